/*
 * Carries a code and a user-facing message. The Throwable constructor uses code -1 and picks the
 * message by exception type, checking SocketTimeoutException before its parent IOException; it
 * keeps the stack trace as errorLog.
 */
package ng.crazy.jetpackmvvm.network

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class AppException(val errCode: Int, error: String?, val errorLog: String? = error) : Exception(error) {

    val errorMsg: String = error ?: "请求失败"

    constructor(e: Throwable) : this(
        -1, when (e) {
            is SocketTimeoutException -> "网络连接超时"
            is IOException -> "网络连接错误"
            is HttpException -> "网络错误(${e.code()})"
            is JsonParseException -> "数据解析错误"
            else -> "未知错误"
        }, e.stackTraceToString()
    )
}
