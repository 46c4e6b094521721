/*
 * Serves change and refund requests: it loads change or refund reasons, fetches a refund fee and
 * uploads an attachment, each through the model, and hands the results to the attached view. The
 * isEnterprise flag, and the trip bean and reason given to fetchRefundFee, never reach the model.
 * They are held and passed back to the view together with the result. Failures of the reason and
 * upload calls only trigger onError or onUploadFailed, without the error text.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import android.widget.Toast
import com.jallaza.travel.geelytravel.bean.HistoryRequestTripBean
import com.jallaza.travel.geelytravel.bean.OldGaugeReason
import com.jallaza.travel.geelytravel.bean.RefundFeeBean
import com.jallaza.travel.geelytravel.bean.RequestActionBean
import com.jallaza.travel.geelytravel.bean.UploadFile
import com.jallaza.travel.geelytravel.bean.params.RefundFeeParams
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RequestDialogObserver
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import okhttp3.MultipartBody
import contract.OldRequestActionView
import models.OldRequestActionModel
import com.jallaza.travel.geelytravel.base.BasePresenter

class OldRequestActionPresenter : BasePresenter<OldRequestActionView>() {

    private val model by lazy { OldRequestActionModel() }

    fun submitChangeRequest(orderSeq: String, ticketId: String, isEnterprise: Boolean) {
        // The third argument is the current time in epoch milliseconds, written as a decimal
        // string; submitRefundRequest sends no such value.
        model.submitChangeRequest(orderSeq, ticketId, System.currentTimeMillis().toString())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(
                object : BaseObserver<RequestActionBean>() {
                    override fun onSuccess(t: RequestActionBean) {

                        view?.onChangeReasonsLoaded(t, isEnterprise)
                    }

                    override fun onFailure(error: String?, code: String?) {
                        view?.onError()
                    }
                }
            )
    }

    fun fetchRefundFee(
        refundFeeParams: RefundFeeParams,
        historyRequestTripBean: HistoryRequestTripBean,
        reason: OldGaugeReason
    ) {
        val observable = model.fetchRefundFee(refundFeeParams)
            .compose(RxSchedulers.applySchedulers())

        // The view is cast to a non-null type, so a view must be attached when this is called.
        observable.subscribe(RefundFeeObserver(view as OldRequestActionView, historyRequestTripBean, reason))
    }

    fun submitRefundRequest(orderSeq: String, ticketId: String, isEnterprise: Boolean) {
        model.submitRefundRequest(orderSeq, ticketId)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(
                object : BaseObserver<RequestActionBean>() {
                    override fun onSuccess(t: RequestActionBean) {
                        view?.onReasonsLoaded(t, isEnterprise)
                    }

                    override fun onFailure(error: String?, code: String?) {
                        view?.onError()
                    }
                }
            )
    }

    fun uploadFile(part: MultipartBody.Part) {
        // Unlike the other requests, no RxSchedulers transformer is composed here, so the
        // callbacks run on whatever threads the model's observable uses.
        model.uploadFile(part)
            .subscribe(
                object : BaseObserver<UploadFile>() {

                    override fun onSuccess(t: UploadFile) {
                        view?.onUploadSuccess(t)
                    }

                    override fun onFailure(error: String?, code: String?) {
                        view?.onUploadFailed()
                    }
                }
            )
    }

    /**
     * Keeps the trip bean and the reason from the fee request, so the fee result can be shown
     * together with them. The second argument to RequestDialogObserver is true here, unlike in the
     * other observers of these presenters.
     */
    private inner class RefundFeeObserver(
        view: OldRequestActionView,
        historyRequestTripBean: HistoryRequestTripBean,
        reason: OldGaugeReason
    ) :
        RequestDialogObserver<RefundFeeBean>(view, true) {

        private val historyRequestTripBean: HistoryRequestTripBean
        private val reason: OldGaugeReason

        init {
            this.historyRequestTripBean = historyRequestTripBean
            this.reason = reason
        }

        override fun onSuccess(t: RefundFeeBean) {
            super.onSuccess(t)

            view?.showRefundFee(t, historyRequestTripBean, reason)
        }

        override fun onFailure(error: String?, code: String?) {
            super.onFailure(error, code)
            // Error code H217 leads to showRefundConfirm instead of a toast; every other code
            // shows the error text with SessionRedirector.INSTANCE as its context.
            if (code == "H217") {
                view?.showRefundConfirm()
            } else {
                val context = SessionRedirector.INSTANCE
                val toast = Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT)
                toast.show()
            }

        }
    }
}
