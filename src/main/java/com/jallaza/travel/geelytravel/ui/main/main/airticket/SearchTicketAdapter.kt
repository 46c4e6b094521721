/*
 * Flights and cabins share one flat list: expanding a flight (the library's expandable items)
 * inserts its cabin sub items right after it, and collapsing removes them. convert dispatches on
 * the row's class, and the two layouts registered in init map to item types 0 and 1. Booking finds
 * a cabin's flight by walking up the list, so it relies on each cabin sitting below its own flight
 * with no other flight in between.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.extend.formatTime
import com.jallaza.travel.geelytravel.utils.MoneyUtils

/**
 * The flights found for one leg (type 0 rows, AirTicket) with their cabins (type 1 rows,
 * CabinInfo, the flight's sub items). A flight row opens or closes its cabins; a cabin's book
 * button hands the flight and the cabin to the reserve listener.
 */
class SearchTicketAdapter(private val context: Context, data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Until setReserveListener is called, book taps do nothing.
     */
    private var reserveListener: IReserveListener? = null

    init {
        // These type numbers must match the item types that the flight and cabin rows report, or
        // convert gets the wrong layout.
        addItemType(0, R.layout.item_air_ticket)
        addItemType(1, R.layout.item_air_ticket_cabin)
    }

    fun setReserveListener(listener: IReserveListener) {
        reserveListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is AirTicket -> bindFlight(helper, item)
            is CabinInfo -> bindCabin(helper, item)
        }
    }

    private fun bindFlight(helper: BaseViewHolder, ticket: AirTicket) {
        Glide.with(context).load(ticket.airlineLogo).into(helper.getView<ImageView>(R.id.iv_airline_logo))
        // Airline name, code and flight number run together; the equipment type follows after a
        // space and is blank when null.
        helper.setText(R.id.tv_flight_info, "${ticket.airlineName}${ticket.airline}${ticket.flightNumber} ${ticket.equipmentType ?: ""}")
        helper.setText(R.id.tv_depart_time, ticket.departureAirport.dateTime.formatTime("HH:mm"))
        helper.setText(R.id.tv_arrival_time, ticket.arrivalAirport.dateTime.formatTime("HH:mm"))
        helper.setText(R.id.tv_depart_airport, "${ticket.departureAirport.location ?: ""}${ticket.departureAirport.terminal ?: ""}")
        helper.setText(R.id.tv_arrival_airport, "${ticket.arrivalAirport.location ?: ""}${ticket.arrivalAirport.terminal ?: ""}")
        val stopovers = ticket.stopoverBriefList
        // With this library's setGone, the stopover label is visible only when the list has
        // entries; its cities are joined with "、".
        helper.setGone(R.id.tv_stop_over, !stopovers.isNullOrEmpty())
        helper.setText(R.id.tv_stop_over, "经停${stopovers?.joinToString("、") { it.location } ?: ""}")
        helper.setGone(R.id.tv_code_share, ticket.codeShare)
        // The lowest fare of the cabins listed under the flight.
        val cabins: List<CabinInfo> = if (ticket.hasSubItem()) ticket.subItems else ticket.cabinInfoList
        // With cabins at 800 and 650, the label shows the 650 fare with "起". No cabins gives null
        // and an empty label.
        val lowest = cabins.minByOrNull { it.discountAmount }
        helper.setText(R.id.tv_lowest_price, if (lowest == null) "" else "¥${MoneyUtils.formatMoney(lowest.discountAmount)}起")
        helper.itemView.setOnClickListener {
            // The position is read at click time, not bind time, because rows shift as other
            // flights expand or collapse.
            val position = helper.adapterPosition
            if (ticket.isExpanded) collapse(position) else expand(position)
        }
    }

    private fun bindCabin(helper: BaseViewHolder, cabin: CabinInfo) {
        helper.setText(R.id.tv_cabin_name, cabin.cabinClassName)
        helper.setText(R.id.tv_cabin_price, "¥${MoneyUtils.formatMoney(cabin.discountAmount)}")
        // A discount of 1–99 is shown in tenths (75 → "7.5折"); 0, 100 or anything else reads "全价".
        helper.setText(R.id.tv_cabin_discount, if (cabin.discount in 1..99) "${cabin.discount / 10f}折" else "全价")
        helper.setText(R.id.tv_cabin_left, "剩余${cabin.available}张")
        helper.setGone(R.id.tv_cabin_agreement, cabin.agreement)
        helper.setGone(R.id.tv_cabin_violation, cabin.policyViolation)
        helper.getView<android.view.View>(R.id.tv_reserve).setOnClickListener {
            // adapterPosition counts header rows, so headerLayoutCount is taken off to index data.
            // A detached row (-1) leads to no flight, and the tap is ignored.
            val ticket = flightOf(helper.adapterPosition - headerLayoutCount) ?: return@setOnClickListener
            reserveListener?.reserve(ticket, cabin)
        }
    }

    /** The flight a cabin row is listed under: the nearest flight row above it. */
    private fun flightOf(dataPosition: Int): AirTicket? {
        for (i in dataPosition downTo 0) {
            // getOrNull guards a position past the end of data.
            val row = data.getOrNull(i)
            if (row is AirTicket) return row
        }
        return null
    }
}
