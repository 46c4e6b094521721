/*
 * Forwards every approval call to a Retrofit-generated ApprovalService held in delegate, so
 * callers use this singleton instead of creating the service themselves. Two families of methods
 * sit side by side: ones returning RxJava Observable streams, and suspend methods, mostly named
 * with a trailing 1, for coroutine callers. No method adds logic of its own, and parameters and
 * results pass through unchanged.
 */
package com.jallaza.travel.geelytravel.net

import com.jallaza.travel.geelytravel.net.request.RetrofitManager.getRetrofit
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.bean.ApproveFlowBean
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams
import com.jallaza.travel.geelytravel.net.api.ApprovalService
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable

/**
 * 审批请求
 */
object ApprovalRequest : ApprovalService {

    /**
     * Built once, when the object is first accessed. Every method below shares this proxy, so the
     * Retrofit instance returned at that moment serves all later calls.
     */
    private val delegate = getRetrofit().create(ApprovalService::class.java)

    override fun getApprovalList(map: HashMap<String, Any>) =
        delegate.getApprovalList(map)

    override fun getApproveDetail(approveId: String, approvalFlowId: String) =
        delegate.getApproveDetail(approveId, approvalFlowId)

    override fun handleApprove(params: ApproveHandleParams) =
        delegate.handleApprove(params)

    override fun getApprovalPendingCount() =
        delegate.getApprovalPendingCount()

    override fun getApprovalFlow(approvalId: String): Observable<BaseResponse<List<ApproveFlowBean>>> {
        return delegate.getApprovalFlow(approvalId)
    }

    override fun urgeApproval(approveId: String) = delegate.urgeApproval(approveId)
    override fun getBookerApproveDetail(approveId: String) =
        delegate.getBookerApproveDetail(approveId)

    /**
     * From here on the overrides are suspend functions, so they must be called from a coroutine or
     * from another suspend function.
     */
    override suspend fun getNotifyApprovalList(map: HashMap<String, Any>) =
        delegate.getNotifyApprovalList(map)

    override suspend fun handleApprove1(params: ApproveHandleParams) =
        delegate.handleApprove1(params)

    override suspend fun getApprovalList1(map: HashMap<String, Any>) =
        delegate.getApprovalList1(map)

    override suspend fun getApproveDetail1(
        approveId: String,
        approvalFlowId: String
    ): BaseResponse<ApproveDetailBean> =
        delegate.getApproveDetail1(approveId, approvalFlowId)

    override suspend fun urgeApproval1(approveId: String) = delegate.urgeApproval1(approveId)

    override suspend fun cancelApproval1(approveId: String) = delegate.cancelApproval1(approveId)

    override suspend fun getNotifyApproveDetail(notificationId: String) =
        delegate.getNotifyApproveDetail(notificationId)

    override suspend fun getAirChangeRecord(orderSeq: String): BaseResponse<List<String>> =
        delegate.getAirChangeRecord(orderSeq)
}
