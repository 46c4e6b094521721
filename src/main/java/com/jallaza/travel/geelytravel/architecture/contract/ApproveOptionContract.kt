/*
 * Pairs the approval-handling view with its presenter. handleApprove submits the
 * ApproveHandleParams, and handleApproveSuccess is the one outcome callback declared here.
 */
package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BasePresenter2
import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams

/**
 * 审批意见（驳回）：提交审批处理
 */
interface ApproveOptionContract {

    interface View : BaseView {
        /** 审批提交成功 */
        fun handleApproveSuccess()
    }

    interface Presenter : BasePresenter2<View> {
        fun handleApprove(params: ApproveHandleParams)
    }
}
