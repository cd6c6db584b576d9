/*
 * Asks the server whether this device is a VIP and publishes the answer in vipInfo, setting it on
 * both success and failure.
 */
package com.star.gpt.chatone.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.star.gpt.chatone.app.network.BodyMap
import com.star.gpt.chatone.app.network.apiService
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.data.VipInfo
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel
import ng.crazy.jetpackmvvm.ext.request

class MainViewModel : BaseViewModel() {

    var vipInfo: MutableLiveData<VipInfo> = MutableLiveData()

    fun getVipInfo() {
        // The body sends a_id fixed at 100 and the device's open id as equipment_id.
        request({ apiService.isVip(
                BodyMap().p("a_id", 100)
                        .p("equipment_id", CacheUtil.getOpenId())
        ) }, {
            vipInfo.value = it
        }, {
            // On failure this publishes a default Info with empty strings, so observers still
            // receive a value.
            vipInfo.value = VipInfo(VipInfo.Info(), "", "")
        })
    }

}
