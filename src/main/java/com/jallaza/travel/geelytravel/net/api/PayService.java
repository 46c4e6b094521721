/*
 * Declares one Retrofit call that posts an AlipayParam body to pay/alipay/prepay and emits the
 * BaseResponse-wrapped AlipayInfoResult through an RxJava Observable.
 */
package com.jallaza.travel.geelytravel.net.api;

import com.jallaza.travel.geelytravel.bean.AlipayInfoResult;
import com.jallaza.travel.geelytravel.bean.params.AlipayParam;
import com.jallaza.travel.geelytravel.net.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayService {


    @POST("pay/alipay/prepay")
    Observable<BaseResponse<AlipayInfoResult>> getAlipayInfo(@Body AlipayParam params);




}
