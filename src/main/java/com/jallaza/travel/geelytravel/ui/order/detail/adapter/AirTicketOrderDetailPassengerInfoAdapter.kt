/*
 * Shows one card per passenger of an air ticket order. Each card has nested lists: change/refund
 * records, business-trip remarks and scene remarks. bookType is shared adapter state. It decides
 * whether the business-trip section can appear, so it must be set before the items are bound.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.adapter

import android.view.View
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetailPassenger
import com.jallaza.travel.geelytravel.databinding.ItemAirticketOrderDetailPassengerLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty

class AirTicketOrderDetailPassengerInfoAdapter : BaseVBQuickAdapter<ItemAirticketOrderDetailPassengerLayoutBinding, AirTicketOrderDetailPassenger>() {

    /**
     * With the default empty value, bookType is neither "SELF" nor "TOGETHER". The business-trip
     * section is then shown whenever a passenger has a trip number.
     */
    private var bookType = ""

    /**
     * The booking type is stored before setNewData rebinds the rows. That way every new row is
     * bound under the new type.
     */
    fun setBookType(bookType: String, data: MutableList<AirTicketOrderDetailPassenger>?) {
        this.bookType = bookType
        setNewData(data)
    }

    override fun bindItem(
        viewBinding: ItemAirticketOrderDetailPassengerLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirticketOrderDetailPassengerLayoutBinding>,
        item: AirTicketOrderDetailPassenger
    ) {
        // Passengers are numbered from 1 by list position, so the first row reads as passenger 1.
        viewBinding.seatText.text = "乘机人${viewHolder.adapterPosition + 1}"
        viewBinding.ticketText.text = item.passengerName

        if (item.passengerTag=="OUTSIDE"){
            viewBinding.remarkText.setVisibility(View.VISIBLE)
        }else{
            viewBinding.remarkText.setVisibility(View.GONE)
        }

        if(item.myselfFlag==true){
            viewBinding.nameText.setVisibility(View.VISIBLE)
        }else{
            viewBinding.nameText.setVisibility(View.GONE)
        }

        // Each bind creates a fresh nested adapter. A null alterRecordList becomes an empty list,
        // so the inner list shows no rows.
        val changeStatusAdapter = AirTicketOrderDetailChangeStatusAdapter()
        viewBinding.ticketList.adapter = changeStatusAdapter
        changeStatusAdapter.setNewData(item.alterRecordList ?: arrayListOf())

        // Business trip info is not shown for SELF and TOGETHER bookings
        if (bookType == "SELF" || bookType == "TOGETHER") {
            viewBinding.businessTripName.setVisibility(View.GONE)
        } else {
            // The trip section appears only when businessTripNo is present. If businessTripName is
            // missing, a fixed default label is shown instead.
            if (item.businessTripNo.isNotNullOrEmpty()) {
                viewBinding.divider.setVisibility(View.VISIBLE)
                viewBinding.businessTripName.setVisibility(View.VISIBLE)

                viewBinding.businessTripName.apply {
                    setLeftText(item.businessTripName ?: "公出单号")
                    setContentText("${item.businessTripNo} (${item.businessTripResName})")
                }

                val remarkStatusAdapter = AirTicketOrderDetailPassengerInfoRemarkAdapter()
                viewBinding.baggageList.adapter = remarkStatusAdapter
                // Only remarks whose remarkSource is "TRIP" go into baggageList. Other sources are
                // dropped here.
                val remarkList = item.remarkList?.filter { it.remarkSource == "TRIP" }
                remarkStatusAdapter.setNewData(remarkList)
            } else {
                viewBinding.businessTripName.setVisibility(View.GONE)
                viewBinding.divider.setVisibility(View.GONE)
                // Removing the adapter clears any trip remarks a recycled row kept from an earlier
                // passenger.
                viewBinding.baggageList.adapter = null
            }
        }

        // Scene remarks are bound for every passenger, whatever the bookType is.
        val sceneRemarkAdapter = AirTicketOrderDetailPassengerInfoRemarkAdapter()
        viewBinding.extraList.adapter = sceneRemarkAdapter
        sceneRemarkAdapter.setNewData(item.sceneRemarkList)

    }

}
