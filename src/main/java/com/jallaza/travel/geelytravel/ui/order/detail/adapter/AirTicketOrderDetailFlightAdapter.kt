/*
 * Shows one flight card per segment of an air ticket order. The item is handed to the root view,
 * and a short label is written into daoText. The label comes from the trip type together with the
 * row's position in the list.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.adapter

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetailFlightInfo
import com.jallaza.travel.geelytravel.databinding.ItemAirticketOrderDetailFlightLayoutBinding

class AirTicketOrderDetailFlightAdapter : BaseVBQuickAdapter<ItemAirticketOrderDetailFlightLayoutBinding, AirTicketOrderDetailFlightInfo>() {

    override fun bindItem(
        viewBinding: ItemAirticketOrderDetailFlightLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirticketOrderDetailFlightLayoutBinding>,
        item: AirTicketOrderDetailFlightInfo
    ) {
        // The root view's airTicketOrderDetailFlightInfo property receives the whole item. The
        // card's flight fields are filled from it.
        viewBinding.root.airTicketOrderDetailFlightInfo = item

        // The label uses adapterPosition. The list must therefore be in segment order, so that row
        // 0 is the first leg.
        viewHolder.setText(
                R.id.daoText,
                getSegmentLabel(
                        item.segmentType,
                        viewHolder.adapterPosition
                )
        )
    }


    /**
     * "OW" always gives "单". "RT" labels only rows 0 and 1, and "MS" only rows 0 to 3. For
     * example, ("MS", 2) gives "三", while ("RT", 2) or any unknown type gives an empty label.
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
