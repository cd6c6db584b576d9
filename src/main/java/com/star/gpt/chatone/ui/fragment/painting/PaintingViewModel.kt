/*
 * Runs the painting screen's network calls. Each method passes an API call with a BodyMap of
 * parameters to the base request helper. Successful results are published through LiveData for
 * observers. drawIMG also reports failure through a callback, while addLog discards both outcomes.
 */
package com.star.gpt.chatone.ui.fragment.painting

import androidx.lifecycle.MutableLiveData
import com.star.gpt.chatone.app.network.BodyMap
import com.star.gpt.chatone.app.network.GeneralCallBack
import com.star.gpt.chatone.app.network.getApiService
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.data.DrawImgBean
import com.star.gpt.chatone.data.VipInfo
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel
import ng.crazy.jetpackmvvm.ext.request

class PaintingViewModel : BaseViewModel() {
    var vipInfo = MutableLiveData<VipInfo>()
    var chatData = MutableLiveData<DrawImgBean>()

    /**
     * Sends a fixed a_id of 100 with the cached open id. Errors are ignored, so vipInfo keeps its
     * previous value.
     */
    fun getVipInfo() {
        request({
            getApiService().isVip(
                BodyMap()
                    .p("a_id", 100)
                    .p("equipment_id", CacheUtil.getOpenId())
            )
        }, {
            vipInfo.value = it
        }, {

        }, false
        )
    }

    fun drawIMG(msg: String, style_preset: String, call: GeneralCallBack) {
        request({
            getApiService().drawIMG(
                BodyMap()
                    .p("text_prompts", msg)
                    .p("style_preset", style_preset)
            )
        }, {
            // A null result leaves chatData unchanged and does not call fail either. In that case
            // the caller hears nothing.
            if (it != null) {
                chatData.value = it
            }
        }, {
            // Failure is reported only through the callback, and chatData is not touched.
            call.fail()
        }, false
        )
    }

    /**
     * Both handlers are empty, and the trailing argument is omitted, so the helper's default
     * applies.
     */
    fun addLog() {
        request({
            getApiService().addLog(
                BodyMap()
                    .p("equipment_id", CacheUtil.getOpenId())
            )
        }, {

        }, {

        }
        )
    }
}
