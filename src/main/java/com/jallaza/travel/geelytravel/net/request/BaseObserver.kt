/*
 * Unwraps BaseResponse results for RxJava subscribers: code "Z000" means success, so the result
 * goes to onSuccess, or NoneResult(true) goes there when the result is null, and any other code
 * goes to onFailure with the server message. onError maps the throwable into the shared errorMsg
 * and errorCode fields, then calls onFailure. For HTTP errors it also parses the error body, which
 * may trigger a login redirect or a toast.
 */
package com.jallaza.travel.geelytravel.net.request

import android.os.NetworkOnMainThreadException
import android.text.TextUtils
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.CustomToast
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

abstract class BaseObserver<T : Any> : Observer<BaseResponse<T>> {
    private var disposable: Disposable? = null
    private val TAG = BaseObserver::class.java.simpleName
    var errorMsg = "未知的错误"
    /**
     * Not reset between errors and only the HTTP path overwrites it, so a timeout reaches
     * onFailure with "Z000" unless an earlier HTTP error on this observer changed it.
     */
    var errorCode = "Z000"


    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    /**
     * 错误操作区
     */
    fun disposeErrorCode(msg: String?, code: String?) {
        val thread = Thread.currentThread()

        // Toasts only when called on the thread named "main"; on other threads the message is
        // dropped.
        if (thread.name.toString() == Main_Thread){
            CustomToast.showToast(SessionRedirector.INSTANCE, msg)
        }
    }



    override fun onError(e: Throwable) {
        timber.log.Timber.tag("BaseObserverOnError").e("Throwable e:%s",e.toString())
        // Order matters: the timeout, connect, unknown-host and unknown-service exceptions all
        // extend IOException, so they must be tested before the IOException branch; a throwable
        // matching no branch keeps the previous errorMsg.
        if (e is HttpException) {
            // http响应码对应错误信息
            errorMsg = e.message.toString()
            errorCode = e.code().toString()
            // When the error body parses, its code and message overwrite the status code and
            // message set above.
            getErrorMsg(e)
        } else if (e is SocketTimeoutException) {
            // 请求超时在此处处理
            errorMsg = "服务器响应超时"
        } else if (e is ConnectException) {
            // 连接超时在此处处理
            errorMsg = "网络连接异常，请检查网络"
        } else if (e is UnknownHostException) {
            // 域名解析失败
            errorMsg = "网络连接异常，请检查网络"
        } else if (e is UnknownServiceException) {
            // 不知服务器
            errorMsg = "未知的服务器错误"
        } else if (e is IOException) {
            // 网络数据读取失败
            errorMsg = "读取网络数据失败"
        } else if (e is NetworkOnMainThreadException) {
            // 线程上进行网络请求
            errorMsg = "主线程不能网络请求"
        } else if (e is RuntimeException) {
            // 运行解析错误
            errorMsg = if (e is JsonParseException || e is JsonSyntaxException) {
                "解析错误"
            } else {
                "运行时错误"
            }
        }

        onFailure(errorMsg, errorCode)
    }

    override fun onComplete() {

    }

    /**
     * 通用异常信息处理
     */
    private fun getErrorMsg(exception: HttpException) {
        val info: String = try {
            exception.response()?.errorBody()!!.string()
        } catch (e: IOException) {
            timber.log.Timber.tag("Error IOException:").e(e.toString())
            ""
        }
        // An empty body, including one that failed to read, keeps the HTTP status code and
        // message.
        if (TextUtils.isEmpty(info)) {
            return
        }
        try {
            val error =
                Gson().fromJson<BaseResponse<Any>>(info, BaseResponse::class.java)
            if (error != null){
                errorCode = error.code
                errorMsg = error.message
                // Either a 401 code or this specific message string sends the user to login; any
                // other parsed error only shows a generic network toast.
                if (errorCode == "401" || errorMsg == "登录超时"){
                    SessionRedirector.INSTANCE.redirectToLoginWithTips()
                } else {
                    CustomToast.showToast(SessionRedirector.INSTANCE,"网络连接异常，请检查网络")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onNext(t: BaseResponse<T>) {
        if (t.code == "Z000"){
            if (t.result == null){
                onSuccess(NoneResult(true) as T)
            } else {
                onSuccess(t.result)
            }
        } else{
            onFailure(t.message, t.code)
        }
    }


    abstract fun onSuccess(t: T)
    open fun onFailure(msg: String?, code: String?) {}
    open fun onSuccessNull(){}

    companion object{

        val Main_Thread = "main"
    }


}
