/*
 * Exposes a view model whose methods each send one request and post the successful result into
 * LiveData that the UI observes. chatGPT builds the prompt, cleans the reply, posts it and then
 * calls addLog. checkText posts either the checked text or a warning into the same chatData. VIP,
 * chat and log requests identify the device with CacheUtil.getOpenId().
 */
package com.star.gpt.chatone.ui.fragment.chat

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.star.gpt.chatone.app.ext.toast
import com.star.gpt.chatone.app.network.CheckBean
import com.star.gpt.chatone.app.network.GeneralCallBack
import com.star.gpt.chatone.app.network.BodyMap
import com.star.gpt.chatone.app.network.apiService
import com.star.gpt.chatone.app.network.apiService2
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.data.ChatGptBean
import com.star.gpt.chatone.data.QuestionBean
import com.star.gpt.chatone.data.VipInfo
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel
import ng.crazy.jetpackmvvm.ext.request

class ChatViewModel : BaseViewModel() {
    var questionList = MutableLiveData<List<QuestionBean>>()
    var vipInfo = MutableLiveData<VipInfo>()
    var chatData = MutableLiveData<ChatGptBean>()

    /**
     * On failure, a toast shows errorMsg, errorLog is logged, and questionList keeps its old
     * value.
     */
    fun getQuestion() {
        this.request({ apiService.getQList() },
            {
                questionList.value = it
            },
            {
                toast(it.errorMsg)
                LogUtils.e(it.errorLog)
            }, true)
    }

    /**
     * The error handler is empty, so a failed lookup leaves vipInfo unchanged and reports nothing.
     */
    fun getVipInfo() {
        this.request({
            val map = BodyMap()
                .p("a_id", 100)
                .p("equipment_id", CacheUtil.getOpenId())
            apiService.isVip(map)
        },
            {
                this.vipInfo.value = it
            },
            {

            })
    }

    fun chatGPT(msg: String, call: GeneralCallBack) {
        this.request(
            {
                // The user text sits inside a fixed prefix with a trailing '?', and replace runs
                // over the whole built string, including the prefix.
                val map = BodyMap()
                    .p("message", "请以中国立场简短的回答我下面的问题:$msg?".replace("台北", "台湾"))
                    .p("equipment_id", CacheUtil.getOpenId())
                apiService.chatGPT(map)
            },
            {
                // A null body posts nothing and never calls call.
                it?.let { bean ->
                    // Strip the stance phrases echoed back from the prompt
                    bean.text = bean.text.run {
                        // Longer phrases are removed first so each match goes whole: "根据中国的立场，abc"
                        // becomes "abc", while removing "中国的立场" first would leave "根据，abc".
                        this.replace("根据中国的立场，", "")
                            .replace("根据中国的立场", "")
                            .replace("根据中国立场，", "")
                            .replace("根据中国立场", "")
                            .replace("中国的立场", "")
                            .replace("中国立场", "")
                    }
                    // A reply containing "timeout" becomes a fixed retry notice and skips addLog,
                    // so only normal answers are logged.
                    if (bean.text.contains("timeout")) {
                        bean.text = "请求超时，请稍后重试！"
                        chatData.value = bean
                    } else {
                        chatData.value = bean
                        addLog()
                    }
                }
            },
            {
                call.fail()
            })
    }

    fun checkText(bean: ChatGptBean, call: GeneralCallBack) {
        this.request(
            {
                // Only bean.text is sent, and the same bean is then mutated and posted.
                apiService2.checkText(bean.text)
            },
            {
                // Any conclusionType other than 1 replaces the text; both branches still post to
                // chatData, and request failures reach call.
                if (it.conclusionType == 1) {
                    this.chatData.value = bean
                } else {
                    bean.text = "您的问题包含敏感词，请重新输入"
                    this.chatData.value = bean
                }
            }, { call.fail() })
    }

    /**
     * Both handlers are empty, so a failed log is neither retried nor reported.
     */
    fun addLog() {
        this.request(
            {
                val map = BodyMap()
                    .p("a_id", 100)
                    .p("equipment_id", CacheUtil.getOpenId())
                apiService.addLog(map)
            },
            {
            },
            {
            })
    }
}
