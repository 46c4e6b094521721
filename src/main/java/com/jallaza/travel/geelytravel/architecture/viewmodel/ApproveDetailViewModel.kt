/*
 * Loads approval details, notification-linked approval details and approval flows, and submits
 * approval decisions, publishing each outcome through LiveData for an observing screen. Every
 * method starts work through the base class's launch, runs its ApprovalRequest call off the main
 * thread with withContext, and passes the response to executeResponse, which picks the success or
 * failure lambda. Success writes the response's result to that method's LiveData, and failure
 * writes the response message to an error holder.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.bean.ApproveFlowBean
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.ApprovalRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApproveDetailViewModel : BaseViewModel() {
    val approveDetailInfo = MutableLiveData<ApproveDetailBean>()
    val notifyApproveDetailInfo = MutableLiveData<NotifyApproveDetailBean>()
    val isHandleSuccess = MutableLiveData<Boolean>()
    val errMsg = MutableLiveData<String>()
    val approveFlowData = MutableLiveData<List<ApproveFlowBean>>()

    /**
     * Both ids are forwarded unchanged, and the result lands in approveDetailInfo for observers.
     */
    fun getApproveDetail(approveId: String, approveFlowId: String) {
        launch({
            val apiResp = withContext(Dispatchers.IO) {
                ApprovalRequest.getApproveDetail1(approveId, approveFlowId)
            }

            executeResponse(apiResp, {

                    approveDetailInfo.value = apiResp.result

            }, {
                errMsg.value = apiResp.message
            })


        })
    }

    fun handleApprove(params: ApproveHandleParams) {
        launch({
            // Unlike the other calls, this one runs on the Default pool rather than IO.
            val apiResp = withContext(Dispatchers.Default) {
                ApprovalRequest.handleApprove1(params)
            }

            // The failure message goes to the base class's message holder, not to errMsg
            executeResponse(apiResp, {
                // Posts true only for code "Z000", so a response that executeResponse accepts with
                // any other code still posts false.
                isHandleSuccess.value = apiResp.code == "Z000"
            }, {
                errorMessage.value = apiResp.message
            })
        })


    }


    fun getNotifyApproveDetail(notificationId: String) {
        launch({
            val apiResp = withContext(Dispatchers.IO) {
                ApprovalRequest.getNotifyApproveDetail(notificationId)
            }

            executeResponse(apiResp, {
                notifyApproveDetailInfo.value = apiResp.result
            }, {
                errMsg.value = apiResp.message
            })


        })
    }

    /** The approval's flow (its levels and approvers), for the business-trip detail screens. */
    fun getApproveFlow(approvalId: String) {
        launch({
            val apiResp = withContext(Dispatchers.IO) {
                // blockingFirst holds the IO thread until the Observable emits, and it throws if
                // the Observable completes without emitting.
                ApprovalRequest.getApprovalFlow(approvalId).blockingFirst()
            }

            executeResponse(apiResp, {
                approveFlowData.value = apiResp.result
            }, {
                errMsg.value = apiResp.message
            })
        })
    }
}
