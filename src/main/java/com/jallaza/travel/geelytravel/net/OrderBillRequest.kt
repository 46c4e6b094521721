/*
 * Gives the app one place to reach the order-bill backend: air-ticket orders, refunds, changes,
 * payments of change fees and order closing. Each override passes its arguments unchanged to a
 * proxy of OrderService built once from the shared Retrofit instance, and returns the proxy's
 * result as is. Methods returning Observable hand the caller an RxJava stream that it must
 * subscribe to and schedule itself. Suspend methods must be called from a coroutine and return
 * once the proxy's call completes. Several endpoints come in both forms, with the suspend twin
 * named with a trailing 1. This object keeps no state apart from the proxy.
 */
package com.jallaza.travel.geelytravel.net

import com.jallaza.travel.geelytravel.net.request.RetrofitManager.getRetrofit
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
import com.jallaza.travel.geelytravel.bean.AdditionalItem
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.ChangeOptionalDateBean
import com.jallaza.travel.geelytravel.bean.CommitOrderBaen
import com.jallaza.travel.geelytravel.bean.IdBean
import com.jallaza.travel.geelytravel.bean.InterOrderDetail
import com.jallaza.travel.geelytravel.bean.AirTicketOrderStatusBean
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
import com.jallaza.travel.geelytravel.net.api.OrderService
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 订单类
 */
object OrderBillRequest : OrderService {
    /**
     * Built on first access to the object, because a Kotlin object is initialized lazily. The
     * proxy takes its HTTP method, path and parameters from OrderService's own declarations and is
     * reused by every method below.
     */
    private val orderService = getRetrofit().create(OrderService::class.java)

    /**
     * Paged or filtered order list. Every entry of the map is passed through to the proxy.
     */
    @GET("orderbill/order/v1/query")
    override fun getOrderList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ListBean<OrderSimpleBean>>> {
        return orderService.getOrderList(map)
    }

    /**
     * Creates a new order from CreateOrderParams. The reply carries a CommitOrderBaen, which
     * callers read to learn about the order that was created.
     */
    @POST("orderbill/order/v1/addOrdr")
    override fun commitOrder(@Body params: CreateOrderParams): Observable<BaseResponse<CommitOrderBaen>> {
        return orderService.commitOrder(params)
    }

    /**
     * Observable form of the order detail lookup, keyed by the order sequence string.
     * getOrderDetail1 below declares the same path for coroutine callers.
     */
    @GET("orderbill/order/v1/{orderSeq}")
    override fun getOrderDetail(@Path("orderSeq") orderSeq: String): Observable<BaseResponse<OrderDetailBean>> {
        return orderService.getOrderDetail(orderSeq)
    }

    /**
     * Suspend twin of getOrderDetail, with the same path and argument. It returns the BaseResponse
     * directly rather than wrapping it in an Observable.
     */
    @GET("orderbill/order/v1/{orderSeq}")
    override suspend fun getOrderDetail1(@Path("orderSeq") orderSeq: String): BaseResponse<OrderDetailBean> {
        return orderService.getOrderDetail1(orderSeq)
    }

    /**
     * Fetches the ticket as it stood before a change, keyed by ticket id. getOldTicketInfo1 is its
     * suspend twin.
     */
    @GET("orderbill/orderChange/getOldTicketInfo/{ticketId}")
    override fun getOldTicketInfo(@Path("ticketId") ticketId: String): Observable<BaseResponse<OrderPlaneBean>> {
        return orderService.getOldTicketInfo(ticketId)
    }

    @GET("orderbill/orderChange/getOldTicketInfo/{ticketId}")
    override suspend fun getOldTicketInfo1(@Path("ticketId") ticketId: String): BaseResponse<OrderPlaneBean> {
        return orderService.getOldTicketInfo1(ticketId)
    }

    /**
     * Quotes the refund fee before a refund is committed. The body is a map from a field name to a
     * list of string values, so several tickets can go under one key.
     */
    @POST("orderbill/orderRefund/getRefundFee")
    override fun getRefundFee(@Body params: HashMap<String, List<String>>): Observable<BaseResponse<RefundFeeBean>> {
        return orderService.getRefundFee(params)
    }

    /**
     * Reads the stored refund record for one ticket id, with a different path from the
     * apply-refund lookups below.
     */
    @GET("orderbill/orderRefund/getRefundInfo/{ticketId}")
    override fun getRefundDetail(@Path("ticketId") ticketId: String): Observable<BaseResponse<TicketRefundDetailBean>> {
        return orderService.getRefundDetail(ticketId)
    }

    /**
     * Submits the refund. The reply holds only an IdBean, so callers needing the full record fetch
     * it afterwards, for example through getRefundDetail.
     */
    @POST("orderbill/orderRefund/addRefund")
    override fun commitRefund(@Body params: CommitRefundParams): Observable<BaseResponse<IdBean>> {
        return orderService.commitRefund(params)
    }

    /**
     * Takes no arguments and returns the list of order status strings as a ListBean.
     */
    @GET("orderbill/order/v1/getStatus")
    override fun getOrderStatus(): Observable<BaseResponse<ListBean<String>>> {
        return orderService.getOrderStatus()
    }

