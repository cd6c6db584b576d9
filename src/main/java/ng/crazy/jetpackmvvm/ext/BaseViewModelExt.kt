package ng.crazy.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ng.crazy.jetpackmvvm.base.viewmodel.BaseViewModel
import ng.crazy.jetpackmvvm.network.AppException
import ng.crazy.jetpackmvvm.network.BaseResponse

/**
 * Runs [block] off the main thread; [success] gets the data of a successful response, [error] any
 * failure (a response that is not a success, a thrown exception, or one thrown by [success]).
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    try {
        val res = withContext(Dispatchers.IO) { block() }
        if (!res.isSucces()) throw AppException(res.getResponseCode(), res.getResponseMsg())
        success(res.getResponseData())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error(e as? AppException ?: AppException(e))
    } finally {
        if (isShowDialog) loadingChange.dismissDialog.value = true
    }
}
