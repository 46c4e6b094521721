/*
 * Loads the approval flow for one id and shows it, or shows an empty state if the load fails. The
 * request goes through RxSchedulers.io_main before subscribing, and each callback reaches the view
 * through view?, so it does nothing if no view is attached.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.ApproveFlowContract
import com.jallaza.travel.geelytravel.architecture.model.ApprovalFlowModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.ApproveFlowBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.utils.RxSchedulers

class ApproveFlowPresenter : BasePresenter<ApproveFlowContract.View>(), ApproveFlowContract.Presenter {

    private val mModel by lazy { ApprovalFlowModel() }

    override fun getApproveFlow(approveFlowId: String) {
        mModel.getApprovalFlow2(approveFlowId)
                .compose(RxSchedulers.io_main())
                .subscribe(object : BaseObserver<List<ApproveFlowBean>>() {
                    override fun onSuccess(t: List<ApproveFlowBean>) {
                        view?.showApproveFlows(t)
                    }

                    // Every failure maps to showApproveEmpty whatever its code, and neither code
                    // nor msg is used.
                    override fun onFailure(code: String?, msg: String?) {
                        view?.showApproveEmpty()
                    }
                })
    }

}
