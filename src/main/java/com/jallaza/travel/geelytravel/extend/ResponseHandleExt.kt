package com.jallaza.travel.geelytravel.extend

import android.content.Context
import android.os.NetworkOnMainThreadException
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

/**
 * Runs onSuccess when the server answered "Z000", else onError (checkResponse is an import alias).
 */
suspend fun <T> handleResponse(
    response: BaseResponse<T>,
    onSuccess: suspend CoroutineScope.() -> Unit,
    onError: suspend CoroutineScope.() -> Unit
) {
    coroutineScope {
        if (response.code == "Z000") onSuccess() else onError()
    }
}

/**
 * The message shown for a failed request, in the words of onNetError (toErrorMessage is an
 * import alias).
 */
fun getErrorMessage(context: Context?, exception: Throwable): String = when (exception) {
    is HttpException -> if (exception.code() == 401) "登录已过期，请重新登录" else "网络连接异常，请检查网络"
    is SocketTimeoutException -> "服务器响应超时"
    is ConnectException, is UnknownHostException -> "网络连接异常，请检查网络"
    is UnknownServiceException -> "未知的服务器错误"
    is IOException -> "读取网络数据失败"
    is NetworkOnMainThreadException -> "主线程不能网络请求"
    else -> "运行时错误$exception"
}

/** The same check called on the response: `response.handleResponse({ .. }, { .. })`. */
@JvmName("handleResponseOn")
suspend fun <T> BaseResponse<T>.handleResponse(
    onSuccess: suspend CoroutineScope.() -> Unit,
    onError: suspend CoroutineScope.() -> Unit
) = handleResponse(this, onSuccess, onError)