    @GET("orderbill/orderChange/getChangeInfo/{ticketId}")
    override fun getChangeDetail(@Path("ticketId") ticketId: String): Observable<BaseResponse<TicketChangeDetailBean>> {
        return orderService.getChangeDetail(ticketId)
    }

    /**
     * Asks whether a refund may be applied for on an order, keyed by order sequence.
     * requestOrderRefund1 declares the same path as a suspend call.
     */
    @GET("orderbill/orderRefund/getApplyRefundInfo/{orderSeq}")
    override fun requestOrderRefund(@Path("orderSeq") orderSeq: String): Observable<BaseResponse<RequestActionBean>> {
        return orderService.requestOrderRefund(orderSeq)
    }

    /**
     * Suspend lookup of the dates open for a change, keyed by trip id rather than by order
     * sequence.
     */
    @GET("orderbill/orderChange/getChangeOptionalDate/{tripId}")
    override suspend fun requestOptionalDate(@Path("tripId") tripId: String): BaseResponse<ChangeOptionalDateBean> {
        return orderService.requestOptionalDate(tripId)
    }

    @GET("orderbill/orderChange/getApplyChangeInfo/{orderSeq}")
    override fun requestOrderChange(@Path("orderSeq") orderSeq: String): Observable<BaseResponse<RequestActionBean>> {
        return orderService.requestOrderChange(orderSeq)
    }

    /**
     * Suspend twin of requestOrderRefund. Both return a RequestActionBean from the same
     * apply-refund path.
     */
    @GET("orderbill/orderRefund/getApplyRefundInfo/{orderSeq}")
    override suspend fun requestOrderRefund1(@Path("orderSeq") orderSeq: String): BaseResponse<RequestActionBean> {
        return orderService.requestOrderRefund1(orderSeq)
    }

    @GET("orderbill/orderChange/getApplyChangeInfo/{orderSeq}")
    override suspend fun requestOrderChange1(@Path("orderSeq") orderSeq: String): BaseResponse<RequestActionBean> {
        return orderService.requestOrderChange1(orderSeq)
    }

