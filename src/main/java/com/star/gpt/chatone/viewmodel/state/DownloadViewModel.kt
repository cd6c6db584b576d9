/*
 * Starts, pauses and cancels downloads keyed by a tag, and reports their state into downloadData.
 * The tag given to downloadApk is the one to pass to pause or cancel.
 */
package com.star.gpt.chatone.viewmodel.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel
import ng.crazy.jetpackmvvm.ext.download.DownLoadManager
import ng.crazy.jetpackmvvm.ext.download.DownloadResultState
import ng.crazy.jetpackmvvm.ext.download.downLoadExt

class DownloadViewModel : BaseViewModel() {

    var downloadData : MutableLiveData<DownloadResultState> = MutableLiveData()

    fun downloadApk(path: String , url: String , tag: String) {
        // viewModelScope cancels this coroutine when the view model is cleared.
        viewModelScope.launch {
            // The file name is fixed as "tmd.apk", so every call targets that same name within
            // path.
            DownLoadManager.downLoad(tag, url, path, "tmd.apk", false, downLoadExt(downloadData))
        }
    }

    fun downloadPause(tag: String) {
        DownLoadManager.pause(tag)
    }

    fun downloadCancel(tag: String) {
        DownLoadManager.cancel(tag)
    }


}
