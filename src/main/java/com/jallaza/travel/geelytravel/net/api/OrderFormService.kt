/*
 * Declares the order-form endpoints for hotel and car orders, mixing suspend calls with RxJava
 * Observable calls that send nothing until they are subscribed. Several lookups take an orderSeq
 * together with a resource string. One order's detail, cancel-detail and cancel-apply calls
 * therefore each need that same pair of values.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.CarRecommend
import com.jallaza.travel.geelytravel.bean.HotelCancelApplyBean
import com.jallaza.travel.geelytravel.bean.HotelCancelDetailBean
import com.jallaza.travel.geelytravel.bean.HotelFillOrderServerFee
import com.jallaza.travel.geelytravel.bean.HotelOrderDetailBean
import com.jallaza.travel.geelytravel.bean.HotelOrderSimpleBean
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.QueryPayInfoBean
import com.jallaza.travel.geelytravel.bean.params.CancelOrderParam
import com.jallaza.travel.geelytravel.bean.params.QueryOrderListParam
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Hotel and car order forms: lists, details, cancel, close, pre-pay and car links (paths invented).
 */
interface OrderFormService {

    /**
     * Sends sceneId, tripCode and companyCode as query keys. None of them is nullable, so an empty
     * string is sent as an empty value rather than left out.
     */
    @GET("orderbill/orderForm/getHotelFillOrderServerFee")
    suspend fun getHotelFillOrderServerFee(@Query("sceneId") sceneId: String, @Query("tripCode") tripCode: String, @Query("companyCode") companyCode: String): BaseResponse<HotelFillOrderServerFee>

    /**
     * Sends type, orderSeq and payType as query keys. No Observable form of this path is declared
     * here.
     */
    @GET("orderbill/orderForm/queryPrePay")
    suspend fun queryPrePay1(@Query("type") type: String, @Query("orderSeq") orderSeq: String, @Query("payType") payType: String): BaseResponse<QueryPayInfoBean>

    /**
     * Despite the paging parameters, the result is a ListBean of plain strings. The car and train
     * order-status calls return the same shape.
     */
    @GET("orderbill/orderForm/getOrderStatus")
    fun getOrderStatus(@Query("resource") resource: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<ListBean<String>>>

    /**
     * Takes a prebuilt RequestBody, so the caller sets the content type and serialises the content
     * before the call.
     */
    @POST("orderbill/orderForm/showAllCarRecommend")
    suspend fun showAllCarRecommend(@Body requestBody: RequestBody): BaseResponse<List<CarRecommend>>

    @GET("orderbill/orderForm/showAirCarRecommend")
    suspend fun showAirCarRecommend(@Query("orderSeq") orderSeq: String): BaseResponse<CarRecommend>

    @GET("orderbill/orderForm/getCancelDetail")
    fun getCancelDetail(@Query("orderSeq") orderSeq: String, @Query("resource") resource: String): Observable<BaseResponse<HotelCancelDetailBean>>

    @POST("orderbill/orderForm/getOrderList")
    fun getOrderList(@Body params: QueryOrderListParam): Observable<BaseResponse<ListBean<HotelOrderSimpleBean>>>

    @GET("orderbill/orderForm/getHotelOrderDetail")
    fun getHotelOrderDetail(@Query("orderSeq") orderSeq: String, @Query("resource") resource: String): Observable<BaseResponse<HotelOrderDetailBean>>

    @GET("orderbill/orderForm/getCancelApplyInfo")
    fun getCancelApplyInfo(@Query("orderSeq") orderSeq: String, @Query("resource") resource: String): Observable<BaseResponse<HotelCancelApplyBean>>

    /**
     * The string map is serialised into the body by the configured converter, and the response
     * data is a Boolean.
     */
    @POST("orderbill/orderForm/commitCloseOrder")
    fun commitCloseOrder(@Body map: HashMap<String, String>): Observable<BaseResponse<Boolean>>

    /**
     * Returns the same Boolean result as commitCloseOrder, but the body is a typed
     * CancelOrderParam instead of a string map.
     */
    @POST("orderbill/orderForm/commitCancelAction")
    fun commitCancelAction(@Body param: CancelOrderParam): Observable<BaseResponse<Boolean>>
}
