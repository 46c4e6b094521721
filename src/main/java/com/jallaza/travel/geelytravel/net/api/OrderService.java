/*
 * Describes the order, refund and ticket-change HTTP endpoints for Retrofit, which builds the
 * implementation; each path has no leading slash, so it resolves against the configured base URL,
 * and every reply is wrapped in BaseResponse. Methods come in two calling styles: ones returning
 * an RxJava Observable, and Kotlin suspend-style ones that take a trailing Continuation and return
 * Object. Four GET paths are declared once in each style, with the suspend variant suffixed 1, so
 * Rx callers and coroutine callers reach the same endpoint. Each @Path value is URL-encoded before
 * substitution, so a slash in an order sequence or ticket id becomes %2F rather than a new
 * segment.
 */
package com.jallaza.travel.geelytravel.net.api;

import com.jallaza.travel.geelytravel.bean.AdditionalItem;
import com.jallaza.travel.geelytravel.bean.AirTicket;
import com.jallaza.travel.geelytravel.bean.ChangeOptionalDateBean;
import com.jallaza.travel.geelytravel.bean.CommitOrderBaen;
import com.jallaza.travel.geelytravel.bean.IdBean;
import com.jallaza.travel.geelytravel.bean.InterOrderDetail;
import com.jallaza.travel.geelytravel.bean.ListBean;
import com.jallaza.travel.geelytravel.bean.NoneResult;
import com.jallaza.travel.geelytravel.bean.OrderDetailBean;
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean;
import com.jallaza.travel.geelytravel.bean.OrderSimpleBean;
import com.jallaza.travel.geelytravel.bean.PayInfoBean;
import com.jallaza.travel.geelytravel.bean.RefundFeeBean;
import com.jallaza.travel.geelytravel.bean.RequestActionBean;
import com.jallaza.travel.geelytravel.bean.TicketChangeDetailBean;
import com.jallaza.travel.geelytravel.bean.TicketRefundDetailBean;
import com.jallaza.travel.geelytravel.bean.params.CommitRefundParams;
import com.jallaza.travel.geelytravel.bean.params.CreateOrderParams;
import com.jallaza.travel.geelytravel.bean.params.PayParam;
import com.jallaza.travel.geelytravel.net.response.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

//订单获取的接口
public interface OrderService {
    /**
     * 获取订单列表
     */
    @GET("orderbill/order/v1/query")
    Observable<BaseResponse<ListBean<OrderSimpleBean>>> getOrderList(@QueryMap HashMap<String, Object> map);

    /**
     * Suspend-style fetch of an international order; the literal international segment sits where
     * getOrderDetail places its orderSeq, so the two URLs differ only in that segment, e.g.
     * orderbill/order/v1/international/A1 versus orderbill/order/v1/A1.
     */
    @GET("orderbill/order/v1/international/{orderSeq}")
    Object getInternationalFlight(@Path("orderSeq") String orderSequence,
            Continuation<? super BaseResponse<InterOrderDetail>> continuation);

    /**
     * 获取订单状态类型
     */
    @GET("orderbill/order/v1/getStatus")
    Observable<BaseResponse<ListBean<String>>> getOrderStatus();

    /**
     * 获取订单详情
     */
    @GET("orderbill/order/v1/{orderSeq}")
    Observable<BaseResponse<OrderDetailBean>> getOrderDetail(@Path("orderSeq") String orderSequence);

    /**
     * Same GET as getOrderDetail, but the result arrives by resuming the given continuation, so it
     * can only be called from a coroutine; keep both paths in step if either changes.
     */
    @GET("orderbill/order/v1/{orderSeq}")
    Object getOrderDetail1(@Path("orderSeq") String orderSequence,
            Continuation<? super BaseResponse<OrderDetailBean>> continuation);

    /**
     * Reads the getSeatRemindFlag endpoint for one order and emits its Boolean payload wrapped in
     * BaseResponse.
     */
    @GET("orderbill/order/v1/getSeatRemindFlag/{orderSeq}")
    Observable<BaseResponse<Boolean>> getOccupyingStatus(@Path("orderSeq") String orderSequence);

    /**
     * Only reads apply-change info as a RequestActionBean with a GET; submitting a change goes
     * through changeTicket, and the suspend twin requestOrderChange1 shares this path.
     */
    @GET("orderbill/orderChange/getApplyChangeInfo/{orderSeq}")
    Observable<BaseResponse<RequestActionBean>> requestOrderChange(@Path("orderSeq") String orderSequence);

