/*
 * Callbacks the presenter uses to update the request form: the reason lists for a refund or a
 * change, a prompt to confirm the refund, the fee quote with the trip and reason it belongs to,
 * the outcome of a file upload, the end of loading and a general failure.
 */
package contract

import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.HistoryRequestTripBean
import com.jallaza.travel.geelytravel.bean.OldGaugeReason
import com.jallaza.travel.geelytravel.bean.RefundFeeBean
import com.jallaza.travel.geelytravel.bean.RequestActionBean
import com.jallaza.travel.geelytravel.bean.UploadFile

/** The old refund/change request form (HistoryRequestActionFragment), as OldRequestActionPresenter answers it. */
interface OldRequestActionView : BaseView {
    fun onReasonsLoaded(requestActionBean: RequestActionBean, returnTicket: Boolean)
    fun onChangeReasonsLoaded(requestActionBean: RequestActionBean, returnTicket: Boolean)
    fun showRefundConfirm()
    fun showRefundFee(refundFeeBean: RefundFeeBean, requestTripBean: HistoryRequestTripBean, requestReasonBean: OldGaugeReason)
    fun onUploadFailed()
    fun onUploadSuccess(uploadFile: UploadFile)
    fun hideLoading()
    fun onError()
}
