/*
 * Robolectric tests that drive the main screen against Backend's local server. They cover the
 * apply tab's grid and entry page, copy generation from a preset or a filled template, painting
 * behind the login and VIP checks, and saving and sharing a drawn picture. Each test sets the
 * answers it needs, acts, then checks what was shown and the bodies the app sent.
 */
package com.star.gpt.chatone

import android.app.ProgressDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.star.gpt.chatone.data.ApplyBean
import com.star.gpt.chatone.ui.activity.MainActivity
import com.star.gpt.chatone.ui.fragment.apply.GenerateCopyFragment
import com.star.gpt.chatone.ui.fragment.painting.PaintingResultsPageFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * Switches the bottom tab, then lets one round of frames and main-looper work pass, because until
 * runs the looper before checking.
 */
private fun MainActivity.tab(item: Int) {
    findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = item
    until { true }
}

/**
 * Parses the last body sent to path; throws NullPointerException if nothing was sent there.
 */
private fun body(path: String) = JSONObject(Backend.bodyOf(path)!!)

@RunWith(RobolectricTestRunner::class)
class ApplyPaintingTest {
    @get:Rule
    val app = AppRule()

    // ${'$'} puts a literal dollar sign in the raw string, so mast holds $0 and $1 slots. The
    // second test expects $0 to be filled from the word count and $1 from the keyword.
    private val entry = """{"content":"1万人在用","id":5,"image":"","mast":"写一篇${'$'}0字关于${'$'}1的文章","model_id":1,
        "personal":"示例文章","placeholdera":"300","placeholderb":"春天","questiona":"字数","questionb":"主题",
        "subtitle":"作文","title":"写作文"}"""

    @Test
    fun applyEntryOpensGenerateCopy() {
        // One group with two entries, the second a copy titled 写诗, so clicking child 1 must open
        // that entry's page.
        Backend.answers["/api/apply"] = """[{"id":1,"title":"写作","data":[$entry,${entry.replace("写作文", "写诗")}]}]"""
        val (activity, _) = launchMain()
        activity.tab(R.id.menu_apply)
        lateinit var inner: RecyclerView
        // Waits until the inner list exists and shows both entries; also keeps the list for the
        // later checks.
        until {
            activity.findViewById<RecyclerView>(R.id.recyclerViewInner)?.also { inner = it }?.childCount == 2
        }
        assertEquals("写作", activity.findViewById<TextView>(R.id.tvTab).text.toString())
        assertEquals(3, (inner.layoutManager as GridLayoutManager).spanCount)
        inner.getChildAt(1).performClick()
        until { activity.shown is GenerateCopyFragment }
        val page = activity.shown.requireView()
        assertEquals("写诗", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The keyword and word-count boxes start with the entry's placeholderb and placeholdera.
        assertEquals("春天", page.findViewById<EditText>(R.id.etKeyword).text.toString())
        assertEquals("300", page.findViewById<EditText>(R.id.etWordNum).text.toString())
    }

    @Test
    fun generateCopyShowsPresetOrFillsMast() {
        login()
        Backend.answers["/api/isvip"] = Backend.PAID
        Backend.answers["/chatgpt"] = """{"text":"生成的文章"}"""
        // adlog is answered so the log request the app sends after an answer succeeds; the final
        // wait needs its body.
        Backend.answers["/api/adlog"] = "{}"
        val (activity, nav) = launchMain()
        val data = com.blankj.utilcode.util.GsonUtils.fromJson(entry, ApplyBean.Data::class.java)
        nav.navigate(R.id.action_to_generateCopyFragment, bundleOf("data" to data))
        until { activity.shown is GenerateCopyFragment }
        val page = activity.shown.requireView()
        val answer = page.findViewById<TextView>(R.id.tvAIText)
        // With the boxes left at their preset values, the page shows the entry's personal text and
        // sends no chatgpt request. The VIP check still carries the entry id 5 as a_id.
        page.findViewById<View>(R.id.tvCommit).performClick()
        until { answer.visibility == View.VISIBLE }
        assertEquals("示例文章", answer.text.toString())
        assertEquals(5, body("/api/isvip").getInt("a_id"))
        assertNull(Backend.bodyOf("/chatgpt"))

        // Changed input makes the page fill the template and send it; the % in the keyword must
        // reach the message unchanged.
        page.findViewById<EditText>(R.id.etWordNum).setText("200")
        page.findViewById<EditText>(R.id.etKeyword).setText("100%纯棉")
        page.findViewById<View>(R.id.tvCommit).performClick()
        until { answer.text.toString() == "生成的文章" && Backend.bodyOf("/api/adlog") != null }
        assertTrue(body("/chatgpt").getString("message").contains("写一篇200字关于100%纯棉的文章"))
    }

    @Test
    fun paintingReachesTheResultPage() {
        val (activity, _) = launchMain()
        activity.tab(R.id.menu_painting)
        // With no description, commit only toasts; no login is needed for this step.
        activity.findViewById<View>(R.id.tvCommit).performClick()
        assertEquals("请先描述您想要的画面", toast())

        login()
        Backend.answers["/api/isvip"] = Backend.UNPAID
        activity.findViewById<EditText>(R.id.etDescription).setText("星空下的城堡")
        activity.findViewById<View>(R.id.tvCommit).performClick()
        // An unpaid answer brings up a dialog and a toast; the dialog is dismissed so the next
        // attempt starts with nothing showing.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("免费次数已用光", toast())
        ShadowDialog.getLatestDialog().dismiss()

        Backend.answers["/api/isvip"] = Backend.PAID
        // Only the URL reaches the assertions; the picture itself is never checked.
        Backend.answers["/api/draw"] = """{"list":["http://127.0.0.1:1/x.png"]}"""
        // Picks the style at position 1, which the draw request is expected to send as anime.
        activity.findViewById<RecyclerView>(R.id.rlvStyle).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.tvCommit).performClick()
        until { activity.shown is PaintingResultsPageFragment }
        val args = activity.shown.requireArguments()
        assertEquals("星空下的城堡" to "http://127.0.0.1:1/x.png", args.getString("keyword") to args.getString("img"))
        val draw = body("/api/draw")
        assertEquals("星空下的城堡" to "anime", draw.getString("text_prompts") to draw.getString("style_preset"))
    }

