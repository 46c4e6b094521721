/*
 * Base ViewModel that gives every subclass one way to run requests and report outcomes through
 * shared LiveData. loading drives a progress dialog, errorMessage and code carry server
 * rejections, and error carries thrown exceptions. Every launchRequest variant funnels into the
 * four-argument one, which runs the request on the IO dispatcher and calls back on
 * viewModelScope's main thread. As a LifecycleObserver it can be registered by a fragment, and
 * release cancels the scope for owners that create it outside a ViewModelStore.
 */
package com.jallaza.travel.geelytravel.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 基类 ViewModel：协程请求、加载状态、错误与提示
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * 加载弹窗状态
     */
    class LoadingState(val isLoading: Boolean, val message: String)

    /** 服务端返回失败时的提示（code 不是 Z000） */
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    /** 请求异常（网络、解析等） */
    val error: MutableLiveData<Throwable> = MutableLiveData()

    /** 失败时服务端返回的 code */
    val code: MutableLiveData<String> = MutableLiveData()

    /** 提示框标题 */
    val title: MutableLiveData<String> = MutableLiveData()

    /** 加载弹窗 */
    val loading: MutableLiveData<LoadingState> = MutableLiveData()

    /**
     * 在主线程启动协程，异常（网络、解析等）发往 error
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        /**
         * Only thrown exceptions are caught here; block itself decides what to do with a response
         * code.
         */
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = e
        }
    }

    /**
     * 同 launchUI
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchUI(block)

    /**
     * 在 IO 线程执行 [request]，code 为 Z000 时在主线程以 result 回调 [onSuccess]；
     * 其余 code 的 message 发往 errorMessage，异常发往 error。
     * [isShowLoading] 为 true 时请求期间显示 [loadingMsg] 加载框。
     */
    fun <T> launchRequest(
        isShowLoading: Boolean = false,
        loadingMsg: String = DEFAULT_LOADING_MSG,
        request: suspend CoroutineScope.() -> BaseResponse<T>,
        onSuccess: (T) -> Unit
    ): Job = viewModelScope.launch {
        if (isShowLoading) loading.value = LoadingState(true, loadingMsg)
        try {
            val response = withContext(Dispatchers.IO) { request() }
            if (response.code == SUCCESS_CODE) {
                onSuccess(response.result)
            } else {
                // code is posted before errorMessage, so an observer of errorMessage can already
                // read the failing code.
                code.value = response.code
                errorMessage.value = response.message
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = e
        } finally {
            // Being in finally, the hide state is posted after success, rejection, exception and
            // cancellation alike, so the dialog always closes.
            if (isShowLoading) loading.value = LoadingState(false, loadingMsg)
        }
    }

    /**
     * 不显示加载框的请求
     */
    fun <T> launchRequest(
        request: suspend CoroutineScope.() -> BaseResponse<T>,
        onSuccess: (T) -> Unit
    ): Job = launchRequest(false, DEFAULT_LOADING_MSG, request, onSuccess)

    /**
     * 同 launchRequest，加载框参数在后
     */
    fun <T> request(
        request: suspend CoroutineScope.() -> BaseResponse<T>,
        onSuccess: (T) -> Unit,
        showLoading: Boolean = false,
        msg: String = DEFAULT_LOADING_MSG
    ): Job = launchRequest(showLoading, msg, request, onSuccess)

    /**
     * 同 launchRequest
     */
    fun <T> launchWithLoading(
        isShowLoading: Boolean,
        loadingMsg: String,
        request: suspend CoroutineScope.() -> BaseResponse<T>,
        onSuccess: (T) -> Unit
    ): Job = launchRequest(isShowLoading, loadingMsg, request, onSuccess)

    /**
     * 页面销毁时取消未完成的请求（ViewModel 由 NewInstanceFactory 创建，不会收到 onCleared）
     */
    open fun release() {
        // Once cancelled, viewModelScope stays cancelled, so any request launched later on this
        // instance never runs.
        viewModelScope.cancel()
    }

    companion object {
        const val SUCCESS_CODE = "Z000"
        const val DEFAULT_LOADING_MSG = "加载中..."
    }
}
