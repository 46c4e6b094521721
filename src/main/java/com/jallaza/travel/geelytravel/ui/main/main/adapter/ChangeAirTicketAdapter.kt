/*
 * Shows one editable trip segment per row for a ticket change. Segment number, date text, city and
 * weekday labels come from travelTitle at the same position, and city names and date come from
 * each SearchTrip. travelTitle is indexed by adapter position, so it must be at least as long as
 * the trip list. Taps on the departure, arrival and date areas send the row position and the
 * matching codes or date to the optional listener.
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip
import com.jallaza.travel.geelytravel.utils.DateUtils
import listener.AirTicketChangeListener as ChangeAirTicketListener
import model.TravelTitle

/**
 * 改签机票适配器
 */
class ChangeAirTicketAdapter constructor(private val travelTitle: List<TravelTitle>, private val airTravelCityControl: Boolean, private val airStartControl: Boolean,
                                         changeAirTicketSearchTrip: List<SearchTrip>, private val isShowBox: Boolean) : BaseQuickAdapter<SearchTrip, BaseViewHolder>(R.layout.item_change_air_ticket_layout,changeAirTicketSearchTrip) {

    var listener: ChangeAirTicketListener? = null

    override fun convert(helper: BaseViewHolder, item: SearchTrip) {
        // The checkbox is registered as a child view click, so its taps go to the adapter's item
        // child click listener rather than to this class.
        helper.addOnClickListener(R.id.ivBoxAir)
        val textView = helper.getView<TextView>(R.id.tv_trip_info)
        textView.text = "行程" + travelTitle[helper.adapterPosition].segmentNo
        helper.setText(R.id.tvTitle, travelTitle[helper.adapterPosition].dateText)
        helper.setText(R.id.tvCouponNumber, travelTitle[helper.adapterPosition].cityName + " (" + travelTitle[helper.adapterPosition].weekText + ")")
        val ivBoxAir = helper.getView<ImageView>(R.id.ivBoxAir)
        if (isShowBox) {
            ivBoxAir.visibility = View.VISIBLE
            ivBoxAir.isSelected = item.isSelected //设置默认值
        } else {
            ivBoxAir.visibility = View.GONE
        }

        val cityName = helper.getView<TextView>(R.id.tv_cityName)
        cityName.text = item.departCityName.toString()
        // These flags act as visibility: true shows the departure and arrival layouts, and false
        // hides them. airStartControl does the same for the date area.
        helper.setGone(R.id.rlLeaveCityNameLayout, airTravelCityControl)
        helper.getView<View>(R.id.rlLeaveCityNameLayout).throttleClick {
            // Position and codes are read when the tap happens. The city code comes from
            // travelTitle, while the city id and airport code come from the trip.
            listener?.onDepartureClick(helper.adapterPosition, travelTitle[helper.adapterPosition].departCityCode, item.departCityId, item.departAirportCode)
        }
        val arrivalCityView = helper.getView<TextView>(R.id.tv_arrivalCityName)
        arrivalCityView.text = item.arriveCityName.toString()
        helper.setGone(R.id.rlArrivalCityLayout, airTravelCityControl)
        helper.getView<View>(R.id.rlArrivalCityLayout).throttleClick {
            listener?.onArrivalClick(helper.adapterPosition, travelTitle[helper.adapterPosition].arriveCityCode, item.arriveCityId, item.arriveAirportCode)
        }
        helper.setGone(R.id.llDepartDateLayout, airStartControl)
        val departDateView = helper.getView<TextView>(R.id.tv_dateTime)

        // The label is formatted with item.timeZone, whereas the date click passes departTimeZone
        // to the listener.
        departDateView.text = DateUtils.formatDateWithZone(item.departDateTime,"MM/dd",item.timeZone)
        helper.getView<View>(R.id.llDepartDateLayout).throttleClick {
            item.departDay
            item.departMonth
            listener?.onDateClick(helper.adapterPosition, item.departDateTime, item.departDay, item.departMonth, item.departTimeZone)
        }

    }
}