    @Test
    fun resultPageSavesAndShares() {
        val (activity, nav) = launchMain()
        // An empty img is passed; the wait below needs ivDraw laid out with a width, because the
        // saved bitmap is compared against it.
        nav.navigate(R.id.action_to_paintingResultsPageFragment, bundleOf("keyword" to "海边的日落", "img" to ""))
        until { activity.shown is PaintingResultsPageFragment && activity.findViewById<View>(R.id.ivDraw).width > 0 }
        assertEquals("海边的日落", activity.findViewById<TextView>(R.id.etDescription).text.toString())
        // The album: Robolectric's own media store can't take utilcode's image/* entry, so one that can,
        // and that tells the saved entry's file as a device's does.
        val album = ByteArrayOutputStream()
        val entry = Uri.parse("content://media/external/images/media/1")
        // insert answers with entry, and query answers the DATA column with one file path, so the
        // save finds its row.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun insert(uri: Uri, values: ContentValues?) = entry
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf("/sdcard/Pictures/1.png")) }
            override fun getType(uri: Uri) = null
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 1
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        }.apply { attachInfo(activity, ProviderInfo().apply { authority = MediaStore.AUTHORITY }) })
        // Bytes written to entry land in album, so the saved picture can be decoded below.
        shadowOf(activity.contentResolver).registerOutputStream(entry, album)
        activity.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("已保存到相册！", toast())
        // The picture saved to the album is expected to have ivDraw's laid-out width.
        val saved = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size())
        assertEquals(activity.findViewById<View>(R.id.ivDraw).width, saved.width)
        activity.findViewById<View>(R.id.tvShare).performClick()
        // One looper round lets sharing finish; its progress dialog must be closed by then.
        until { true }
        assertFalse((ShadowDialog.getLatestDialog() as ProgressDialog).isShowing)
    }
}
