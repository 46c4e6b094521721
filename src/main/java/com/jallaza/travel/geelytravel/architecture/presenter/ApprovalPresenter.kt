/*
 * Manages a list of approval agents through ApprovalModel and hands it to the view's
 * showApprovalAgents. Deleting an entrust and changing its type do not edit the list locally: each
 * success calls getApprovalEntrust, so the view is redrawn from a fresh fetch. Any failure,
 * whether from a fetch or a change, reaches the view as a null list.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.ApprovalAgentContract
import com.jallaza.travel.geelytravel.architecture.model.ApprovalModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.ApprovalAgentBean
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody

class ApprovalPresenter : BasePresenter<ApprovalAgentContract.View>(), ApprovalAgentContract.Presenter {

    /**
     * Built on first use, so the model is only created once one of the calls below runs.
     */
    private val approvalModel by lazy { ApprovalModel() }

    /**
     * A failed delete gives the view the same null it gets for a failed fetch, so the view cannot
     * tell the two apart.
     */
    override fun deleteApprovalEntrust(entrustId: String) {
        approvalModel.removeEntrust(entrustId).subscribe(object : BaseObserver<NoneResult>() {
            override fun onSuccess(t: NoneResult) {
                getApprovalEntrust()
            }

            override fun onFailure(code: String?, msg: String?) {
                view?.showApprovalAgents(null)
            }
        })
    }

    override fun getApprovalEntrust() {
        approvalModel.fetchApprovalAgents().subscribe(object : BaseObserver<List<ApprovalAgentBean>>() {
            override fun onSuccess(t: List<ApprovalAgentBean>) {
                view?.showApprovalAgents(t)
            }

            override fun onFailure(code: String?, msg: String?) {
                view?.showApprovalAgents(null)
            }
        })
    }

    /**
     * Only entrustType is set on the body, and the id goes to updateEntrust as its own argument. A
     * success triggers the same full reload as a delete.
     */
    override fun changeApprovalEntrust(id: String, entrustType: String) {
        val body = CommonRequestBody()
        body.entrustType = entrustType
        approvalModel.updateEntrust(id, body).subscribe(object : BaseObserver<NoneResult>() {
            override fun onSuccess(t: NoneResult) {
                getApprovalEntrust()
            }

            override fun onFailure(code: String?, msg: String?) {
                view?.showApprovalAgents(null)
            }
        })
    }

}
