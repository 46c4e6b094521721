/*
 * Binds each pending approval, whose holder draws the content, and wires the reject and agree
 * buttons to an OperationListener set by the host page.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveInfoBean
import com.jallaza.travel.geelytravel.common.holder.WaitApproveViewHolder

/**
 * 待审批列表：每项带驳回、同意两个操作
 */
class WaitApproveAdapter : BaseQuickAdapter<ApproveInfoBean, WaitApproveViewHolder>(R.layout.item_approve_wait) {

    interface OperationListener {
        /** 驳回：填写意见 */
        fun onOptionAction(bean: ApproveInfoBean)

        /** 同意：确认对话框 */
        fun onDialogAction(bean: ApproveInfoBean)
    }

    /**
     * Null until the host sets it. Taps before then do nothing.
     */
    private var operationListener: OperationListener? = null

    fun setOperationListener(listener: OperationListener) {
        operationListener = listener
    }

    override fun convert(helper: WaitApproveViewHolder, item: ApproveInfoBean) {
        helper.showApproveInfo(item)
        // Each click captures the item bound at that moment, so the listener receives the bean the
        // row currently shows.
        helper.setOnClickListener(R.id.tv_approve_reject) { operationListener?.onOptionAction(item) }
        helper.setOnClickListener(R.id.tv_approve_agree) { operationListener?.onDialogAction(item) }
    }
}
