/*
 * Binds each booked Segment to one header row, filling in the leg label, the cities, the departure
 * day and times, the airports with terminals, the airline, the flight number and the first cabin's
 * class name.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.Segment
import com.jallaza.travel.geelytravel.databinding.ItemCreateOrderTripHeaderBinding
import com.jallaza.travel.geelytravel.utils.DateUtils

/**
 * The trip header rows of the air order form (AirTicketCreateOrderActivity's CreateOrderTripHeaderAdapter):
 * one row a booked segment, with its leg label, route, day, times, flight and cabin.
 */
class CreateOrderSegmentHeaderAdapter : BaseVBQuickAdapter<ItemCreateOrderTripHeaderBinding, Segment>() {

    override fun bindItem(
        viewBinding: ItemCreateOrderTripHeaderBinding,
        viewHolder: BaseVBViewHolder<ItemCreateOrderTripHeaderBinding>,
        item: Segment
    ) {
        // The label depends on the segment type and the row position: for "RT" the first row is 去
        // and every later one 返, for "MS" legs count from 1 (position 2 gives 第3程), and any other
        // type is 单程.
        viewBinding.labelText.text = when (item.segmentType) {
            "RT" -> if (viewHolder.adapterPosition == 0) "去" else "返"
            "MS" -> "第${viewHolder.adapterPosition + 1}程"
            else -> "单程"
        }
        viewBinding.headerText.text = "${item.departCityName} - ${item.arrivalCityName}"
        viewBinding.dayText.text = DateUtils.formatDate(item.departDateTime, "MM月dd日")
        viewBinding.timeText.text = "${DateUtils.formatDate(item.departDateTime, "HH:mm")} - ${DateUtils.formatDate(item.arrivalDateTime, "HH:mm")}"
        // A null terminal becomes empty text, so the airport name stands alone.
        viewBinding.wayText.text = "${item.departAirportName}${item.departTerminal.orEmpty()} - ${item.arrivalAirportName}${item.arrivalTerminal.orEmpty()}"
        viewBinding.titleText.text = item.airlineName
        viewBinding.nameText.text = item.flightNumber
        // Empty text when the segment has no cabin info.
        viewBinding.descText.text = item.cabinInfoList.firstOrNull()?.cabinClassName.orEmpty()
    }
}