    /**
     * Takes a raw RequestBody, so the caller builds and encodes the change payload itself.
     * changeTicket1 below accepts a typed ChangeTicketParam instead.
     */
    @POST("orderbill/orderChange/addChange")
    override fun changeTicket(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>> {
        return orderService.changeTicket(requestBody)
    }

    /**
     * Searches the tickets on offer for a change. The body is a caller-built RequestBody and the
     * reply is a list of AirTicket.
     */
    @POST("orderbill/orderChange/getAirTicket")
    override fun getAirTicket(@Body requestBody: RequestBody): Observable<BaseResponse<List<AirTicket>>> {
        return orderService.getAirTicket(requestBody)
    }

    /**
     * Returns a Boolean flag for the order, read from the seat-remind endpoint.
     */
    @GET("orderbill/order/v1/getSeatRemindFlag/{orderSeq}")
    override fun getOccupyingStatus(@Path("orderSeq") orderSeq: String): Observable<BaseResponse<Boolean>> {
        return orderService.getOccupyingStatus(orderSeq)
    }

    /**
     * International order detail. This exists only as a suspend call returning InterOrderDetail.
     */
    @GET("orderbill/order/v1/international/{orderSeq}")
    override suspend fun getInternationalFlight(@Path("orderSeq") orderSeq: String): BaseResponse<InterOrderDetail> {
        return orderService.getInternationalFlight(orderSeq)
    }

    /**
     * Pays the fee owed for a refund or a change. The returned PayInfoBean is what the caller
     * reads to carry on with payment.
     */
    @POST("orderbill/tmc/pay/notifyPayRefundChangeFee")
    override suspend fun payRefundChangeFee(@Body param: PayParam): BaseResponse<PayInfoBean> {
        return orderService.payRefundChangeFee(param)
    }

    /**
     * Passes the order sequence as a query value, not a path segment. getAdditonalItem1 is the
     * other form of this lookup.
     */
    @GET("orderbill/additionalOrder/getAdditionalOrderInfoByFinish")
    override suspend fun getAdditonalItem(@Query("orderSeq") orderSeq: String): BaseResponse<List<AdditionalItem>> {
        return orderService.getAdditonalItem(orderSeq)
    }

    /**
     * Closes an order. Both values are forwarded in the same order as the two path segments, order
     * sequence first and type second.
     */
    @PUT("orderbill/orderTmc/closeOrder/{orderSeq}/{type}")
    override suspend fun closeOrder(@Path("orderSeq") orderSeq: String, @Path("type") type: String): BaseResponse<Any> {
        return orderService.closeOrder(orderSeq, type)
    }

    /**
     * Submits the chosen replacement flight for a change and returns the hint data the server
     * sends back.
     */
    override suspend fun chooseChangeFlight(param: ChooseAirTicketChangeFlightParam): BaseResponse<AirTicketChangeHintBean> =
        orderService.chooseChangeFlight(param)

    /**
     * Change detail for one sub-order. Both keys are required and are forwarded in order.
     */
    override suspend fun getAirTicketChangeDetail(orderSeq: String, subOrderId: String): BaseResponse<AirTicketChangeDetail> =
        orderService.getAirTicketChangeDetail(orderSeq, subOrderId)

    override suspend fun getAirTicketRefundDetail(orderSeq: String, subOrderId: String): BaseResponse<AirTicketRefundDetail> =
        orderService.getAirTicketRefundDetail(orderSeq, subOrderId)

    /**
     * One of two overloads with the same name. This one takes a prebuilt RequestBody, and both
     * return a mutable list of RegressionBean.
     */
    override fun queryChangePolicyRuleByOrder(requestBody: RequestBody): Observable<BaseResponse<MutableList<RegressionBean>>> =
        orderService.queryChangePolicyRuleByOrder(requestBody)

    /**
     * String overload of the call above. Kotlin chooses between them by argument type, so passing
     * a String lands here.
     */
    override fun queryChangePolicyRuleByOrder(orderSeq: String): Observable<BaseResponse<MutableList<RegressionBean>>> =
        orderService.queryChangePolicyRuleByOrder(orderSeq)

    /**
     * The response data type is nullable, so callers must allow for a reply with no result body.
     */
    override suspend fun airTicketChangeRefund(params: AirTicketChangeRefundParam): BaseResponse<AirTicketChangeRefundBean?> =
        orderService.airTicketChangeRefund(params)

    /**
     * Lists the tickets eligible for a change or a refund, with applyType choosing which. The list
     * may be null.
     */
    override suspend fun getAirTicketChangeRefundTicketList(orderSeq: String, applyType: String): BaseResponse<List<AirTicketChangeRefundTicketList>?> =
        orderService.getAirTicketChangeRefundTicketList(orderSeq, applyType)

    override suspend fun closeAirTicketOrder(orderSeq: String): BaseResponse<Any?> =
        orderService.closeAirTicketOrder(orderSeq)

    /**
     * Suspend form of the additional-item lookup. It takes the same orderSeq and returns the same
     * item list as getAdditonalItem.
     */
    override suspend fun getAdditonalItem1(orderSeq: String): BaseResponse<List<AdditionalItem>> =
        orderService.getAdditonalItem1(orderSeq)

    /**
     * Filters and paging for the air-ticket order list are carried in AirTicketOrderListParam.
     */
    override suspend fun getAirTicketOrderList(params: AirTicketOrderListParam): BaseResponse<AirTicketOrderBean> =
        orderService.getAirTicketOrderList(params)

    override suspend fun getAirTicketV2OrderDetail(orderSeq: String): BaseResponse<AirTicketOrderProxyDetailBean> =
        orderService.getAirTicketV2OrderDetail(orderSeq)

    /**
     * Confirms a change or refund request, keyed by the request sequence rather than the order
     * sequence.
     */
    override suspend fun submitAirTicketChangeRefund(requestSeq: String): BaseResponse<Any?> =
        orderService.submitAirTicketChangeRefund(requestSeq)

    /**
     * Loads the change form for a pending request, using the same requestSeq as the cabin lookup
     * below.
     */
    override suspend fun getChangeAirTicketForm(requestSeq: String): BaseResponse<AirTicketChangeFormBean> =
        orderService.getChangeAirTicketForm(requestSeq)

    /**
     * Lists the cabins for one flight under a change request. All three strings are forwarded in
     * order: request sequence, departure date, flight number.
     */
    override suspend fun getChangeAirTicketCabinList(requestSeq: String, departDate: String, flightNumber: String): BaseResponse<AirTicketChangeFlightBean> =
        orderService.getChangeAirTicketCabinList(requestSeq, departDate, flightNumber)

    override suspend fun getAirTicketOrderDetail(orderSeq: String): BaseResponse<AirTicketOrderDetailBean> =
        orderService.getAirTicketOrderDetail(orderSeq)

    override suspend fun getInquireOrderList(params: InquireOrderListParam): BaseResponse<AirTicketInquireOrderBean> =
        orderService.getInquireOrderList(params)

    /**
     * Typed counterpart of changeTicket. It is a suspend call with a nullable result instead of an
     * Observable.
     */
    override suspend fun changeTicket1(param: ChangeTicketParam): BaseResponse<Any?> =
        orderService.changeTicket1(param)

    /**
     * Fetches the ticket as it stood before a change, keyed by order sequence and the sub-order id
     * of the change.
     */
    override suspend fun getOriginalTicketInfo(orderSeq: String, reSubOrderId: String): BaseResponse<BeforeChangeAirTicketDetail> =
        orderService.getOriginalTicketInfo(orderSeq, reSubOrderId)

    /**
     * Air-ticket order statuses as typed beans, unlike getOrderStatus, which returns plain
     * strings.
     */
    override suspend fun getAirTicketOrderStatus(): BaseResponse<List<AirTicketOrderStatusBean>> =
        orderService.getAirTicketOrderStatus()
}
