/*
 * Robolectric tests of the chat tab against Backend. They cover preset questions grouped by type
 * and answered after a delay, and typed questions answered, stored in CacheUtil.chatData and
 * restored after a restart. They also check the VIP popup for unpaid and expired users, and an
 * upstream timeout shown as a failed question. texts and history read the list on screen and the
 * stored chat.
 */
package com.star.gpt.chatone

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.ui.activity.MainActivity
import com.star.gpt.chatone.ui.fragment.MainFragment
import com.star.gpt.chatone.ui.fragment.chat.ChatBean
import com.star.gpt.chatone.ui.fragment.login.LoginFragment
import com.star.gpt.chatone.ui.fragment.mine.VipFragment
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule
    val app = AppRule()

    private lateinit var activity: MainActivity

    /**
     * getOrPut keeps a qlist that a test set before calling start, and otherwise answers an empty
     * list.
     */
    private fun start(vip: String) {
        Backend.answers["/api/isvip"] = vip
        Backend.answers.getOrPut("/api/qlist") { "[]" }
        activity = launchMain().first
    }

    private fun ask(text: String) {
        activity.findViewById<EditText>(R.id.etQuestion).setText(text)
        activity.findViewById<View>(R.id.tvSend).performClick()
    }

    /** The bubbles of the chat list in its order; views still animating out are not among them. */
    private fun bubbles() = activity.findViewById<RecyclerView>(R.id.rlvChat)
        .let { rv -> List(rv.adapter!!.itemCount) { rv.findViewHolderForAdapterPosition(it)?.itemView } }

    /**
     * A null means a bubble without a view holder or tvChat, so a list containing null has not
     * settled.
     */
    private fun texts() = bubbles().map { it?.findViewById<TextView>(R.id.tvChat)?.text?.toString() }

    /**
     * In the expected ChatBean values, the first number is 2 for a question and 1 for an answer;
     * the last is 1 here and 0 for the timed-out question.
     */
    private fun history() = Gson().fromJson(CacheUtil.chatData, Array<ChatBean>::class.java).toList()


    @Test
    fun presetQuestionAnswersAfterTwoSeconds() {
        Backend.answers["/api/qlist"] = """[{"id":1,"qtype":"学习","question":"问一","answer":"答一"},
            {"id":2,"qtype":"生活","question":"问二","answer":"答二"},{"id":3,"qtype":"学习","question":"问三","answer":"答三"}]"""
        login()
        start(Backend.PAID)
        val groups = activity.findViewById<RecyclerView>(R.id.rlvChatTitle)
        // Three questions of two types give two groups: 学习 with two and 生活 with one.
        Backend.waitFor { groups.childCount == 2 }
        val items = List(2) { groups.getChildAt(it).findViewById<RecyclerView>(R.id.recyclerChatTitleInner) }
            .flatMap { rv -> List(rv.childCount) { rv.getChildAt(it).findViewById<TextView>(R.id.tvQuestion) } }
        assertEquals(setOf("问一", "问二", "问三"), items.map { it.text.toString() }.toSet())
        items.single { it.text == "问三" }.performClick()
        Backend.waitFor { texts() == listOf("问三", "AI思考中") }
        items.single { it.text == "问一" }.performClick()
        // A second preset while the first is still waiting is refused with a toast.
        assertEquals("您的问题太快了", toast())
        // Moving the looper clock two seconds releases the preset answer, which comes from the
        // qlist data, since no chatgpt answer is set yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Backend.waitFor { texts() == listOf("问三", "答三") }
        assertEquals(listOf(ChatBean(2, "问三", 1), ChatBean(1, "答三", 1)), history())

        // The preset refused while busy is not what a later typed question sends.
        Backend.answers["/chatgpt"] = """{"text":"答案"}"""
        ask("你好")
        Backend.waitFor { texts() == listOf("问三", "答三", "你好", "答案") }
    }

    @Test
    fun typedQuestionIsAnsweredSavedAndRestored() {
        Backend.answers["/chatgpt"] = """{"text":"答案"}"""
        Backend.answers["/api/qlist"] = """[{"id":1,"qtype":"学习","question":"问一","answer":"答一"}]"""
        login()
        start(Backend.PAID)
        ask("")
        assertEquals("请先描述您的问题", toast())
        ask("你好")
        Backend.waitFor { texts() == listOf("你好", "答案") }
        // The copy icon shows on a successful answer; the timeout test checks that it is hidden
        // there.
        assertTrue(bubbles()[1]!!.findViewById<View>(R.id.ivCopy).isVisible)
        assertEquals(listOf(ChatBean(2, "你好", 1), ChatBean(1, "答案", 1)), history())
        Backend.waitFor { Backend.bodyOf("/api/adlog") != null }
        // Ends the screen and logs out. The restarted screen must restore the chat from the cache,
        // and a question asked with no user leads to the login page.
        Backend.finish()
        CacheUtil.setUser(null)
        start(Backend.PAID)
        Backend.waitFor { texts() == listOf("你好", "答案") }
        ask("再问")
        Backend.waitFor { activity.shown is LoginFragment }

        // Back from the login page the chat is the one it left: its groups once, one answer a question.
        login()
        activity.onBackPressedDispatcher.onBackPressed()
        Backend.waitFor { activity.shown is MainFragment }
        ask("再问")
        // Waits until four entries are stored and every bubble has a view. Then it checks there is
        // exactly one new answer and that the groups list was not filled a second time.
        until { history().size >= 4 && null !in texts() }
        assertEquals(listOf("你好", "答案", "再问", "答案"), texts())
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rlvChatTitle).adapter!!.itemCount)
    }

    @Test
    fun unpaidAndExpiredShowThePopupAndSendNothing() {
        login()
        start(Backend.UNPAID)
        ask("你好")
        Backend.waitFor { toast() == "免费次数已用光" }
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        popup.findViewById<View>(R.id.tvExit).performClick()
        assertFalse(popup.isShowing)
        // With EXPIRED, the same popup shows again with another toast. No bubble and no chatgpt
        // request appear, and tvCancel leads to VipFragment.
        Backend.answers["/api/isvip"] = Backend.EXPIRED
        ask("你好")
        Backend.waitFor { toast() == "会员已过期" }
        assertTrue(popup.isShowing)
        assertEquals(emptyList<String>(), texts())
        assertNull(Backend.bodyOf("/chatgpt"))
        popup.findViewById<View>(R.id.tvCancel).performClick()
        Backend.waitFor { activity.shown is VipFragment }
    }

    @Test
    fun timeoutAnswerMarksTheQuestionFailed() {
        // An answer with this text is expected to show as the timeout message, mark the question
        // with the error icon and be stored with state 0.
        Backend.answers["/chatgpt"] = """{"text":"upstream timeout"}"""
        login()
        start(Backend.PAID)
        ask("你好")
        Backend.waitFor { texts() == listOf("你好", "请求超时，请稍后重试！") }
        val (question, answer) = bubbles().map { it!! }
        assertTrue(question.findViewById<View>(R.id.ivError).isVisible)
        assertFalse(answer.findViewById<View>(R.id.ivCopy).isVisible)
        assertEquals(0, history()[0].state)
        // Real time passes and the looper runs, so a late adlog request would already be recorded;
        // none may be sent after a failed answer.
        Thread.sleep(300)
        Backend.waitFor { true }
        assertNull(Backend.bodyOf("/api/adlog"))
    }
}
