/*
 * Provides helpers for coroutine network calls. executeResponse routes a BaseResponse to a success
 * or error block by its code. onNetError turns a thrown exception into a toast or, for HTTP 401, a
 * login redirect, then hands the exception to the caller's callback. Each helper has an extension
 * form and a plain form under a separate JVM name, one delegating to the other.
 */
package com.jallaza.travel.geelytravel.extend

import android.app.Activity
import android.os.NetworkOnMainThreadException

import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.CustomToast

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

import retrofit2.HttpException

/**
 * 请求结果过滤，判断请求服务器请求结果，成功 执行 successBlock，不成功 执行 errorBlock
 */
suspend fun executeResponse(
    response: BaseResponse<Any?>,
    successBlock: suspend CoroutineScope.() -> Unit,
    errorBlock: suspend CoroutineScope.() -> Unit
) {
    // coroutineScope gives the blocks their CoroutineScope receiver and returns only after any
    // children they launch finish. Only the code "Z000" counts as success; any other code runs
    // errorBlock.
    coroutineScope {
        if (response.code == "Z000") successBlock() else errorBlock()
    }
}

/** The same filter called on the response: `response.executeResponse({ .. }, { .. })`. */
@JvmName("executeResponseOn")
suspend fun BaseResponse<Any?>.executeResponse(
    successBlock: suspend CoroutineScope.() -> Unit,
    errorBlock: suspend CoroutineScope.() -> Unit
) = executeResponse(this, successBlock, errorBlock)

/**
 * 统一网络异常处理
 * 扩展函数：Activity 统一异常
 */
fun Activity.onNetError(exception: Throwable, func: (Throwable) -> Unit) {
    // Branch order matters: the four specific network exceptions are IOException subclasses and
    // must come before the IOException branch. HttpException and NetworkOnMainThreadException are
    // RuntimeExceptions and must come before the RuntimeException branch.
    when (exception) {
        is HttpException -> {
            if (exception.code() == 401) {
                SessionRedirector.INSTANCE.redirectToLoginWithTips()
            } else
                CustomToast.showToast(this,"网络连接异常，请检查网络")

        }
        is SocketTimeoutException -> CustomToast.showToast(this,"服务器响应超时")
        is ConnectException -> CustomToast.showToast(this,"网络连接异常，请检查网络")
        is UnknownHostException -> CustomToast.showToast(this,"网络连接异常，请检查网络")
        is UnknownServiceException -> CustomToast.showToast(this,"未知的服务器错误")
        is IOException -> CustomToast.showToast(this,"读取网络数据失败")
        is NetworkOnMainThreadException -> CustomToast.showToast(this,"主线程不能网络请求")
        is RuntimeException -> {
            CustomToast.showToast(this,"运行时错误" + exception.toString())
            exception.printStackTrace()
        }

    }
    // This runs for every exception, including types that match no branch, which get no toast.
    func(exception)
}

@JvmName("onNetErrorOf")
fun onNetError(activity: Activity, exception: Throwable, func: (Throwable) -> Unit) =
    activity.onNetError(exception, func)
