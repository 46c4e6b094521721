/*
 * Exposes the receipt endpoints as one shared ReceiptService in which every method passes its
 * arguments unchanged to a delegate and returns the delegate's BaseResponse as is. Calls go from
 * caller to ReceiptRequest to delegate, with no caching, retry or error handling in between, so
 * any exception the delegate raises reaches the calling coroutine. The only state is the delegate,
 * created once when the object is first accessed. Every method is suspend, so callers must run
 * them from a coroutine.
 */
package com.jallaza.travel.geelytravel.net

import com.jallaza.travel.geelytravel.net.api.ReceiptService
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.ui.receipt.bean.AirTicketReceiptOrder
import com.jallaza.travel.geelytravel.ui.receipt.bean.AirTicketTripReceipt
import com.jallaza.travel.geelytravel.ui.receipt.bean.BusinessReceiptInfoBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.DefaultReceiptTitleInfo
import com.jallaza.travel.geelytravel.ui.receipt.bean.HotelReceiptListOrderBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.HotelTripReceipt
import com.jallaza.travel.geelytravel.ui.receipt.bean.QueryNameAndTaxByCodeDetailBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptHistoryDetail
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptHistoryListBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptTitleListBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.TrainReceiptListBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.TrainTripReceipt
import com.jallaza.travel.geelytravel.ui.receipt.bean.CarTripReceipt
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

/**
 * Because it is an object implementing ReceiptService, it can be passed wherever that interface is
 * expected, and the overrides below only forward.
 */
object ReceiptRequest : ReceiptService {
    /**
     * Built during the object's initialization, so the first access to ReceiptRequest pays for
     * creating the service and later calls reuse it. A failure while building it surfaces as an
     * error on that first access.
     */
    private val delegate = RetrofitManager.createWebRetrofit()
        .create(ReceiptService::class.java)

    /**
     * Whatever the query param carries is sent as is; nothing is validated or filled in here.
     */
    override suspend fun getReceiptOrderList(param: QueryAirTicketReceiptOrderListParam): BaseResponse<AirTicketReceiptOrder> {
        return delegate.getReceiptOrderList(param)
    }

    /**
     * Paging values go straight to the delegate with no range check, so a zero or negative index
     * or size is sent as given.
     */
    override suspend fun getUnTrainInvoicedOrderList(pageIndex: Int, pageSize: Int): BaseResponse<TrainReceiptListBean> {
        return delegate.getUnTrainInvoicedOrderList(pageIndex, pageSize)
    }

    /**
     * Expression body with no declared type: the return type is inferred from the delegate call,
     * which must match the interface declaration for this override to compile.
     */
    override suspend fun getUnCarInvoicedOrderList(billingOrderNo: String, pageIndex: Int, pageSize: Int) =
        delegate.getUnCarInvoicedOrderList(billingOrderNo, pageIndex, pageSize)

    override suspend fun getHotelOrderInvoiceList(param: HotelReceiptListParam): BaseResponse<HotelReceiptListOrderBean> {
        return delegate.getHotelOrderInvoiceList(param)
    }

    /**
     * Air, train and car detail lists share QueryReceiptTripDetailListParam, while the hotel
     * variant takes its own HotelReceiptDetailListParam; each returns its own trip receipt type.
     */
    override suspend fun getAirTicketReceiptDetailList(param: QueryReceiptTripDetailListParam): BaseResponse<AirTicketTripReceipt> {
        return delegate.getAirTicketReceiptDetailList(param)
    }

    override suspend fun getTrainReceiptDetailList(param: QueryReceiptTripDetailListParam): BaseResponse<TrainTripReceipt> {
        return delegate.getTrainReceiptDetailList(param)
    }

    override suspend fun getHotelReceiptDetailList(param: HotelReceiptDetailListParam): BaseResponse<HotelTripReceipt> {
        return delegate.getHotelReceiptDetailList(param)
    }

