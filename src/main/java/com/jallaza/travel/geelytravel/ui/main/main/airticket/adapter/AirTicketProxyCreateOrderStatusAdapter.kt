/*
 * Shows the seat reservation result for each passenger of a proxy-created order, one row per
 * Occupy. The status text, its color and its icon follow occupyResult, and the error lines appear
 * only for a failure. A payment line with the highlighted amount appears only when payFlag is set.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.Occupy
import com.jallaza.travel.geelytravel.databinding.ItemAirTicketProxyCreateOrderStatusLayoutBinding
import com.jallaza.travel.geelytravel.utils.TextHighlighter

class AirTicketProxyCreateOrderStatusAdapter :
    BaseVBQuickAdapter<ItemAirTicketProxyCreateOrderStatusLayoutBinding, Occupy>() {

    override fun bindItem(
        viewBinding: ItemAirTicketProxyCreateOrderStatusLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirTicketProxyCreateOrderStatusLayoutBinding>,
        item: Occupy
    ) {
        viewBinding.apply {
            firstMediumBoldText.text = item.passengerName
            // Hidden up front so a recycled row never keeps the error lines of an earlier failed
            // item; only the FAIL branch shows them again.
            thirdText.visibility = View.GONE
            secondText.visibility = View.GONE
            // DOING and SUCCESS use the same text color and differ only in label and icon. FAIL
            // uses color_B83D83 and puts errorMsg in secondText.
            when(item.occupyResult) {
                "DOING" -> {
                    fourthText.text = "占座中"
                    fourthText.setTextColor(ContextCompat.getColor(mContext, R.color.color_F28D05))
                    Glide.with(imageView).load(R.mipmap.icon_order_detail_reserve_seats).into(imageView)
                }
                "SUCCESS" -> {
                    fourthText.text = "占座成功"
                    Glide.with(imageView).load(R.mipmap.ic_airticket_flight_success).into(imageView)
                    fourthText.setTextColor(ContextCompat.getColor(mContext, R.color.color_F28D05))
                }
                "FAIL" -> {
                    fourthText.text = "占座失败"
                    Glide.with(imageView).load(R.mipmap.seat_occ_failure).into(imageView)
                    fourthText.setTextColor(ContextCompat.getColor(mContext, R.color.color_B83D83))

                    thirdText.visibility = View.VISIBLE
                    secondText.visibility = View.VISIBLE
                    secondText.text = item.errorMsg
                }
            }
            // setGone's flag is visibility, so the pay block shows only when payFlag is true.
            viewHolder.setGone(R.id.cl_pay_page, item.payFlag)
            if (item.payFlag) {
                // A payAmount of 120, for example, gives 待支付:￥120, with ￥120 passed as the part to
                // highlight in color_B83D83.
                secondMediumBoldText.text = TextHighlighter.highlight("待支付:￥${item.payAmount}", "￥${item.payAmount}", ContextCompat.getColor(mContext, R.color.color_B83D83))
            }
        }
    }

}
