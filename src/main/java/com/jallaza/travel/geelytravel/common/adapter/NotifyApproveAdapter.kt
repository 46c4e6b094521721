/*
 * Binds each approval notice into an item_approve_notify row.
 * NotifyApproveViewHolder.showApproveInfo does all the filling, so the row's content is decided in
 * that holder.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveInfoBean
import com.jallaza.travel.geelytravel.common.holder.NotifyApproveViewHolder

/**
 * 审批通知列表
 */
class NotifyApproveAdapter : BaseQuickAdapter<ApproveInfoBean, NotifyApproveViewHolder>(R.layout.item_approve_notify) {
    override fun convert(helper: NotifyApproveViewHolder, item: ApproveInfoBean) {
        helper.showApproveInfo(item)
    }
}
