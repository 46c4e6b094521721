/*
 * Acts on one approval flow: its id, the approval status and a return memo.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class ApproveHandleParams(
    var approveFlowId: String = "",
    var approvalStatus: String = "",
    var returnMemo: String = ""
) : BaseBean()
