/*
 * Binds each SearchTicket search result into a row with its departure date, relative day, route,
 * times, airports and terminals, plus an associate button styled by whether the arrival city
 * offers car service. Taps on an enabled button go to the onAssociate callback, which the host
 * sets through setOnAssociateListener; disabled rows only show a short toast.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.SearchTicket
import com.jallaza.travel.geelytravel.utils.DateUtils2

class AssociationTicketAdapter :
    BaseQuickAdapter<SearchTicket, BaseViewHolder>(R.layout.item_association_ticket) {
    /**
     * Must be assigned through setOnAssociateListener before the user taps an enabled button,
     * since reading an unset lateinit property throws.
     */
    lateinit var onAssociate:((ticket: SearchTicket) -> Unit)
    override fun convert(helper: BaseViewHolder, item: SearchTicket) {

        helper.setText(R.id.tv_flight_number,
            "${DateUtils2.formatMillisWithPattern(item.departureDateTime, "")} ${DateUtils2.getRelativeDay(item.departureDateTime)} ${item.departureCity}-${item.arrivalCity}")
        helper.setText(R.id.tv_departure_time,
            "${DateUtils2.formatMillisWithPattern(item.departureDateTime, "")}")
        helper.setText(R.id.tv_arrival_time, "${DateUtils2.formatMillisWithPattern(item.arrivalDateTime, "")}")

        helper.setText(R.id.tv_departure, "${item.departureAirport}${item.departureTerminal}")
        helper.setText(R.id.tv_arrival,
            "${item.arrivalAirport}${item.arrivalTerminal}")
        // The click listener is replaced in both branches because row views are recycled, so a row
        // that moves from a serviced ticket to an unserviced one must not keep the old callback.
        if (item.arrivalCarService) {
            helper.setTextColor(R.id.tv_associate,
                ContextCompat.getColor(mContext, R.color.assist_green_color))
            helper.setBackgroundRes(R.id.tv_associate, R.mipmap.bg_associate_green)
            helper.getView<TextView>(R.id.tv_associate).setOnClickListener {
                onAssociate.invoke(item)
            }
        } else {
            helper.setTextColor(R.id.tv_associate,
                ContextCompat.getColor(mContext, R.color.assist_text_third))
            helper.setBackgroundRes(R.id.tv_associate, R.mipmap.bg_associate_gray)
            helper.getView<TextView>(R.id.tv_associate).setOnClickListener {
                Toast.makeText(mContext, "该城市暂未开通用车服务", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun setOnAssociateListener(onAssociate: (ticket: SearchTicket) -> Unit) {
        this.onAssociate = onAssociate
    }
}
