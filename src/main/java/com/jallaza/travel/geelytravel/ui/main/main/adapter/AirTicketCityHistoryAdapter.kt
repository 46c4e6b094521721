/*
 * Binds each saved search trip to a history row that shows the departure and arrival city names. A
 * tap on the row goes to the base adapter's itemClickListener with the trip and its position.
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemAirTicketHistoryLayoutBinding
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip

class AirTicketCityHistoryAdapter : BaseVBQuickAdapter<ItemAirTicketHistoryLayoutBinding, SearchTrip>() {

    override fun bindItem(viewBinding: ItemAirTicketHistoryLayoutBinding,
                    viewHolder: BaseVBViewHolder<ItemAirTicketHistoryLayoutBinding>,
                    item: SearchTrip
    ) {
        with(viewBinding) {
            historyText.text = item.departCityName + " - " + item.arriveCityName
            root.setOnClickListener {
                // The position is read when the tap happens, so it matches where the row sits in
                // the list at that moment.
                itemClickListener.invoke(item, viewHolder.adapterPosition)
            }
        }
    }


}
