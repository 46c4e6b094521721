/*
 * Shows each trip segment as a header with its ticket rows beneath it. The header label depends on
 * the trip type and the row's position. The date line joins the departure date, weekday and the
 * two city names. The segment's tickets then go to a nested
 * AirTicketOrderDetailPassengerTicketInfoAdapter.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.adapter

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.SegmentInfo
import com.jallaza.travel.geelytravel.databinding.ItemAirTicketOrderDetailPassengerTripInfoLayoutBinding
import com.jallaza.travel.geelytravel.utils.DateUtils

class AirTicketOrderDetailPassengerTripInfoAdapter : BaseVBQuickAdapter<ItemAirTicketOrderDetailPassengerTripInfoLayoutBinding, SegmentInfo>() {

    override fun bindItem(
        viewBinding: ItemAirTicketOrderDetailPassengerTripInfoLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirTicketOrderDetailPassengerTripInfoLayoutBinding>,
        item: SegmentInfo
    ) {
        viewBinding.textView.text = getSegmentLabel(item.segmentType, viewHolder.adapterPosition)
        // The line is built as date "MM/dd", weekday, then departure-arrival cities. For example,
        // it produces "03/15 " + weekday + " " + departCityName + "-" + arrivalCityName.
        viewBinding.mediumBoldText.text = DateUtils.formatDate(item.departDateTime, "MM/dd") + " " + DateUtils.getWeekday(item.departDateTime) + " " + item.departCityName + "-" + item.arrivalCityName

        // A new nested adapter is attached on every bind. The ticket rows therefore always come
        // from this segment's ticketList.
        val adapter = AirTicketOrderDetailPassengerTicketInfoAdapter()
        viewBinding.recyclerView.adapter = adapter

        adapter.setNewData(item.ticketList)
    }

    /**
     * Uses the same mapping as the flight card. "OW" gives "单". "RT" gives "去" or "返" for rows 0
     * and 1. "MS" gives "一" to "四" for rows 0 to 3. Anything else gives an empty label.
     */
    private fun getSegmentLabel(segmentType: String, index: Int) =
        when (segmentType) {
            "OW" -> "单"
            "RT" -> when (index) {
                0 -> "去"
                1 -> "返"
                else -> ""
            }
            "MS" -> when (index) {
                0 -> "一"
                1 -> "二"
                2 -> "三"
                3 -> "四"
                else -> ""
            }
            else -> ""
        }

}
