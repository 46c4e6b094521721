/*
 * Shows one flight leg in an order list: a vertical block inflated from layout_order_list_airline
 * with text lines for route, departure time and passengers. Each binder takes a different bean
 * type and fills the same three TextViews, looking them up by id on every call, so whichever
 * binder ran last decides what is shown.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicketInquireVoyageList
import com.jallaza.travel.geelytravel.bean.AirTicketOrderFlightInfo
import com.jallaza.travel.geelytravel.bean.FlightBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.Segment
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.DateUtils

import org.jetbrains.anko.dip

class OrderListFlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = LinearLayout.VERTICAL
        setPadding(getContext().dip(16), getContext().dip(9), getContext().dip(16), getContext().dip(9))
        LayoutInflater.from(context).inflate(R.layout.layout_order_list_airline, this, true)
    }

    fun initFlightData(flightInfo: FlightBean) {
        // 航班起飞城市  到达城市
        var cityDepartTo = findViewById<TextView>(R.id.tv_order_airline)
        // For each end, city, airport and terminal are joined with no separator. The ends are
        // joined with " - ", followed by the flight number in parentheses.
        var flight_cityDepartTo = "${flightInfo.departCity}" + "${flightInfo.departAirport}" + "${flightInfo.departTerminal}" +
                " - " + "${flightInfo.arriveCity}" + "${flightInfo.arriveAirport}" + "${flightInfo.arriveTerminal}" +
                "(${flightInfo.flightNum})"
        cityDepartTo.text = flight_cityDepartTo

        // 到达时间
        DateUtils.formatDate(flightInfo.arriveTime, "")
        // 航班起飞时间
        var departTime = DateUtils.formatDate(flightInfo.departTime, "")
        var tv_order_airline_time = findViewById<TextView>(R.id.tv_order_airline_time)
        tv_order_airline_time.text = "" + departTime


        // 航班乘坐人
        var passengerName = findViewById<TextView>(R.id.tv_order_airline_user)
        val flightName = flightInfo.name
        passengerName.text = "" + flightName
    }

    /** One leg of an air order: cities, flight number, departure time and its passengers. */
    fun bind(flightInfo: AirTicketOrderFlightInfo) {
        findViewById<TextView>(R.id.tv_order_airline).text =
            "${flightInfo.departCityName} - ${flightInfo.arrivalCityName}(${flightInfo.flightNumber})"
        // The departure time is in milliseconds. It is shown as year/month/day, then two spaces,
        // then a 24-hour hour:minute.
        findViewById<TextView>(R.id.tv_order_airline_time).text =
            DateUtils2.formatMillisWithPattern(flightInfo.departDateTime, "yyyy/MM/dd  HH:mm")
        // Names are joined with the ideographic comma, so [A, B] shows "A、B"; an empty list leaves
        // the line blank.
        findViewById<TextView>(R.id.tv_order_airline_user).text = flightInfo.passengerNameList.joinToString("、")
    }

    /** One leg of an inquiry order: from, to and the travel date (no passengers yet). */
    fun bind(voyage: AirTicketInquireVoyageList) {
        findViewById<TextView>(R.id.tv_order_airline).text = "${voyage.departLocation} - ${voyage.arrivalLocation}"
        findViewById<TextView>(R.id.tv_order_airline_time).text = voyage.departDate
        // Clearing this line stops a passenger list from an earlier bind of this view from staying
        // on screen.
        findViewById<TextView>(R.id.tv_order_airline_user).text = ""
    }

    /** One leg of an invoiced air order: airports, flight number, departure time (millis text) and travellers. */
    fun bindSegment(segment: Segment) {
        findViewById<TextView>(R.id.tv_order_airline).text =
            "${segment.departAirportName} - ${segment.arrivalAirportName}(${segment.flightNumber})"
        // departDateTime is text here. If it parses as a Long, it is formatted as milliseconds
        // just as in bind; otherwise it is shown unchanged.
        findViewById<TextView>(R.id.tv_order_airline_time).text =
            segment.departDateTime.toLongOrNull()?.let { DateUtils2.formatMillisWithPattern(it, "yyyy/MM/dd  HH:mm") } ?: segment.departDateTime
        // Travellers are joined the same way as passengers in bind.
        findViewById<TextView>(R.id.tv_order_airline_user).text = segment.travelerNames.joinToString("、")
    }

    companion object
}
