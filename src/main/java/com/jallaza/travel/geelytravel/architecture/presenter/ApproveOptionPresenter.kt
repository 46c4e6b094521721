/*
 * Submits an approval decision described by ApproveHandleParams and reports the outcome. A success
 * goes to the view's handleApproveSuccess. A failure is not passed to the view and is shown as a
 * short toast instead. The request is composed with RxSchedulers.io_main before subscribing.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import android.widget.Toast
import com.jallaza.travel.geelytravel.architecture.contract.ApproveOptionContract
import com.jallaza.travel.geelytravel.architecture.model.ApproveHandleModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.RxSchedulers

class ApproveOptionPresenter : BasePresenter<ApproveOptionContract.View>(), ApproveOptionContract.Presenter {

    private val mModel by lazy { ApproveHandleModel() }

    override fun handleApprove(params: ApproveHandleParams) {
        // The params object is handed to handleApprove2 as received, and this presenter adds
        // nothing to it.
        mModel.handleApprove2(params)
            .compose(RxSchedulers.io_main())
            .subscribe(object : BaseObserver<NoneResult>() {
                override fun onSuccess(t: NoneResult) {
                    // If no view is attached, the success is dropped and leaves no other trace.
                    view?.let {
                        it.handleApproveSuccess()
                    }
                }

                // The toast uses SessionRedirector.INSTANCE, not the view, so it still appears
                // after the view has detached.
                override fun onFailure(code: String?, msg: String?) {
                    // The first failure argument is the one shown to the user
                    val toast = Toast.makeText(SessionRedirector.INSTANCE, code.toString(), Toast.LENGTH_SHORT)
                    toast.show()
                }

            })
    }

}
