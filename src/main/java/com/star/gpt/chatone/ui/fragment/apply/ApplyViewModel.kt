/*
 * Fetches the application list through apiService.getApplyList using the base request helper,
 * publishing a successful result to applyList and reporting a failure with a toast and an error
 * log.
 */
package com.star.gpt.chatone.ui.fragment.apply

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.star.gpt.chatone.app.ext.toast
import com.star.gpt.chatone.app.network.apiService
import com.star.gpt.chatone.data.ApplyBean
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel
import ng.crazy.jetpackmvvm.ext.request
import ng.crazy.jetpackmvvm.network.AppException

class ApplyViewModel : BaseViewModel() {
    var applyList = MutableLiveData<List<ApplyBean>>()

    fun getApplyList() {
        request(
            { apiService.getApplyList() },
            {
                // ApplyFragment observes this value and rebinds its outer list.
                applyList.value = it
            },
            {
                toast(it.errorMsg)
                LogUtils.e(it.errorLog)

            },
            true
        )
    }


}
