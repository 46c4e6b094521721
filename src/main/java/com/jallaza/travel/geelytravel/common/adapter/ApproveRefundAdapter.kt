/*
 * Fills each refund approval row from an ApproveTicketBean through view binding. The row shows the
 * departure date and route, the airline code joined to the flight number with the cabin, and the
 * span from departure time to arrival time.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveTicketBean
import com.jallaza.travel.geelytravel.databinding.HolderApproveRefundBinding
import com.jallaza.travel.geelytravel.utils.DateUtils2

/**
 * 退票审批：申请退票的航段（日期与城市、航班与舱位、起降时间）
 */
class ApproveRefundAdapter : BaseQuickAdapter<ApproveTicketBean, BaseViewHolder>(R.layout.holder_approve_refund) {

    override fun convert(helper: BaseViewHolder, item: ApproveTicketBean) {
        val binding = HolderApproveRefundBinding.bind(helper.itemView)
        val date = DateUtils2.convertDateFormat(item.departTimeStr, "MM月dd日")
        // The date part and the cities are joined as "date A-B". For example, 03月05日 with cities A
        // and B gives "03月05日 A-B".
        binding.firstText.text = "$date ${item.departCity}-${item.arriveCity}"
        binding.secondText.text = "${item.airlineCode}${item.flightNum} | ${item.cabinClassName}"
        // Both clock times are taken from their own time strings and joined with a dash, for
        // example "08:30-10:45".
        binding.thirdText.text = "${DateUtils2.convertDateFormat(item.departTimeStr, "HH:mm")}-" +
                DateUtils2.convertDateFormat(item.arriveTimeStr, "HH:mm")
    }
}
