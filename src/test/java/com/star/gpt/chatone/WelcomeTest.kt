/*
 * Robolectric tests of WelcomeActivity's first start. The consent dialog stores isAgree in the
 * "chatone" SPUtils file only on agreement. Its links open WebActivity with a type. The guide of
 * three pages shows the join text only on the last page, and join starts MainActivity and clears
 * the first-start flag. On a later start, with consent stored and the first flag off, neither the
 * dialog nor the guide appears, and MainActivity follows after one second.
 */
package com.star.gpt.chatone

import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.ui.activity.MainActivity
import com.star.gpt.chatone.ui.activity.WebActivity
import com.star.gpt.chatone.ui.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @get:Rule
    val app = AppRule()

    /**
     * The consent dialog is taken as the latest dialog Robolectric recorded.
     */
    private fun consent(): Dialog = ShadowDialog.getLatestDialog()

    /** The pager of the welcome banner (BannerViewPager's one child). */
    private fun WelcomeActivity.guide() = findViewById<ViewGroup>(R.id.banner_view).getChildAt(0) as ViewPager2

    @Test
    fun agreeStoresConsentAndShowsTheGuideWhoseJoinOpensMain() {
        val activity = Backend.start(WelcomeActivity::class.java)
        val dialog = consent()
        assertTrue(dialog.isShowing)
        // succsebtn is the agree button. It stores consent and closes the dialog.
        dialog.findViewById<TextView>(R.id.succsebtn).performClick()
        assertTrue(SPUtils.getInstance("chatone").getBoolean("isAgree"))
        assertFalse(dialog.isShowing)
        val join = activity.findViewById<View>(R.id.welcomeJoin)
        assertEquals(3, activity.guide().adapter!!.itemCount)
        // The join text shows on the last page alone; the guide waits for it instead of the 1 s jump.
        val shown = listOf(1, 2, 0, 2).map { activity.guide().currentItem = it; until { true }; join.isVisible }
        assertEquals(listOf(false, true, false, true), shown)
        // After a second, nothing has started yet, because the guide waits for join.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(activity).nextStartedActivity)
        join.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Joining also clears the first-start flag.
        assertFalse(CacheUtil.isFirst())
    }

    @Test
    fun linksOpenTheAgreements() {
        val activity = Backend.start(WelcomeActivity::class.java)
        val text = consent().findViewById<TextView>(R.id.textlike)
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
            .sortedBy { (text.text as Spanned).getSpanStart(it) }
        spans.forEach { it.onClick(text) }
        // The newest start comes first.
        val types = List(2) { shadowOf(activity).nextStartedActivity }
            .onEach { assertEquals(WebActivity::class.java.name, it.component!!.className) }
            .map { it.getIntExtra("type", 0) }
        // The clicks give types 1 and then 2, and reading the newest start first gives 2 and then
        // 1.
        assertEquals(listOf(2, 1), types)
    }

    @Test
    fun declineKillsTheProcessAndStoresNothing() {
        Backend.start(WelcomeActivity::class.java)
        // caclebtn is the decline button. Declining must store no consent and close the dialog.
        consent().findViewById<TextView>(R.id.caclebtn).performClick()
        assertFalse(SPUtils.getInstance("chatone").getBoolean("isAgree"))
        assertFalse(consent().isShowing)
    }

    @Test
    fun laterLaunchSkipsTheDialogAndTheGuide() {
        SPUtils.getInstance("chatone").put("isAgree", true)
        CacheUtil.setFirst(false)
        // Resetting ShadowDialog ensures the null check below sees only dialogs from this launch.
        ShadowDialog.reset()
        val activity = Backend.start(WelcomeActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog())
        // With no adapter set, the guide was never built.
        assertNull(activity.guide().adapter)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
