package models

import com.jallaza.travel.geelytravel.bean.RefundFeeBean
import com.jallaza.travel.geelytravel.bean.RequestActionBean
import com.jallaza.travel.geelytravel.bean.UploadFile
import com.jallaza.travel.geelytravel.bean.params.RefundFeeParams
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import io.reactivex.Observable
import okhttp3.MultipartBody

/** The old request form's calls: the order's refund/change information, the refund fee, a proof picture's upload. */
class OldRequestActionModel {

    /** The order's tickets and change reasons (the time stamp keeps a repeated call from a cache). */
    fun submitChangeRequest(orderSeq: String, ticketId: String, time: String): Observable<BaseResponse<RequestActionBean>> =
        RetrofitManager.orderBillService.requestOrderChange(orderSeq)

    /** The order's tickets and refund reasons. */
    fun submitRefundRequest(orderSeq: String, ticketId: String): Observable<BaseResponse<RequestActionBean>> =
        RetrofitManager.orderBillService.requestOrderRefund(orderSeq)

    /** The refund fee of the chosen tickets. */
    fun fetchRefundFee(params: RefundFeeParams): Observable<BaseResponse<RefundFeeBean>> =
        RetrofitManager.orderBillService.getRefundFee(hashMapOf("ticketIdS" to params.ticketIdS.orEmpty()))

    fun uploadFile(part: MultipartBody.Part): Observable<BaseResponse<UploadFile>> =
        RetrofitManager.dataCenterService.addFile(part)
}
