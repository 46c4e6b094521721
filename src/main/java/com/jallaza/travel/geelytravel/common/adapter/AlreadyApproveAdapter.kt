/*
 * Binds each completed approval into an item_approve_already row.
 * AlreadyApproveViewHolder.showApproveInfo fills the row, so what the row shows is decided in that
 * holder.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveInfoBean
import com.jallaza.travel.geelytravel.common.holder.AlreadyApproveViewHolder

/**
 * 已完成审批列表
 */
class AlreadyApproveAdapter : BaseQuickAdapter<ApproveInfoBean, AlreadyApproveViewHolder>(R.layout.item_approve_already) {
    override fun convert(helper: AlreadyApproveViewHolder, item: ApproveInfoBean) {
        helper.showApproveInfo(item)
    }
}
