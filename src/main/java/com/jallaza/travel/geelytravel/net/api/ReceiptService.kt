package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.ui.receipt.bean.AirTicketReceiptOrder
import com.jallaza.travel.geelytravel.ui.receipt.bean.AirTicketTripReceipt
import com.jallaza.travel.geelytravel.ui.receipt.bean.BusinessReceiptInfoBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.CarReceiptOderListBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.CarTripReceipt
import com.jallaza.travel.geelytravel.ui.receipt.bean.DefaultReceiptTitleInfo
import com.jallaza.travel.geelytravel.ui.receipt.bean.HotelReceiptListOrderBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.HotelTripReceipt
import com.jallaza.travel.geelytravel.ui.receipt.bean.QueryNameAndTaxByCodeDetailBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptHistoryDetail
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptHistoryListBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptTitleListBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.TrainReceiptListBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.TrainTripReceipt
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalSelectReceiptDetail
import com.jallaza.travel.geelytravel.ui.receipt.params.AddReceiptTitleParam
import com.jallaza.travel.geelytravel.ui.receipt.params.CarSelectResultParam
import com.jallaza.travel.geelytravel.ui.receipt.params.CheckReceiptParam
import com.jallaza.travel.geelytravel.ui.receipt.params.HotelReceiptDetailListParam
import com.jallaza.travel.geelytravel.ui.receipt.params.HotelReceiptListParam
import com.jallaza.travel.geelytravel.ui.receipt.params.OpenReceiptParam
import com.jallaza.travel.geelytravel.ui.receipt.params.QueryAirTicketReceiptOrderListParam
import com.jallaza.travel.geelytravel.ui.receipt.params.QueryReceiptTripDetailListParam
import com.jallaza.travel.geelytravel.ui.receipt.params.ReReceiptParam
import com.jallaza.travel.geelytravel.ui.receipt.params.ReSendReceiptParam
import com.jallaza.travel.geelytravel.ui.receipt.params.SelectAirTicketReceiptAccountParam
import com.jallaza.travel.geelytravel.ui.receipt.params.SelectHotelReceiptAccountParam
import com.jallaza.travel.geelytravel.ui.receipt.params.TrainSelectResultParam
import com.jallaza.travel.geelytravel.ui.receipt.params.UpdateReceiptTitleDetailParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 开票服务
 * */
interface ReceiptService {

    /**根据单位简码或者单位名称查询 */
    @GET("personal/settlement/nuonuo/prefixQuery")
    suspend fun queryBusinessInfo(@Query("businessName") businessName: String): BaseResponse<List<BusinessReceiptInfoBean>>

