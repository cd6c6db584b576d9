/*
 * Turns DownLoadManager's callbacks into DownloadResultState values posted to one LiveData.
 * postValue works from the IO thread, and progress posts that come in quick succession may be
 * merged, so observers may see only the latest.
 */
package ng.crazy.jetpackmvvm.ext.download

import androidx.lifecycle.MutableLiveData

sealed class DownloadResultState {
    object Pending : DownloadResultState()
    data class Progress(val soFarBytes: Long, val totalBytes: Long, val progress: Int) : DownloadResultState()
    data class Success(val filePath: String, val totalSize: Long) : DownloadResultState()
    object Pause : DownloadResultState()
    data class Error(val errorMsg: String) : DownloadResultState()
}

fun downLoadExt(downloadData: MutableLiveData<DownloadResultState>) = object : OnDownLoadListener {
    override fun onDownLoadPrepare(key: String) = downloadData.postValue(DownloadResultState.Pending)

    override fun onDownLoadError(key: String, throwable: Throwable) =
        downloadData.postValue(DownloadResultState.Error(throwable.message ?: "下载失败"))

    override fun onDownLoadSuccess(key: String, path: String, size: Long) =
        downloadData.postValue(DownloadResultState.Success(path, size))

    override fun onDownLoadPause(key: String) = downloadData.postValue(DownloadResultState.Pause)

    override fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean) =
        downloadData.postValue(DownloadResultState.Progress(read, count, progress))
}
