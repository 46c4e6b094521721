/*
 * Declares the Retrofit endpoints for orders, order changes, refunds and the air-ticket order
 * flow, each resolved against the base URL of the Retrofit instance that builds this interface.
 * Observable methods send their request when subscribed and report failures through onError, while
 * suspend methods send when called and throw on failure. Several endpoints are declared twice
 * under one path, once in each style. Every result comes wrapped in BaseResponse. Identifiers go
 * either into the path or into query parameters depending on the endpoint, and the airOrder GET
 * calls always take them as query parameters.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.AdditionalItem
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.AirTicketOrderStatusBean
import com.jallaza.travel.geelytravel.bean.ChangeOptionalDateBean
import com.jallaza.travel.geelytravel.bean.CommitOrderBaen
import com.jallaza.travel.geelytravel.bean.IdBean
import com.jallaza.travel.geelytravel.bean.InterOrderDetail
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.OrderDetailBean
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean
import com.jallaza.travel.geelytravel.bean.OrderSimpleBean
import com.jallaza.travel.geelytravel.bean.PayInfoBean
import com.jallaza.travel.geelytravel.bean.RefundFeeBean
import com.jallaza.travel.geelytravel.bean.RequestActionBean
import com.jallaza.travel.geelytravel.bean.TicketChangeDetailBean
import com.jallaza.travel.geelytravel.bean.TicketRefundDetailBean
import com.jallaza.travel.geelytravel.bean.params.CommitRefundParams
import com.jallaza.travel.geelytravel.bean.params.CreateOrderParams
import com.jallaza.travel.geelytravel.bean.params.PayParam
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.jallaza.travel.geelytravel.bean.AirTicketChangeDetail
import com.jallaza.travel.geelytravel.bean.AirTicketChangeFlightBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeFormBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeHintBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundTicketList
import com.jallaza.travel.geelytravel.bean.AirTicketInquireOrderBean
import com.jallaza.travel.geelytravel.bean.AirTicketOrderBean
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetailBean
import com.jallaza.travel.geelytravel.bean.AirTicketOrderProxyDetailBean
import com.jallaza.travel.geelytravel.bean.AirTicketRefundDetail
import com.jallaza.travel.geelytravel.bean.BeforeChangeAirTicketDetail
import com.jallaza.travel.geelytravel.bean.RegressionBean
import com.jallaza.travel.geelytravel.bean.params.AirTicketChangeRefundParam
import com.jallaza.travel.geelytravel.bean.params.AirTicketOrderListParam
import com.jallaza.travel.geelytravel.bean.params.ChangeTicketParam
import com.jallaza.travel.geelytravel.bean.params.ChooseAirTicketChangeFlightParam
import com.jallaza.travel.geelytravel.bean.params.InquireOrderListParam

/**
 * Methods ending in 1 mostly reuse the path and result type of a same-named Observable method as a
 * suspend call. The exceptions are getAdditonalItem1 and changeTicket1, which reach airOrder paths
 * different from those of their namesakes.
 */
interface OrderService {
    /**
     * 获取订单列表
     */
    @GET("orderbill/order/v1/query")
    fun getOrderList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ListBean<OrderSimpleBean>>>

    /**
     * A suspend call. Callers outside coroutines use the Observable methods instead.
     */
    @GET("orderbill/order/v1/international/{orderSeq}")
    suspend fun getInternationalFlight(@Path("orderSeq") orderSeq: String): BaseResponse<InterOrderDetail>

    /**
     * 获取订单状态类型
     */
    @GET("orderbill/order/v1/getStatus")
    fun getOrderStatus(): Observable<BaseResponse<ListBean<String>>>

    /**
     * 获取订单详情
     */
    @GET("orderbill/order/v1/{orderSeq}")
    fun getOrderDetail(@Path("orderSeq") orderSeq: String): Observable<BaseResponse<OrderDetailBean>>

    /**
     * Same path as getOrderDetail, exposed as a suspend call. Change the path in both places
     * together or the two callers will hit different endpoints.
     */
    @GET("orderbill/order/v1/{orderSeq}")
    suspend fun getOrderDetail1(@Path("orderSeq") orderSeq: String): BaseResponse<OrderDetailBean>

