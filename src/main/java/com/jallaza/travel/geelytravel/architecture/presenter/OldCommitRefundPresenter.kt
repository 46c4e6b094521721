/*
 * Submits a refund commit through the model and reports back through an observer bound to the
 * attached view. On success the view receives the returned IdBean. On failure a short toast shows
 * the error text, with SessionRedirector.INSTANCE as its context. In both cases the base
 * RequestDialogObserver handler runs first.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import android.widget.Toast
import com.jallaza.travel.geelytravel.bean.IdBean
import com.jallaza.travel.geelytravel.bean.params.CommitRefundParams
import com.jallaza.travel.geelytravel.net.request.RequestDialogObserver
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import contract.OldCommitRefundView
import models.OldCommitRefundModel
import com.jallaza.travel.geelytravel.base.BasePresenter

class OldCommitRefundPresenter : BasePresenter<OldCommitRefundView>() {

    private val model by lazy { OldCommitRefundModel() }

    fun commitRefund(commitRefundParams: CommitRefundParams) {
        val observable = model.commitRefund(commitRefundParams)
            .compose(RxSchedulers.applySchedulers())

        // The view is cast to a non-null type, so this must be called while a view is attached.
        observable.subscribe(CommitRefundObserver(view as OldCommitRefundView))
    }

    private inner class CommitRefundObserver(view: OldCommitRefundView) :
        RequestDialogObserver<IdBean>(view) {

        override fun onSuccess(t: IdBean) {
            super.onSuccess(t)
            view?.onCommitSuccess(t)
        }

        override fun onFailure(error: String?, code: String?) {
            super.onFailure(error, code)
            val context = SessionRedirector.INSTANCE
            val toast = Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT)
            toast.show()
        }
    }
}
