/*
 * A train order's detail: order sequence, train leg, approval, cost center, amount, pay type,
 * scene and travellers. ApprovalDetail is nested, so code outside names it
 * TrainOrderDetailBean.ApprovalDetail.
 */
package com.jallaza.travel.geelytravel.bean


data class TrainOrderDetailBean(
    var orderSeq: String? = null,
    var trainResourceDetail: TrainResourceDetail? = null,
    var approvalDetail: ApprovalDetail? = null,
    var costCenter: CostCenter? = null,
    var orderAmount: Double? = null,
    var payType: String = "",
    var sceneName: String = "",
    var travelers: List<TrainTraveler>? = null
) : BaseBean() {
    /** The order's approval: whether it needs one, and its approvers. */
    data class ApprovalDetail(
        var needApproval: Boolean? = null,
        var approvalFlowList: List<ApproveFlowBean>? = null
    ) : BaseBean()
}
