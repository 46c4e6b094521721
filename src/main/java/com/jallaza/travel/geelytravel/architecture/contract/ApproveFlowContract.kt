/*
 * Pairs the approval flow view with its presenter. getApproveFlow takes the flow id, and the view
 * receives either a node list or the empty state.
 */
package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BasePresenter2
import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.ApproveFlowBean

/**
 * 审批流程
 */
interface ApproveFlowContract {

    interface View : BaseView {
        /** 审批流程节点 */
        fun showApproveFlows(approveFlow: List<ApproveFlowBean>)

        /** 没有流程或获取失败 */
        fun showApproveEmpty()
    }

    interface Presenter : BasePresenter2<View> {
        fun getApproveFlow(approveFlowId: String)
    }
}
