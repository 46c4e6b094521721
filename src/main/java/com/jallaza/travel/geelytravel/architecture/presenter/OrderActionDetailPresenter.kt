/*
 * Loads a ticket's change or refund details through the model and forwards the result to the view.
 * Both methods follow the same path: the model's request goes through RxSchedulers.transformer()
 * and is then observed by a RequestDialogObserver built around the view from refresh2(), cast to
 * TicketDetailView. On success, the base observer's handling runs first and the bean then goes to
 * the matching show method. On failure, the message is shown as a toast using
 * SessionRedirector.INSTANCE as the context.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import android.widget.Toast
import com.jallaza.travel.geelytravel.architecture.contract.TicketDetailPresenter
import com.jallaza.travel.geelytravel.architecture.contract.TicketDetailView
import com.jallaza.travel.geelytravel.architecture.model.TicketDetailModel as OrderActionDetailModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.TicketChangeDetailBean
import com.jallaza.travel.geelytravel.bean.TicketRefundDetailBean
import com.jallaza.travel.geelytravel.net.request.RequestDialogObserver
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.RxSchedulers

class OrderActionDetailPresenter : BasePresenter<TicketDetailView>(),
    TicketDetailPresenter {

    /**
     * Built on the first access through mModel, then reused for every request this presenter
     * instance makes.
     */
    private val mModelDelegate = lazy { OrderActionDetailModel() }
    private val mModel: OrderActionDetailModel get() = mModelDelegate.value

    fun getChangeDetail(ticketId: String) {
        mModel.getChangeDetail2(ticketId)
            .compose(RxSchedulers.transformer())
            .subscribe(object : RequestDialogObserver<TicketChangeDetailBean>(refresh2() as TicketDetailView) {
                override fun onSuccess(t: TicketChangeDetailBean) {
                    super.onSuccess(t)
                    // Because of the ?. call, a null from refresh2() when the response arrives
                    // drops the bean without an error.
                    refresh2()?.showChangeDetail(t)
                }

                override fun onFailure(msg: String?, errorLog: String?) {
                    super.onFailure(msg, errorLog)
                    // A null msg is interpolated as the text "null".
                    Toast.makeText(SessionRedirector.INSTANCE, "$msg", Toast.LENGTH_SHORT).show()
                }
            })
    }

    fun getRefundDetail(ticketId: String) {
        mModel.getRefundDetail2(ticketId)
            .compose(RxSchedulers.transformer())
            .subscribe(object : RequestDialogObserver<TicketRefundDetailBean>(refresh2() as TicketDetailView) {
                override fun onSuccess(t: TicketRefundDetailBean) {
                    super.onSuccess(t)
                    // Same flow as the change detail, except the refund bean is routed to
                    // showRefundDetail.
                    refresh2()?.showRefundDetail(t)
                }

                override fun onFailure(msg: String?, errorLog: String?) {
                    super.onFailure(msg, errorLog)
                    Toast.makeText(SessionRedirector.INSTANCE, "$msg", Toast.LENGTH_SHORT).show()
                }
            })
    }
}
