/*
 * Submits a refund request and reports the returned id to the view. commitRefund sends the params
 * through a lazily created CommitRefundModel and the RxSchedulers transformer. It then subscribes
 * with a RequestDialogObserver built on the current view. Each override calls its super method
 * first, so the observer's own handling runs before the screen-specific step.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import android.widget.Toast
import com.jallaza.travel.geelytravel.architecture.contract.CommitRefundContract
import com.jallaza.travel.geelytravel.architecture.model.CommitRefundModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.IdBean
import com.jallaza.travel.geelytravel.bean.params.CommitRefundParams
import com.jallaza.travel.geelytravel.net.request.RequestDialogObserver
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.RxSchedulers

/**
 * 提交退票用的
 */
class CommitRefundPresenter : BasePresenter<CommitRefundContract.View>(), CommitRefundContract.Presenter {

    private val mModel: CommitRefundModel by lazy { CommitRefundModel() }

    override fun commitRefund(params: CommitRefundParams) {

        mModel.commitRefund(params).compose(RxSchedulers.ComposeTransformers.transformer())
                .subscribe(object : RequestDialogObserver<IdBean>(refresh as CommitRefundContract.View) {
                    override fun onSuccess(t: IdBean) {
                        super.onSuccess(t)
                        refresh?.showIdInfo(t)
                    }

                    override fun onFailure(code: String?, message: String?) {
                        super.onFailure(code, message)
                        // The toast shows only the error code, so a null code appears as the text
                        // null, and the message goes unused here.
                        Toast.makeText(SessionRedirector.INSTANCE, "$code", Toast.LENGTH_SHORT).show()
                    }

                })
    }

}
