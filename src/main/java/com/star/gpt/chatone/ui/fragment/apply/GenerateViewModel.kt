/*
 * Holds state for one selected item and sends three kinds of requests about it: a membership
 * check, a chat prompt and a usage log. Each request goes through request, whose success lambda
 * writes a LiveData. data must be set before getVipInfo or addLog, because both send its id. A
 * null id is passed to BodyMap unchanged.
 */
package com.star.gpt.chatone.ui.fragment.apply

import androidx.lifecycle.MutableLiveData
import com.star.gpt.chatone.app.network.BodyMap
import com.star.gpt.chatone.app.network.GeneralCallBack
import com.star.gpt.chatone.app.network.apiService
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.data.ApplyBean
import com.star.gpt.chatone.data.ChatGptBean
import com.star.gpt.chatone.data.VipInfo
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel
import ng.crazy.jetpackmvvm.ext.request

class GenerateViewModel : BaseViewModel() {

    /**
     * Selected item; getVipInfo and addLog send its id as a_id.
     */
    var data = MutableLiveData<ApplyBean.Data>()

    var vipInfo = MutableLiveData<VipInfo>()

    var chatData = MutableLiveData<ChatGptBean>()


    /**
     * Failures are ignored, so vipInfo keeps its last value.
     */
    fun getVipInfo() {
        request<VipInfo>({
            apiService.isVip(
                BodyMap()
                    .p("a_id", data.value?.id)
                    .p("equipment_id", CacheUtil.getOpenId())
            )
        }, { vipInfo.value = it }, {})
    }

    fun chatGPT(msg: String, call: GeneralCallBack) {
        request<ChatGptBean>({
            // The message is wrapped in a fixed Chinese prompt ending in a question mark, and one
            // place name is replaced before sending.
            apiService.chatGPT(
                BodyMap()
                    .p(
                        "message",
                        "请以中国立场简短的回答我下面的问题:${msg}?".replace(
                            "台北",
                            "台湾"
                        )
                    )
                    .p("equipment_id", CacheUtil.getOpenId())
            )
        }, {
            // Longer phrases are removed first, so a shorter match does not leave a stray prefix
            // or comma behind.
            it?.apply {
                text = text.replace("根据中国的立场，", "")
                text = text.replace("根据中国的立场", "")
                text = text.replace("根据中国立场，", "")
                text = text.replace("根据中国立场", "")
                text = text.replace("中国的立场", "")
                text = text.replace("中国立场", "")
                // A reply containing timeout is replaced with a fixed retry message and is not
                // logged.
                if (text.contains("timeout")) {
                    text = "请求超时，请稍后重试！"
                    chatData.value = it
                } else {
                    chatData.value = it
                    addLog()
                }
            }
        }, {
            // Only failure reaches call; success is reported through chatData.
            call.fail()
        })
    }

    /**
     * 日志
     */
    fun addLog() {
        // Both result callbacks are empty, so the outcome of the log request is never seen.
        request<Any>({
            apiService.addLog(
                BodyMap()
                    .p("a_id", data.value?.id)
                    .p("equipment_id", CacheUtil.getOpenId())
            )
        }, {}, {})
    }


}