    /**
     * Coroutine form of requestOrderChange; both must keep the same path.
     */
    @GET("orderbill/orderChange/getApplyChangeInfo/{orderSeq}")
    Object requestOrderChange1(@Path("orderSeq") String orderSequence,
            Continuation<? super BaseResponse<RequestActionBean>> continuation);

    /**
     * Refund counterpart of requestOrderChange: a GET returning a RequestActionBean, while the
     * refund itself is submitted by commitRefund.
     */
    @GET("orderbill/orderRefund/getApplyRefundInfo/{orderSeq}")
    Observable<BaseResponse<RequestActionBean>> requestOrderRefund(@Path("orderSeq") String orderSequence);

    /**
     * Coroutine form of requestOrderRefund, pointing at the same getApplyRefundInfo path.
     */
    @GET("orderbill/orderRefund/getApplyRefundInfo/{orderSeq}")
    Object requestOrderRefund1(@Path("orderSeq") String orderSequence,
            Continuation<? super BaseResponse<RequestActionBean>> continuation);


    /**
     * 提交订单
     */
    @POST("orderbill/order/v1/addOrdr")
    Observable<BaseResponse<CommitOrderBaen>> commitOrder(@Body CreateOrderParams params);


    /**
     * 提交退票
     */
    @POST("orderbill/orderRefund/addRefund")
    Observable<BaseResponse<IdBean>> commitRefund(@Body CommitRefundParams params);

    /**
     * 退票信息
     */
    @GET("orderbill/orderRefund/getRefundInfo/{ticketId}")
    Observable<BaseResponse<TicketRefundDetailBean>> getRefundDetail(@Path("ticketId") String orderSequence);


    /**
     * 退单手续费
     */
    @POST("orderbill/orderRefund/getRefundFee")
    Observable<BaseResponse<RefundFeeBean>> getRefundFee(@Body HashMap<String, List<String>> params);

    // 获取改签的机票
    @POST("orderbill/orderChange/getAirTicket")
    Observable<BaseResponse<List<AirTicket>>> getAirTicket(@Body RequestBody requestBody);

    // 提交改签申请
    @POST("orderbill/orderChange/addChange")
    Observable<BaseResponse<NoneResult>> changeTicket(@Body RequestBody requestBody);

    // 改签信息
    @GET("orderbill/orderChange/getChangeInfo/{ticketId}")
    Observable<BaseResponse<TicketChangeDetailBean>> getChangeDetail(@Path("ticketId") String ticketId);

    /**
     * 获取初始的改签订单信息
     */
    @GET("orderbill/orderChange/getOldTicketInfo/{ticketId}")
    Observable<BaseResponse<OrderPlaneBean>> getOldTicketInfo(@Path("ticketId") String ticketId);

    /**
     * Coroutine form of getOldTicketInfo; the ticketId fills the same path segment, so both
     * request the same URL for a given id.
     */
    @GET("orderbill/orderChange/getOldTicketInfo/{ticketId}")
    Object getOldTicketInfo1(@Path("ticketId") String ticketId,
            Continuation<? super BaseResponse<OrderPlaneBean>> continuation);

    /**
     * 附加订单查询
     */
    @GET("orderbill/additionalOrder/getAdditionalOrderInfoByFinish")
    Object getAdditonalItem(@Query("orderSeq") String orderSeq,
            Continuation<? super BaseResponse<? extends List<AdditionalItem>>> continuation);

    /**
     * 改签可选日期
     */
    @GET("orderbill/orderChange/getChangeOptionalDate/{tripId}")
    Object requestOptionalDate(@Path("tripId") String tripId,
            Continuation<? super BaseResponse<ChangeOptionalDateBean>> continuation);

    /**
     * 关闭订单
     */
    @PUT("orderbill/orderTmc/closeOrder/{orderSeq}/{type}")
    Object closeOrder(@Path("orderSeq") String orderSeq, @Path("type") String type,
            Continuation<? super BaseResponse<? extends Object>> continuation);

    /**
     * 通知后台支付退改费用
     */
    @POST("orderbill/tmc/pay/notifyPayRefundChangeFee")
    Object payRefundChangeFee(@Body PayParam params, Continuation<? super BaseResponse<PayInfoBean>> continuation);

}