    /**
     * The path segment is the order sequence. The change and refund detail calls below take a
     * ticket id instead.
     */
    @GET("orderbill/order/v1/getSeatRemindFlag/{orderSeq}")
    fun getOccupyingStatus(@Path("orderSeq") orderSeq: String): Observable<BaseResponse<Boolean>>

    /**
     * Shares its path with requestOrderChange1. They differ only in Observable versus suspend
     * delivery of the same RequestActionBean.
     */
    @GET("orderbill/orderChange/getApplyChangeInfo/{orderSeq}")
    fun requestOrderChange(@Path("orderSeq") orderSeq: String): Observable<BaseResponse<RequestActionBean>>

    /**
     * Suspend twin of requestOrderChange. Keep its path identical to that method's.
     */
    @GET("orderbill/orderChange/getApplyChangeInfo/{orderSeq}")
    suspend fun requestOrderChange1(@Path("orderSeq") orderSeq: String): BaseResponse<RequestActionBean>

    /**
     * Shares its path with requestOrderRefund1. The result type matches requestOrderChange, but
     * the endpoint is the refund one.
     */
    @GET("orderbill/orderRefund/getApplyRefundInfo/{orderSeq}")
    fun requestOrderRefund(@Path("orderSeq") orderSeq: String): Observable<BaseResponse<RequestActionBean>>

    /**
     * Suspend twin of requestOrderRefund. Keep its path identical to that method's.
     */
    @GET("orderbill/orderRefund/getApplyRefundInfo/{orderSeq}")
    suspend fun requestOrderRefund1(@Path("orderSeq") orderSeq: String): BaseResponse<RequestActionBean>

    /**
     * 提交订单
     */
    @POST("orderbill/order/v1/addOrdr")
    fun commitOrder(@Body params: CreateOrderParams): Observable<BaseResponse<CommitOrderBaen>>

    /**
     * 提交退票
     */
    @POST("orderbill/orderRefund/addRefund")
    fun commitRefund(@Body params: CommitRefundParams): Observable<BaseResponse<IdBean>>

    /**
     * 退票信息
     */
    @GET("orderbill/orderRefund/getRefundInfo/{ticketId}")
    fun getRefundDetail(@Path("ticketId") ticketId: String): Observable<BaseResponse<TicketRefundDetailBean>>

    /**
     * 退单手续费
     */
    @POST("orderbill/orderRefund/getRefundFee")
    fun getRefundFee(@Body params: HashMap<String, List<String>>): Observable<BaseResponse<RefundFeeBean>>

    // 获取改签的机票
    @POST("orderbill/orderChange/getAirTicket")
    fun getAirTicket(@Body requestBody: RequestBody): Observable<BaseResponse<List<AirTicket>>>

