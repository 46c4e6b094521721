/*
 * Loads either the change detail or the refund detail of a ticket and passes it to the attached
 * view. Each request goes through the model on the RxSchedulers threads. Each is subscribed with
 * its own RequestDialogObserver subclass, built from the view that view() returns. Both observers
 * call the base handler first. They then either hand the bean to the view or show the error text
 * as a short toast, with TripBaseApplication.LoginRedirector.instance as its context.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import android.widget.Toast
import com.jallaza.travel.geelytravel.bean.TicketChangeDetailBean
import com.jallaza.travel.geelytravel.bean.TicketRefundDetailBean
import com.jallaza.travel.geelytravel.net.request.RequestDialogObserver
import com.jallaza.travel.geelytravel.tinker.TripBaseApplication
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import contract.OldOrderActionDetailView
import models.OldOrderActionDetailModel
import base.BasePresenter

class OldOrderActionDetailPresenter : BasePresenter<OldOrderActionDetailView>() {

    private val model by lazy { OldOrderActionDetailModel() }

    fun fetchTicketDetail(ticketId: String) {
        val observable = model.fetchTicketDetail(ticketId)
            .compose(RxSchedulers.applySchedulers())

        // The result of view() is cast to a non-null type, so both fetch methods need an attached
        // view when they are called.
        observable.subscribe(TicketChangeDetailObserver(view() as OldOrderActionDetailView))
    }

    fun fetchRefundDetail(ticketId: String) {
        val observable = model.fetchRefundDetail(ticketId)
            .compose(RxSchedulers.applySchedulers())

        observable.subscribe(TicketRefundDetailObserver(view() as OldOrderActionDetailView))
    }

    private inner class TicketChangeDetailObserver(view: OldOrderActionDetailView) :
        RequestDialogObserver<TicketChangeDetailBean>(view) {

        override fun onSuccess(t: TicketChangeDetailBean) {
            super.onSuccess(t)
            view()?.showTicketChangeDetail(t)
        }

        /**
         * error.toString() shows the text "null" when no message was given.
         */
        override fun onFailure(error: String?, code: String?) {
            super.onFailure(error, code)
            val context = TripBaseApplication.LoginRedirector.instance
            val toast = Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    private inner class TicketRefundDetailObserver(view: OldOrderActionDetailView) :
        RequestDialogObserver<TicketRefundDetailBean>(view) {

        override fun onSuccess(t: TicketRefundDetailBean) {
            super.onSuccess(t)
            view()?.showTicketRefundDetail(t)
        }

        override fun onFailure(error: String?, code: String?) {
            super.onFailure(error, code)
            val context = TripBaseApplication.LoginRedirector.instance
            val toast = Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT)
            toast.show()
        }
    }
}
