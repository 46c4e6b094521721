/*
 * Declares the payment endpoints: two prepay calls that deliver Observables and one suspend
 * confirmation call, all under the pay path of the base URL.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.AlipayInfoResult
import com.jallaza.travel.geelytravel.bean.params.AlipayParam
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import com.jallaza.travel.geelytravel.bean.CommonPayResult
import com.jallaza.travel.geelytravel.bean.WeChatPayInfoResult
import com.jallaza.travel.geelytravel.bean.params.WeChatPayParam
import okhttp3.RequestBody

interface PayService {
    /**
     * There is no leading slash, so Retrofit resolves this path against the base URL, like the
     * order endpoints.
     */
    @POST("pay/alipay/prepay")
    fun getAlipayInfo(@Body params: AlipayParam): Observable<BaseResponse<AlipayInfoResult>>

    /**
     * Takes a raw RequestBody, so the caller builds both the payload and its media type.
     */
    @POST("pay/tmc/confirmPay")
    suspend fun confirmPay(@Body requestBody: RequestBody): BaseResponse<CommonPayResult>

    /**
     * Mirrors getAlipayInfo, using the WeChat param and result types.
     */
    @POST("pay/wechat/prepay")
    fun getWechatPayInfo(@Body params: WeChatPayParam): Observable<BaseResponse<WeChatPayInfoResult>>
}
