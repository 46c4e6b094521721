/*
 * Lists the outcome of each order in a shared-room booking, showing the travelers and a success or
 * failure status. For failed orders it also shows the reason taken from message. statusText's
 * selected state mirrors orderFlag so its style can differ between the two outcomes, and the
 * divider is hidden under the last row.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.adapter

import android.view.View
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemHotelShareRoomOrderStatusLayoutBinding
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.OrderResponse

class HotelShareRoomOrderStatusAdapter(orderResponsesList : MutableList<OrderResponse>) :
    BaseVBQuickAdapter<ItemHotelShareRoomOrderStatusLayoutBinding, OrderResponse>(orderResponsesList) {
    override fun convert(
        viewBinding: ItemHotelShareRoomOrderStatusLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemHotelShareRoomOrderStatusLayoutBinding>,
        item: OrderResponse
    ) {
        viewBinding.run {
            travelersText.text = item.travelers
            statusText.isSelected = item.orderFlag
            // A failed order shows the reason row with the message; a successful one hides it, and
            // binding always resets it because views are recycled.
            if (!item.orderFlag) {
                reasonText.visibility = View.VISIBLE
                statusText.text = "下单失败"
                reasonText.text = "原因：${item.message}"
            } else {
                statusText.text = "下单成功"
                reasonText.visibility = View.GONE
            }
            // indexOf finds the first equal item, so with duplicate entries the divider test can
            // match an earlier row instead of the last one.
            if (data.lastIndex == data.indexOf(item)) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }
        }
    }
}
