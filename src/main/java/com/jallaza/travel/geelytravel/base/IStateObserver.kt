/*
 * Routes each BaseResultResponse state from LiveData to a typed callback, after
 * AppGson.handleResponse has processed it.
 */
package com.jallaza.travel.geelytravel.base

import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.net.response.BaseResultResponse
import json.AppGson

interface IStateObserver<T> : Observer<BaseResultResponse<T>> {

    override fun onChanged(t: BaseResultResponse<T>) {
        AppGson.handleResponse(t)
        // Success requires non-null data, since data!! throws otherwise; BusinessFailureError
        // reaches no callback, so only handleResponse sees it.
        when (t) {
            is BaseResultResponse.Loading -> onStart()
            is BaseResultResponse.Success -> onSuccess(t.data!!)
            is BaseResultResponse.EmptySuccess -> onEmptySuccess()
            is BaseResultResponse.BusinessFailureError -> {
            }
            is BaseResultResponse.Failure -> onFailure(t.exception)
            is BaseResultResponse.LoadingFinish -> onFinish()
        }
    }

    /**
     * 开始加载
     */
    fun onStart()

    /**
     * 加载结束
     */
    fun onFinish()

    /**
     * 成功
     */
    fun onSuccess(data: T)

    /**
     * 成功，但无数据
     */
    fun onEmptySuccess()

    /**
     * 失败
     */
    fun onFailure(exception: Exception)
}
