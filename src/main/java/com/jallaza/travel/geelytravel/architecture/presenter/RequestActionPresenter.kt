/*
 * Handles a refund request by fetching the refund fee for the chosen tickets and by uploading
 * attachments. getRefundFee runs the model request through RxSchedulers.transformer() under a
 * RequestDialogObserver built from the view, with true as its second argument. On success, the
 * fee, trip and reason go to submitRefund. uploadFile sends a multipart part through a plain
 * BaseObserver and shows the returned attachment. Failures in the fee path are split by errorLog,
 * while every upload failure reports showRefundFailure.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import android.widget.Toast
import com.jallaza.travel.geelytravel.architecture.contract.RequestActionContract
import com.jallaza.travel.geelytravel.architecture.model.RequestActionModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.GaugeReason
import com.jallaza.travel.geelytravel.bean.RefundFeeBean
import com.jallaza.travel.geelytravel.bean.RequestTripBean
import com.jallaza.travel.geelytravel.bean.UploadFile
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RequestDialogObserver
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import okhttp3.MultipartBody

class RequestActionPresenter : BasePresenter<RequestActionContract.View>(), RequestActionContract.Presenter {

    private val mModelDelegate = lazy { RequestActionModel() }
    private val mModel: RequestActionModel get() = mModelDelegate.value

    /**
     * Only ticketsId is sent to the model. trip and reason are captured by the observer and handed
     * to submitRefund together with the fetched fee.
     */
    override fun getRefundFee(
        ticketsId: List<String>,
        trip: RequestTripBean,
        reason: GaugeReason
    ) {
        mModel.getRefundFee2(ticketsId)
            .compose(RxSchedulers.transformer())
            .subscribe(object : RequestDialogObserver<RefundFeeBean>(refresh() as RequestActionContract.View, true) {
                override fun onSuccess(t: RefundFeeBean) {
                    super.onSuccess(t)
                    refresh()?.submitRefund(t, trip, reason)
                }

                override fun onFailure(msg: String?, errorLog: String?) {
                    super.onFailure(msg, errorLog)
                    // An errorLog equal to "H217" makes the view show a refund success instead of
                    // an error toast. Example: onFailure("x", "H217") calls showRefundSuccess,
                    // while onFailure("x", "H500") shows a toast with "x".
                    if (errorLog == "H217") {
                        refresh()?.showRefundSuccess()
                    } else {
                        Toast.makeText(SessionRedirector.INSTANCE, "$msg", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    override fun uploadFile(part: MultipartBody.Part) {
        // Unlike getRefundFee, no scheduler transformer is composed here, so the threads follow
        // the model's uploadFile stream.
        mModel.uploadFile(part)
            .subscribe(object : BaseObserver<UploadFile>() {
                override fun onSuccess(t: UploadFile) {
                    refresh()?.showAttachment(t)
                }

                override fun onFailure(msg: String?, errorLog: String?) {
                    // Every upload failure ends in showRefundFailure, whatever msg or errorLog is,
                    // and no message text is shown.
                    refresh()?.showRefundFailure()
                }
            })
    }
}
