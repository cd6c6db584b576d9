package com.star.gpt.chatone

import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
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

    private fun consent(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun agreeStoresConsentAndOpensMain() {
        val activity = Backend.start(WelcomeActivity::class.java)
        val dialog = consent()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.succsebtn).performClick()
        assertTrue(SPUtils.getInstance("chatone").getBoolean("isAgree"))
        assertFalse(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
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
        assertEquals(listOf(2, 1), types)
    }

    @Test
    fun declineKillsTheProcessAndStoresNothing() {
        Backend.start(WelcomeActivity::class.java)
        consent().findViewById<TextView>(R.id.caclebtn).performClick()
        assertFalse(SPUtils.getInstance("chatone").getBoolean("isAgree"))
        assertFalse(consent().isShowing)
    }

    @Test
    fun laterLaunchSkipsTheDialog() {
        SPUtils.getInstance("chatone").put("isAgree", true)
        ShadowDialog.reset()
        Backend.start(WelcomeActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