    /**根据用户简码或者用户名称查询 */
    @GET("personal/settlement/nuonuo/queryNameAndTaxByCode")
    suspend fun queryNameAndTaxByCodeParam(@Query("code") code: String): BaseResponse<QueryNameAndTaxByCodeDetailBean>
    /**查询用户所有未开票订单订单列表 */
    @GET("personal/car/invoice/getUnInvoicedOrderList")
    suspend fun getUnCarInvoicedOrderList(
        @Query("billingOrderNo") billingOrderNo: String = "",
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<CarReceiptOderListBean>

    /**新增开票 */
    @POST("personal/settlement/nuonuo/nnbillingNew")
    suspend fun commitReceiptOrder(@Body param: OpenReceiptParam): BaseResponse<String>
    /**
     * 订单换开 */
    @POST("personal/settlement/nuonuo/nnbillingExchange")
    suspend fun changeReceiptOrder(@Body param: OpenReceiptParam): BaseResponse<String>


    /**获取单位开票人列表 */
    @GET("personal/settlement/nuonuo/getNnUserBillingHistory")
    suspend fun queryReceiptHistory(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<ReceiptHistoryListBean>

    /**重开发票 */
    @POST("personal/settlement/nuonuo/reInvoice")
    suspend fun onReReceipt(@Body param: ReReceiptParam): BaseResponse<String>

    /**重发发票邮件 */
    @POST("personal/settlement/nuonuo/deliveryInvoice")
    suspend fun onReSendReceipt(@Body param: ReSendReceiptParam): BaseResponse<String>

    /**查询开票人详情（抬头列表使用） */
    @GET("personal/settlement/nuonuo/getInvoiceInfo")
    suspend fun getReceiptDetail(@Query("userBillingHistoryId") userBillingHistoryId: String): BaseResponse<ReceiptHistoryDetail>

    /**检验开票的合法性 */
    @POST("personal/settlement/nuonuo/checkbillingNew")
    suspend fun onCheckReceiptParam(@Body param: CheckReceiptParam): BaseResponse<DefaultReceiptTitleInfo>

    /**机票查询开票订单列表 */
    @POST("airfrond/airorder/personal/queryReceiptOrder/business")
    suspend fun getReceiptOrderList(@Body param: QueryAirTicketReceiptOrderListParam): BaseResponse<AirTicketReceiptOrder>

    /**机票开票的订单的已选开票金额及相关订单费用信息 */
    @POST("airfrond/airorder/personal/receiptAmount")
    suspend fun getSelectReceiptAccount(@Body param: SelectAirTicketReceiptAccountParam): BaseResponse<LocalSelectReceiptDetail>

    /**新增开票抬头 */
    @POST("personal/settlement/nuonuo/addNnUserInvoiceTitle")
    suspend fun addNnUserInvoiceTitle(@Body param: AddReceiptTitleParam): BaseResponse<String>

    /**修改开票抬头 */
    @PUT("personal/settlement/nuonuo/updateNnUserInvoiceTitle/{id}")
    suspend fun updateNnUserInvoiceTitle(
        @Path("id") id: String,
        @Body param: UpdateReceiptTitleDetailParam
    ): BaseResponse<String>

    /** 查询发票抬头列表 */
    @GET("personal/settlement/nuonuo/getNnUserInvoiceTitles")
    suspend fun getNnUserInvoiceTitles(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<ReceiptTitleListBean>


    /**查询旅行订单已开票列表 */
    @POST("airfrond/airorder/personal/receiptOrderDetails")
    suspend fun getAirTicketReceiptDetailList(@Body param: QueryReceiptTripDetailListParam): BaseResponse<AirTicketTripReceipt>

    /**查询旅行订单已开票列表 */
    @POST("train/app/invoice/getOrderListByBillingOrderNo")
    suspend fun getTrainReceiptDetailList(@Body param: QueryReceiptTripDetailListParam): BaseResponse<TrainTripReceipt>

    /**查询旅行订单已开票列表 */
    @POST("personal/hotel/order/getOrderListByBillingOrderNo")
    suspend fun getHotelReceiptDetailList(@Body param: HotelReceiptDetailListParam): BaseResponse<HotelTripReceipt>

    /**查询旅行订单已开票列表 */
    @POST("personal/car/invoice/getOrderListByBillingOrderNo")
    suspend fun getCarReceiptDetailList(@Body param: QueryReceiptTripDetailListParam): BaseResponse<CarTripReceipt>

    /**申请开票详情中的申请列表的已选金额明细 */
    @POST("train/app/invoice/getSelectedResult")
    suspend fun getTrainSelectedResult(@Body param: TrainSelectResultParam): BaseResponse<LocalSelectReceiptDetail>

    /**申请开票详情中的申请列表的已选金额明细 */
    @POST("personal/hotel/order/getSelectedResult")
    suspend fun getHotelSelectedResult(@Body param: SelectHotelReceiptAccountParam): BaseResponse<LocalSelectReceiptDetail>

    /**申请开票详情中的申请列表的已选金额明细 */
    @POST("personal/car/invoice/getSelectedResult")
    suspend fun getCarSelectedResult(@Body param: CarSelectResultParam): BaseResponse<LocalSelectReceiptDetail>

    /**查询火车票所有未开票订单列表 */
    @GET("train/app/invoice/getUnInvoicedOrderList")
    suspend fun getUnTrainInvoicedOrderList(
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<TrainReceiptListBean>

    /**查询酒店所有未开票订单列表 */
    @POST("personal/hotel/order/getOrderInvoiceList")
    suspend fun getHotelOrderInvoiceList(@Body param: HotelReceiptListParam): BaseResponse<HotelReceiptListOrderBean>

}
