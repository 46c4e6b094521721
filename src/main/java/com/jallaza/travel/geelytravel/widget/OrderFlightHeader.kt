/*
 * Displays a flight trip header: route, departure date/weekday/time, a trip tag and an expand
 * arrow, inflated from one layout into this RelativeLayout. Every setTripHeader overload first
 * calls setType to set baseline tag and arrow visibility and the background, then fills the shared
 * child views from a different data source: a trip bean being created, an OrderFlight plus
 * Passenger, or an OrderPlaneBean. Because each call rewrites the same children, later calls
 * override earlier ones. setArrowRotation only turns the arrow, which only type 1 shows.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CreateOrderTripBean
import com.jallaza.travel.geelytravel.bean.OrderFlight
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean
import com.jallaza.travel.geelytravel.bean.Passenger
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.ParamValidator
import org.jetbrains.anko.backgroundColorResource

class OrderFlightHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        // Attaching to this view makes the inflated children its descendants, so every
        // findViewById in the class resolves against them.
        LayoutInflater.from(context).inflate(R.layout.item_search_ticket_result_parent, this, true)
    }

    /**
     * 根据类型设置标签、箭头显示及背景色
     * @param type 旅行类型
     */
    private fun setType(type: Int) {
        // Tag visibility is always set VISIBLE here. Callers that need it hidden must change it
        // after this call, as the bean overload does.
        when (type) {
            0 -> {
                findViewById<OrderTagLayout>(R.id.layout_trip_tag).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_open_arrow).visibility = View.GONE
                // Type 0 is the only case using this background resource value. Types 1, 2 and any
                // other value share the other one.
                backgroundColorResource = 2131099802
            }

            1 -> {
                findViewById<OrderTagLayout>(R.id.layout_trip_tag).visibility = View.VISIBLE
                // Only type 1 shows the expand arrow. Every other type hides it.
                findViewById<ImageView>(R.id.iv_open_arrow).visibility = View.VISIBLE
                backgroundColorResource = 2131099998
            }

            2 -> {
                findViewById<OrderTagLayout>(R.id.layout_trip_tag).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_open_arrow).visibility = View.GONE
                backgroundColorResource = 2131099998
            }

            else -> {
                findViewById<OrderTagLayout>(R.id.layout_trip_tag).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_open_arrow).visibility = View.GONE
                backgroundColorResource = 2131099998
            }
        }
    }

    fun setTripHeader(type: Int, tripInfo: CreateOrderTripBean) {
        setType(type)
        with(tripInfo) {
            // This runs after setType, so it overrides the VISIBLE set there: an empty name or
            // "单程" hides the tag.
            if (travelName.isEmpty() || travelName == "单程") {
                findViewById<OrderTagLayout>(R.id.layout_trip_tag).visibility = View.GONE
            } else {
                findViewById<OrderTagLayout>(R.id.layout_trip_tag).visibility = View.VISIBLE
                findViewById<OrderTagLayout>(R.id.layout_trip_tag).setTravelName(travelName)
            }

            // When trip is null, the location and time texts are not touched and keep whatever
            // they showed before.
            trip?.let { t ->
                if (ParamValidator.allNonNull(t.departureAirport, t.arrivalAirport)) {
                    val depandLocation = t.departureAirport.location
                    val arrivalLocation = t.arrivalAirport.location
                    // The route text is written only when all four parts are non-empty. Otherwise
                    // the previous text stays, while the time line below is still updated.
                    if (ParamValidator.allNotEmpty(
                            depandLocation,
                            departCity,
                            arrivalLocation,
                            arriverCity
                        )
                    ) {
                        findViewById<TextView>(R.id.tv_order_flight_location).text =
                            "$departCity$depandLocation - $arriverCity$arrivalLocation"
                    }
                    // The departure time is passed as milliseconds to both formatters, so date,
                    // weekday and clock time all come from the same instant.
                    val time = t.departureAirport.dateTime

                    val date = DateUtils2.formatMillisWithPattern(time, "yyyy/MM/dd")
                    val week = TimeUtils.formatWeekdayFromMillis(1, time)
                    val others = DateUtils2.formatMillisWithPattern(time, "HH:mm")
                    // The line is the date, weekday and HH:mm time joined by spaces, followed by
                    // 起飞.
                    findViewById<TextView>(R.id.tv_order_flight_other).text =
                        "$date $week $others 起飞"
                }
            }
        }
    }

    /**
     * 订单内头部
     */
    fun setTripHeader(type: Int, orderFlight: OrderFlight, passenger: Passenger, travelName: String, isShowDeletePNR: Boolean) {
        setType(type)
        // Every branch sets both the delete flag and alpha. Dimming to 0.5 from an earlier call is
        // therefore undone when the status is not "12" or isShowDeletePNR is false.
        if (orderFlight.flightStatus == "12") {
            if (isShowDeletePNR){
                findViewById<TextView>(R.id.tv_flag_delete_pnr).visibility = View.VISIBLE
                this.alpha = .5f
            } else {
                findViewById<TextView>(R.id.tv_flag_delete_pnr).visibility = View.GONE
                this.alpha = 1f
            }
        } else {
            findViewById<TextView>(R.id.tv_flag_delete_pnr).visibility = View.GONE
            this.alpha = 1f
        }
        findViewById<OrderTagLayout>(R.id.layout_trip_tag).setTravelName(travelName)
        findViewById<TextView>(R.id.tv_order_flight_location).text =
            "${orderFlight.departCity}${orderFlight.departAirport} - ${orderFlight.arriveCity}${orderFlight.arriveAirport}"

        // All three parts come from the first element of flightDetailList, so the list must be
        // non-empty or indexing throws.
        val date =
            DateUtils2.convertDateFormat(orderFlight.flightDetailList[0].departTimeStr, "yyyy/MM/dd")
        val week =
            DateUtils2.getWeekdayOfDateString(orderFlight.flightDetailList[0].departTimeStr)
        val others =
            DateUtils2.convertDateFormat(orderFlight.flightDetailList[0].departTimeStr, "HH:mm")
        findViewById<TextView>(R.id.tv_order_flight_other).text = "$date $week $others 起飞"

        // The tag's state comes from the passenger's ticketStatus, while its name comes from the
        // travelName parameter.
        findViewById<OrderTagLayout>(R.id.layout_trip_tag).setTripState(passenger.ticketStatus)

    }

    /**
     * 订单内 头部
     */
    fun setTripHeader(type: Int, plane: OrderPlaneBean, isShowDeletePNR: Boolean) {
        // Both orderFlight and passenger must be non-null. Otherwise nothing runs, not even
        // setType, and the header keeps its previous content.
        plane.orderFlight?.let { flight ->
            plane.passenger?.let { p ->
                setType(type)
                if (flight.flightStatus == "12") {
                    if (isShowDeletePNR){
                        findViewById<TextView>(R.id.tv_flag_delete_pnr).visibility = View.VISIBLE
                        this.alpha = .5f
                    } else {
                        findViewById<TextView>(R.id.tv_flag_delete_pnr).visibility = View.GONE
                        this.alpha = 1f
                    }
                } else {
                    findViewById<TextView>(R.id.tv_flag_delete_pnr).visibility = View.GONE
                    this.alpha = 1f
                }
                findViewById<OrderTagLayout>(R.id.layout_trip_tag).setTravelName(flight.travelName)
                findViewById<TextView>(R.id.tv_order_flight_location).text =
                    "${flight.departCity}${flight.departAirport} - ${flight.arriveCity}${flight.arriveAirport}"

                // Unlike the OrderFlight overload, this reads departTimeStr from the flight itself
                // rather than its first detail entry.
                val date =
                    DateUtils2.convertDateFormat(flight.departTimeStr, "yyyy/MM/dd")
                val week =
                    DateUtils2.getWeekdayOfDateString(flight.departTimeStr)
                val others = DateUtils2.convertDateFormat(flight.departTimeStr, "HH:mm")
                findViewById<TextView>(R.id.tv_order_flight_other).text = "$date $week $others 起飞"

                findViewById<OrderTagLayout>(R.id.layout_trip_tag).setTripState(p.ticketStatus)
            }
        }
    }

    /**
     * 箭头旋转180度
     */
    fun setArrowRotation() {
        with(findViewById<ImageView>(R.id.iv_open_arrow)) {
            // Rotation accumulates, going 0, 180, 360 and so on. Each call flips the arrow's
            // appearance, but the stored angle keeps growing rather than toggling between two
            // values.
            rotation += 180f
        }
    }

    companion object
}
