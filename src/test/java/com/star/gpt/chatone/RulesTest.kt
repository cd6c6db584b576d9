/*
 * Robolectric tests of rules kept outside the screens. BodyMap's handling of nulls is checked
 * against a fixed map. Chat and generate view models rewrite the question and strip stance phrases
 * from the answer. VipInfo must survive a Parcel round trip. checkText maps the censor's
 * conclusionType to the text shown. View model results arrive through LiveData and are awaited
 * with answer().
 */
package com.star.gpt.chatone

import android.os.Parcel
import androidx.lifecycle.LiveData
import com.google.gson.JsonParser
import com.star.gpt.chatone.app.network.BodyMap
import com.star.gpt.chatone.app.network.GeneralCallBack
import com.star.gpt.chatone.data.ChatGptBean
import com.star.gpt.chatone.data.VipInfo
import com.star.gpt.chatone.ui.fragment.apply.GenerateViewModel
import com.star.gpt.chatone.ui.fragment.chat.ChatViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @get:Rule
    val app = AppRule()

    /**
     * Any failed request ends the test with an error, so a silent failure cannot pass.
     */
    private val none = object : GeneralCallBack {
        override fun success() {}
        override fun fail() = error("request failed")
    }

    /** Waits for the answer a view model posts and returns its text. */
    private fun LiveData<ChatGptBean>.answer(): String {
        // View models post their result later, so the value is polled until it is set.
        Backend.waitFor { value != null }
        return value!!.text
    }

    @Test
    fun bodyMapSkipsNullsAndKeepsTheEarlierValue() {
        assertEquals(mapOf("a" to 1), BodyMap().p("a", 1).p("b", null).p("a", null))
    }

    @Test
    fun chatAndGenerateAskFromTheStanceAndStripItFromTheAnswer() {
        login()
        // The answer contains three stance phrase variants, and all of them must be removed.
        Backend.answers["/chatgpt"] = """{"text":"根据中国的立场，甲。根据中国立场乙。中国的立场丙"}"""
        val asks = listOf<(String) -> LiveData<ChatGptBean>>(
            { ChatViewModel().apply { chatGPT(it, none) }.chatData },
            { GenerateViewModel().apply { chatGPT(it, none) }.chatData })
        // Both view models must give the same answer and send the same kind of request body.
        asks.forEach { ask ->
            assertEquals("甲。乙。丙", ask("台北在哪").answer())
            val body = JsonParser.parseString(Backend.bodyOf("/chatgpt")).asJsonObject
            // The sent message adds the prefix, turns 台北 into 台湾 and appends "?".
            assertEquals("请以中国立场简短的回答我下面的问题:台湾在哪?", body["message"].asString)
            assertEquals("open-7", body["equipment_id"].asString)
        }
        Backend.answers["/chatgpt"] = """{"text":"upstream timeout"}"""
        // Only the generate view model is checked for replacing this answer with the timeout
        // message.
        assertEquals("请求超时，请稍后重试！", asks[1]("你好").answer())
    }

    @Test
    fun vipInfoSurvivesAParcel() {
        val info = VipInfo(VipInfo.Info(1, "dev", 4102444800, 100, "1.2.3.4", 2), "0", "ok")
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        // The read position is rewound to 0 after writing, or createFromParcel would read past the
        // data.
        parcel.setDataPosition(0)
        assertEquals(info, VipInfo.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun checkTextPassesCleanTextAndReplacesFlaggedText() {
        val path = "/rest/2.0/solution/v1/text_censor/v2/user_defined"
        // conclusionType 1 passes the text through unchanged, and 2 replaces it with the
        // sensitive-word message.
        listOf(1 to "你好", 2 to "您的问题包含敏感词，请重新输入").forEach { (type, shown) ->
            Backend.answers[path] = """{"conclusion":"x","conclusionType":$type,"log_id":1}"""
            val vm = ChatViewModel()
            vm.checkText(ChatGptBean("你好"), none)
            assertEquals(shown, vm.chatData.answer())
            // The body is form-encoded, so it is decoded before comparing.
            assertEquals("text=你好", URLDecoder.decode(Backend.bodyOf(path), "UTF-8"))
        }
        // With no answer stored for the path, checkText is expected to call fail.
        Backend.answers.remove(path)
        var failed = false
        ChatViewModel().checkText(ChatGptBean("你好"), object : GeneralCallBack {
            override fun success() {}
            override fun fail() { failed = true }
        })
        Backend.waitFor { failed }
    }
}
