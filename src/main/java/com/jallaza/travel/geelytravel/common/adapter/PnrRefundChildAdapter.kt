/*
 * Lists the flight legs under one international PNR. The row binding lives in the companion
 * bindPnrFlight so that ApprovePnrFlightAdapter can fill legs it inflates itself with the same
 * code.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.InterFlightInfoBean
import com.jallaza.travel.geelytravel.databinding.HolderApprovePnrChildBinding
import com.jallaza.travel.geelytravel.utils.DateUtils2

/**
 * 国际机票一个 PNR 下的航段：行程序号、日期与城市、航班信息
 */
class PnrRefundChildAdapter : BaseQuickAdapter<InterFlightInfoBean, BaseViewHolder>(R.layout.holder_approve_pnr_child) {

    override fun convert(helper: BaseViewHolder, item: InterFlightInfoBean) {
        // Binds to the already inflated item view rather than inflating again.
        bindPnrFlight(HolderApprovePnrChildBinding.bind(helper.itemView), item)
    }

    companion object {
        /** Fills one flight row; the row tag shows travelNum (e.g. "第一程", "单程") and hides when it is empty. */
        fun bindPnrFlight(binding: HolderApprovePnrChildBinding, item: InterFlightInfoBean) {
            // The tag is reset first, so a reused binding starts from the default look before the
            // travel name is applied.
            binding.tagLayout.defaultState()
            binding.tagLayout.setTravelName(item.travelNum ?: "")
            val date = DateUtils2.convertDateFormat(item.departTimeStr, "MM月dd日")
            // Missing cities become empty text. For example, departure city A with no arrival city
            // gives "date A-".
            binding.textView.text = "$date ${item.departCity ?: ""}-${item.arriveCity ?: ""}"
            binding.flightView.initFlightData(item)
        }
    }
}