    override suspend fun getCarReceiptDetailList(param: QueryReceiptTripDetailListParam): BaseResponse<CarTripReceipt> {
        return delegate.getCarReceiptDetailList(param)
    }

    /**
     * No trimming or emptiness check happens here or in the code lookup below; the strings reach
     * the delegate exactly as given.
     */
    override suspend fun queryBusinessInfo(businessName: String): BaseResponse<List<BusinessReceiptInfoBean>> {
        return delegate.queryBusinessInfo(businessName)
    }

    override suspend fun queryNameAndTaxByCodeParam(code: String): BaseResponse<QueryNameAndTaxByCodeDetailBean> {
        return delegate.queryNameAndTaxByCodeParam(code)
    }

    /**
     * Submitting and changing a receipt order both take an OpenReceiptParam and return a
     * BaseResponse<String>; only the delegate method called differs.
     */
    override suspend fun commitReceiptOrder(param: OpenReceiptParam): BaseResponse<String> {
        return delegate.commitReceiptOrder(param)
    }

    override suspend fun changeReceiptOrder(param: OpenReceiptParam): BaseResponse<String> {
        return delegate.changeReceiptOrder(param)
    }

    override suspend fun queryReceiptHistory(pageIndex: Int, pageSize: Int): BaseResponse<ReceiptHistoryListBean> {
        return delegate.queryReceiptHistory(pageIndex, pageSize)
    }

    override suspend fun getNnUserInvoiceTitles(pageIndex: Int, pageSize: Int): BaseResponse<ReceiptTitleListBean> {
        return delegate.getNnUserInvoiceTitles(pageIndex, pageSize)
    }

    override suspend fun addNnUserInvoiceTitle(param: AddReceiptTitleParam): BaseResponse<String> {
        return delegate.addNnUserInvoiceTitle(param)
    }

    /**
     * The title id is a separate argument from the update body, so callers must supply both.
     */
    override suspend fun updateNnUserInvoiceTitle(id: String, param: UpdateReceiptTitleDetailParam): BaseResponse<String> {
        return delegate.updateNnUserInvoiceTitle(id, param)
    }

    /**
     * Unlike the other submit-style calls that return String, this check returns a
     * DefaultReceiptTitleInfo.
     */
    override suspend fun onCheckReceiptParam(param: CheckReceiptParam): BaseResponse<DefaultReceiptTitleInfo> {
        return delegate.onCheckReceiptParam(param)
    }

    override suspend fun onReReceipt(param: ReReceiptParam): BaseResponse<String> {
        return delegate.onReReceipt(param)
    }

    override suspend fun onReSendReceipt(param: ReSendReceiptParam): BaseResponse<String> {
        return delegate.onReSendReceipt(param)
    }

    override suspend fun getReceiptDetail(userBillingHistoryId: String): BaseResponse<ReceiptHistoryDetail> {
        return delegate.getReceiptDetail(userBillingHistoryId)
    }

    /**
     * The four selection-result calls for air ticket, hotel, car and train each take their own
     * param type but all return LocalSelectReceiptDetail, so callers can handle the outcome the
     * same way.
     */
    override suspend fun getSelectReceiptAccount(param: SelectAirTicketReceiptAccountParam): BaseResponse<LocalSelectReceiptDetail> {
        return delegate.getSelectReceiptAccount(param)
    }

    override suspend fun getHotelSelectedResult(param: SelectHotelReceiptAccountParam): BaseResponse<LocalSelectReceiptDetail> {
        return delegate.getHotelSelectedResult(param)
    }

    override suspend fun getCarSelectedResult(param: CarSelectResultParam): BaseResponse<LocalSelectReceiptDetail> {
        return delegate.getCarSelectedResult(param)
    }

    override suspend fun getTrainSelectedResult(param: TrainSelectResultParam): BaseResponse<LocalSelectReceiptDetail> {
        return delegate.getTrainSelectedResult(param)
    }
}
