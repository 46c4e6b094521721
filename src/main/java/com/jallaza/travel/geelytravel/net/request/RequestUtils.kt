package com.jallaza.travel.geelytravel.net.request

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.google.gson.Gson
import com.jallaza.travel.geelytravel.net.dialog.ProgressUtil
import com.jallaza.travel.geelytravel.net.response.BaseError
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.ActivityStack
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Request helpers: JSON bodies, the wait dialog, a plain tip dialog and envelope unwrapping.
 */
object RequestUtils {
    private val gson = Gson()
    private val JSON = "application/json; charset=utf-8".toMediaType()

    /** Serialises any body (CommonRequestBody, a param bean, a map or a list) as JSON. */
    fun getRequestBody(body: Any?): RequestBody = gson.toJson(body).toRequestBody(JSON)

    fun showDialog(context: Context?, message: String) {
        if (context != null) ProgressUtil.showWaitDialog(context, message)
    }

    @Suppress("UNUSED_PARAMETER")
    fun dismissDialog(context: Context?) {
        ProgressUtil.stopWaitDialog()
    }

    /** A one-button tip; an empty button text shows "确定". */
    fun alertTip(context: Context?, title: String, message: String?, buttonText: String) {
        if (context == null || (context is Activity && context.isFinishing)) return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(if (buttonText.isEmpty()) "确定" else buttonText) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Unwraps the envelope: "Z000" passes the result on, any other code fails with a BaseError. */
    fun <T : Any> transform(): ObservableTransformer<BaseResponse<T>, T> = ObservableTransformer { upstream ->
        upstream.flatMap { response ->
            if (response.code == "Z000") {
                @Suppress("SENSELESS_COMPARISON")
                if (response.result == null) Observable.empty() else Observable.just(response.result)
            } else {
                Observable.error<T>(BaseError(response.code, response.message) as Throwable)
            }
        }
    }

    fun getTopActivity(): Activity = ActivityStack.topActivity() as Activity
}