    // 提交改签申请
    @POST("orderbill/orderChange/addChange")
    fun changeTicket(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    // 改签信息
    @GET("orderbill/orderChange/getChangeInfo/{ticketId}")
    fun getChangeDetail(@Path("ticketId") ticketId: String): Observable<BaseResponse<TicketChangeDetailBean>>

    /**
     * 获取初始的改签订单信息
     */
    @GET("orderbill/orderChange/getOldTicketInfo/{ticketId}")
    fun getOldTicketInfo(@Path("ticketId") ticketId: String): Observable<BaseResponse<OrderPlaneBean>>

    /**
     * Suspend twin of getOldTicketInfo. It takes a ticket id, not an order sequence, in the path.
     */
    @GET("orderbill/orderChange/getOldTicketInfo/{ticketId}")
    suspend fun getOldTicketInfo1(@Path("ticketId") ticketId: String): BaseResponse<OrderPlaneBean>

    /**
     * 附加订单查询
     */
    @GET("orderbill/additionalOrder/getAdditionalOrderInfoByFinish")
    suspend fun getAdditonalItem(@Query("orderSeq") orderSeq: String): BaseResponse<List<AdditionalItem>>

    /**
     * 改签可选日期
     */
    @GET("orderbill/orderChange/getChangeOptionalDate/{tripId}")
    suspend fun requestOptionalDate(@Path("tripId") tripId: String): BaseResponse<ChangeOptionalDateBean>

    /**
     * 关闭订单
     */
    @PUT("orderbill/orderTmc/closeOrder/{orderSeq}/{type}")
    suspend fun closeOrder(@Path("orderSeq") orderSeq: String, @Path("type") type: String): BaseResponse<Any>

    /**
     * 通知后台支付退改费用
     */
    @POST("orderbill/tmc/pay/notifyPayRefundChangeFee")
    suspend fun payRefundChangeFee(@Body param: PayParam): BaseResponse<PayInfoBean>

    /**
     * Posts the selected flight as a ChooseAirTicketChangeFlightParam body, and the reply is an
     * AirTicketChangeHintBean rather than an empty payload.
     */
    @POST("orderbill/airOrder/chooseChangeFlight")
    suspend fun chooseChangeFlight(@Body param: ChooseAirTicketChangeFlightParam): BaseResponse<AirTicketChangeHintBean>

    /**
     * Unlike getChangeDetail, which puts a ticket id in the path, this call needs both the order
     * sequence and a sub-order id as query parameters. Both are non-null, so both keys are always
     * sent.
     */
    @GET("orderbill/airOrder/getAirTicketChangeDetail")
    suspend fun getAirTicketChangeDetail(@Query("orderSeq") orderSeq: String, @Query("subOrderId") subOrderId: String): BaseResponse<AirTicketChangeDetail>

    /**
     * Refund counterpart of getAirTicketChangeDetail, keyed the same way by orderSeq and
     * subOrderId in the query string.
     */
    @GET("orderbill/airOrder/getAirTicketRefundDetail")
    suspend fun getAirTicketRefundDetail(@Query("orderSeq") orderSeq: String, @Query("subOrderId") subOrderId: String): BaseResponse<AirTicketRefundDetail>

    /**
     * Overloaded with the GET below on the same path. This POST sends a raw RequestBody whose
     * content and media type are set by the caller who builds it. Kotlin picks the overload by
     * argument type, RequestBody versus String.
     */
    @POST("orderbill/airOrder/queryChangePolicyRuleByOrder")
    fun queryChangePolicyRuleByOrder(@Body requestBody: RequestBody): Observable<BaseResponse<MutableList<RegressionBean>>>

    /**
     * GET overload on the same path, taking only the order sequence as a query parameter. Both
     * overloads yield a MutableList of RegressionBean, so the result is handled the same way
     * whichever one is called.
     */
    @GET("orderbill/airOrder/queryChangePolicyRuleByOrder")
    fun queryChangePolicyRuleByOrder(@Query("orderSeq") orderSeq: String): Observable<BaseResponse<MutableList<RegressionBean>>>

    /**
     * The type argument is nullable, so callers must handle a successful response that carries no
     * AirTicketChangeRefundBean.
     */
    @POST("orderbill/airOrder/airTicketChangeRefund")
    suspend fun airTicketChangeRefund(@Body params: AirTicketChangeRefundParam): BaseResponse<AirTicketChangeRefundBean?>

    /**
     * Both query parameters are required strings. The list type argument is nullable, so an absent
     * list has to be handled separately from an empty one.
     */
    @GET("orderbill/airOrder/getAirTicketChangeRefundTicketList")
    suspend fun getAirTicketChangeRefundTicketList(@Query("orderSeq") orderSeq: String, @Query("applyType") applyType: String): BaseResponse<List<AirTicketChangeRefundTicketList>?>

    /**
     * Closes the order with a GET that carries orderSeq as a query parameter. closeOrder above
     * instead uses PUT with orderSeq and type in the path.
     */
    @GET("orderbill/airOrder/closeAirTicketOrder")
    suspend fun closeAirTicketOrder(@Query("orderSeq") orderSeq: String): BaseResponse<Any?>

    /**
     * Has the same AdditionalItem list type as getAdditonalItem but calls
     * airOrder/getAdditonalItem, so which method a caller picks decides which endpoint answers.
     */
    @GET("orderbill/airOrder/getAdditonalItem")
    suspend fun getAdditonalItem1(@Query("orderSeq") orderSeq: String): BaseResponse<List<AdditionalItem>>

    /**
     * Paging and filter criteria travel in the AirTicketOrderListParam body rather than in a query
     * map as with getOrderList.
     */
    @POST("orderbill/airOrder/getAirTicketOrderList")
    suspend fun getAirTicketOrderList(@Body params: AirTicketOrderListParam): BaseResponse<AirTicketOrderBean>

    /**
     * Keyed only by orderSeq, like getAirTicketOrderDetail, but returns a different type,
     * AirTicketOrderProxyDetailBean.
     */
    @GET("orderbill/airOrder/getAirTicketV2OrderDetail")
    suspend fun getAirTicketV2OrderDetail(@Query("orderSeq") orderSeq: String): BaseResponse<AirTicketOrderProxyDetailBean>

    /**
     * Takes requestSeq rather than an order sequence. getChangeAirTicketForm and
     * getChangeAirTicketCabinList take the same key. The nullable payload type means success may
     * come back with no data.
     */
    @GET("orderbill/airOrder/submitAirTicketChangeRefund")
    suspend fun submitAirTicketChangeRefund(@Query("requestSeq") requestSeq: String): BaseResponse<Any?>

    /**
     * Keyed by requestSeq, like submitAirTicketChangeRefund, and returns the form as an
     * AirTicketChangeFormBean.
     */
    @GET("orderbill/airOrder/getChangeAirTicketForm")
    suspend fun getChangeAirTicketForm(@Query("requestSeq") requestSeq: String): BaseResponse<AirTicketChangeFormBean>

    /**
     * All three query parameters are non-null strings, so departDate goes as text in whatever
     * format the caller produces, not as the Long values other date parameters in these services
     * use.
     */
    @GET("orderbill/airOrder/getChangeAirTicketCabinList")
    suspend fun getChangeAirTicketCabinList(@Query("requestSeq") requestSeq: String, @Query("departDate") departDate: String, @Query("flightNumber") flightNumber: String): BaseResponse<AirTicketChangeFlightBean>

    /**
     * Plain GET with orderSeq as a query parameter. Compare getOrderDetail, which puts orderSeq in
     * the path of a different endpoint.
     */
    @GET("orderbill/airOrder/getAirTicketOrderDetail")
    suspend fun getAirTicketOrderDetail(@Query("orderSeq") orderSeq: String): BaseResponse<AirTicketOrderDetailBean>

    /**
     * Filters go in the InquireOrderListParam body. The result is an AirTicketInquireOrderBean
     * rather than an AirTicketOrderBean, so inquiry orders and ordinary air-ticket orders come
     * from separate calls.
     */
    @POST("orderbill/airOrder/getInquireOrderList")
    suspend fun getInquireOrderList(@Body params: InquireOrderListParam): BaseResponse<AirTicketInquireOrderBean>

    /**
     * Posts a typed ChangeTicketParam to airOrder/changeTicket, whereas changeTicket sends a raw
     * RequestBody to orderChange/addChange. The nullable payload type means callers must handle
     * success with no data.
     */
    @POST("orderbill/airOrder/changeTicket")
    suspend fun changeTicket1(@Body param: ChangeTicketParam): BaseResponse<Any?>

    /**
     * Needs reSubOrderId together with orderSeq as query parameters. getOldTicketInfo1, by
     * contrast, puts a ticket id in the path.
     */
    @GET("orderbill/airOrder/getOriginalTicketInfo")
    suspend fun getOriginalTicketInfo(@Query("orderSeq") orderSeq: String, @Query("reSubOrderId") reSubOrderId: String): BaseResponse<BeforeChangeAirTicketDetail>

    /**
     * Takes no arguments and returns a list. TripService.getAirTicketOrderStatus instead fetches
     * one order's status by orderSeq under another path.
     */
    @GET("orderbill/airOrder/getAirTicketOrderStatus")
    suspend fun getAirTicketOrderStatus(): BaseResponse<List<AirTicketOrderStatusBean>>
}
