/*
 * Binds each step of a refund or change progress list. Null texts show as empty, the remark hides
 * when it is empty, and the connector line is hidden only on the last step.
 */
package com.jallaza.travel.geelytravel.common.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderActionFlowBean
import com.jallaza.travel.geelytravel.utils.DateUtils

/**
 * 退票/改签进度：每一步的操作、时间、操作人与说明，最后一步不画连线
 */
class OrderActionFlowAdapter : BaseQuickAdapter<OrderActionFlowBean, BaseViewHolder>(R.layout.item_order_action_flow) {
    override fun convert(helper: BaseViewHolder, item: OrderActionFlowBean) {
        helper.setText(R.id.tv_flow_name, item.operateName ?: "")
        helper.setText(R.id.tv_flow_time, item.operateTime?.let { DateUtils.formatMillisWithPattern(it, "yyyy-MM-dd HH:mm") } ?: "")
        helper.setText(R.id.tv_flow_operator, item.operator ?: "")
        helper.setText(R.id.tv_flow_remark, item.remark ?: "")
        // setGone shows the remark only when it has text, and removes it from the layout
        // otherwise.
        helper.setGone(R.id.tv_flow_remark, !item.remark.isNullOrEmpty())
        // With four steps and no header, data index 3 is the last one, so only its line becomes
        // INVISIBLE. INVISIBLE keeps the line's space, so the row keeps its layout.
        helper.getView<View>(R.id.view_flow_line).visibility =
            if (helper.adapterPosition - headerLayoutCount == data.size - 1) View.INVISIBLE else View.VISIBLE
    }
}
