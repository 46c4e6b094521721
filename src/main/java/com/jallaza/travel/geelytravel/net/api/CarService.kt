/*
 * Declares the car booking endpoints as Retrofit suspend functions, so each request runs when
 * called inside a coroutine. The calls cover ticket search, price lists, payment, cancellation
 * fees, cancellation, driver location and order details. They also cover order lists, status
 * values, city lists and company addresses. Detail lookups take an orderSeq, while the fee and
 * driver-location calls take an orderNumber, so callers must pass the identifier each call names.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.CarCancelFeeInfo
import com.jallaza.travel.geelytravel.bean.CarCompany
import com.jallaza.travel.geelytravel.bean.CarOrderDetailInfoBean
import com.jallaza.travel.geelytravel.bean.CarOrderListInfo
import com.jallaza.travel.geelytravel.bean.CarPayInfoBean
import com.jallaza.travel.geelytravel.bean.CarPriceListBean
import com.jallaza.travel.geelytravel.bean.CarSearchTicket
import com.jallaza.travel.geelytravel.bean.CityCarListBean
import com.jallaza.travel.geelytravel.bean.DriverLocationBean
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.params.CarCancelOrderParam
import com.jallaza.travel.geelytravel.bean.params.PayCarParam
import com.jallaza.travel.geelytravel.bean.params.QueryCarOrderListParam
import com.jallaza.travel.geelytravel.bean.params.QueryCarPriceParam
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Car booking orders (paths invented).
 */
interface CarService {

    @GET("personal/car/searchTicket")
    suspend fun searchTicket(@Query("passengerCode") passengerCode: String, @Query("sceneType") sceneType: String, @Query("sceneId") sceneId: String): BaseResponse<CarSearchTicket>

    /**
     * The parameter is nullable, but Retrofit rejects a null body argument, so passing null makes
     * the call fail before any request is sent.
     */
    @POST("personal/car/getCarList")
    suspend fun getCarList(@Body param: QueryCarPriceParam?): BaseResponse<ListBean<CarPriceListBean>>

    @GET("personal/car/getCarH5Url")
    suspend fun getCarH5Url(): BaseResponse<String>

    /**
     * The result type is Any?, so the response data carries no typed value that callers can rely
     * on.
     */
    @POST("personal/car/commitCancelOrder")
    suspend fun commitCancelOrder(@Body params: CarCancelOrderParam): BaseResponse<Any?>

    @GET("personal/car/getOrderDetailInfo")
    suspend fun getOrderDetailInfo(@Query("orderSeq") orderSeq: String): BaseResponse<CarOrderDetailInfoBean>

    @POST("personal/car/payCarFee")
    suspend fun payCarFee(@Body params: PayCarParam): BaseResponse<CarPayInfoBean>

    /**
     * Keys by orderNumber rather than the orderSeq used by getOrderDetailInfo.
     */
    @GET("personal/car/getCarCancelFee")
    suspend fun getCarCancelFee(@Query("orderNumber") orderNumber: String): BaseResponse<CarCancelFeeInfo>

    @GET("personal/car/getDriverLocation")
    suspend fun getDriverLocation(@Query("orderNumber") orderNumber: String): BaseResponse<DriverLocationBean>

    @POST("personal/car/getCarOrderList")
    suspend fun getCarOrderList(@Body params: QueryCarOrderListParam): BaseResponse<ListBean<CarOrderListInfo>>

    @GET("personal/car/getOrderStatus")
    suspend fun getOrderStatus(): BaseResponse<ListBean<String>>

    @GET("personal/car/getCarCityList")
    suspend fun getCarCityList(): BaseResponse<List<CityCarListBean>>

    /**
     * Both the city name and the company code are required query keys, and the result is a list of
     * company addresses for that pair.
     */
    @GET("personal/car/getCompanyAddress")
    suspend fun getCompanyAddress(@Query("cityName") cityName: String, @Query("companyCode") companyCode: String): BaseResponse<List<CarCompany>>
}
