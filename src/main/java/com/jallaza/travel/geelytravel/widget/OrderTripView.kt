/*
 * Binds one flight segment of an order into a card, from either an OrderPlaneBean or a
 * FlightDetail. Both entry points fill the same child views: departure and arrival time and
 * airport, the airline line, the operating carrier, one row per stop point and the arrival day
 * offset. Only the OrderPlaneBean path sets the check-origin button and its click listener. That
 * listener calls back into the hosting OrderDetailActivity to load an earlier ticket.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.FlightDetail
import com.jallaza.travel.geelytravel.bean.OrderPassengerBean
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.jallaza.travel.geelytravel.utils.DateUtils2
import kotlinx.android.synthetic.main.layout_order_trip_view.view.*
import org.jetbrains.anko.dip
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * JvmOverloads lets XML inflation and code construction share this constructor; all child views
 * come from layout_order_trip_view.
 */
class OrderTripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the layout's children are added to this view and the synthetic
        // view properties used below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.layout_order_trip_view, this, true)

    }

    /**
     * Passes showOldTicket as true, so the check-origin button then depends only on isChange being
     * "1".
     */
    fun setTripInfo(plane: OrderPlaneBean, isShowOldTrip: Boolean) {
        bindPlane(plane, true, isShowOldTrip)

    }

    /**
     * When orderFlight is null none of the flight fields are touched, but the passenger block at
     * the end still runs.
     */
    fun bindPlane(plane: OrderPlaneBean, showOldTicket: Boolean, isShowOldTrip: Boolean) {
        //设置是否变灰状态
        plane.orderFlight?.apply {
            // Alpha is only written for status "12"; for any other status the view keeps whatever
            // alpha it already had.
            if (flightStatus == "12") {
                alpha = if (isShowOldTrip) 0.5F else 1F
            }
            if (isChange == "1" && showOldTicket) {
                setCheckOriginVisible(true)
            } else {
                setCheckOriginVisible(false)
            }
            // A non-empty departTimeStr must match yyyy-MM-dd HH:mm:ss; it is read in the device's
            // default time zone, and a string that does not match makes parse throw
            // ParseException, which is not caught here.
            if (StringUtils.isNotEmpty(departTimeStr)) {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                val date: Date = format.parse(departTimeStr)
                val departTimeMillis: Long = date.time
                tv_flight_depart_time.text =
                    DateUtils2.formatWithUnit(departTimeMillis, TimeUnit.MILLISECONDS, "")
            } else {
                // Without a string time, the numeric departTime is formatted instead.
                tv_flight_depart_time.text = DateUtils2.formatMillisWithPattern(
                    departTime,
                    ""
                )
            }//获取起飞时间的毫秒值
            // Airport and terminal are joined with no space, unlike the arrival line, which puts a
            // space between them.
            tv_flight_depart_airport.text = "${departAirport}$departTerminal"
            tv_flight_duration.text = TimeUtils.formatDurationMinutesLong(duration)
            Glide.with(context).load(airlineLogo).placeholder(R.mipmap.default_flight_logo)
                .into(iv_order_flight_icon)
            val meal: String = TravelTextFormatter.getMealText(mealFlag)
            // Each optional part carries its own leading "|", so missing parts leave no empty
            // separators; with equipment "320", planeType "M" and an empty meal text the line
            // becomes name, code and number, then "|320M", then "|" with cabin class and cabin
            // code.
            val planType = if (StringUtils.isNotEmpty(equipment)) "|$equipment$planeType" else ""
            val mealName = if (StringUtils.isNotEmpty(meal)) "|$meal" else ""
            tv_order_flight_other.text =
                "${airlineName}${airlineCode}${marketingFlightNumber}${planType}${mealName}|${cabinClassName}${cabinCode}"

            // The operating-carrier icon and text are shown only when carrier is non-empty, and
            // hidden with GONE otherwise.
            if (StringUtils.isNotEmpty(carrier)) {
                iv_actual_shipment.visibility = View.VISIBLE
                tv_actual_shipment.visibility = View.VISIBLE
                tv_actual_shipment.text =
                    "${carrierName} ${carrier}${carrierFlightNumber}"
            } else {
                iv_actual_shipment.visibility = View.GONE
                tv_actual_shipment.visibility = View.GONE
            }
            // Each stop point adds one OrderStopView with a 60dp left margin to
            // layout_stop_container; the container is not emptied first, so each bind adds further
            // rows.
            flightStopPoint?.forEach {
                val orderStopView = OrderStopView(context)
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(context.dip(60), 0, 0, 0)
                }.let {
                    orderStopView.layoutParams = it
                }
                orderStopView.initRoadStopInfo(it)
                layout_stop_container.addView(orderStopView)
            }
            if (StringUtils.isNotEmpty(arriveTimeStr)) {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                val date: Date = format.parse(arriveTimeStr)
                val departTimeMillis: Long = date.time
                tv_flight_arrive_time.text =
                    DateUtils2.formatWithUnit(departTimeMillis, TimeUnit.MILLISECONDS, "")
            } else {
                tv_flight_arrive_time.text = DateUtils2.formatMillisWithPattern(
                    arriveTime,
                    ""
                )
            }
            tv_flight_arrive_airport.text = "${arriveAirport} ${arriveTerminal}"
            // A result of 0 clears the label; any other result n is shown as "+n", so 1 gives
            // "+1".
            if (TimeUtils.elapsedDays(departTime, arriveTime) == 0L) {
                tv_order_trip_add_days.text = ""
            } else {
                tv_order_trip_add_days.text =
                    "+${TimeUtils.elapsedDays(departTime, arriveTime)}" + ""
            }
        }
        plane.passenger?.apply {
            // Inside apply, this is the passenger; the listener's isShowOldTrip field receives
            // this method's showOldTicket argument. When passenger is null, no new listener is
            // set.
            tv_check_origin_flight.setOnClickListener(
                CheckOriginListener(
                    this,
                    this@OrderTripView,
                    isShowOldTrip,
                    showOldTicket
                )
            )
        }
    }

    /**
     * GONE removes the button from layout, so neighbouring constraints close the gap.
     */
    fun setCheckOriginVisible(visible: Boolean) {
        if (visible) {
            tv_check_origin_flight.visibility = View.VISIBLE
        } else tv_check_origin_flight.visibility = View.GONE
    }

    fun setTripInfo(
        orderFlight: FlightDetail,
        isTopLineShow: Boolean,
        isBottomLineShow: Boolean,
        isShowDeletePNR: Boolean,
        flightStatus: String
    ) {
        // In this overload the dimming for status "12" follows isShowDeletePNR instead of
        // isShowOldTrip.
        if (flightStatus == "12") {
            alpha = if (isShowDeletePNR) 0.5F else 1F
        }
        if (StringUtils.isNotEmpty(orderFlight.departTimeStr)) {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val date: Date = format.parse(orderFlight.departTimeStr)
            val departTimeMillis: Long = date.time
            tv_flight_depart_time.text =
                DateUtils2.formatWithUnit(departTimeMillis, TimeUnit.MILLISECONDS, "")
        } else {
            tv_flight_depart_time.text = DateUtils2.formatMillisWithPattern(
                orderFlight.departTime,
                ""
            )
        }
        tv_flight_depart_airport.text = "${orderFlight.departAirport}${orderFlight.departTerminal}"
        TimeUtils.formatDurationMinutesLong(orderFlight.duration)
        tv_flight_duration.text = ""
        Glide.with(context).load(orderFlight.airlineLogo).placeholder(R.mipmap.default_flight_logo)
            .into(iv_order_flight_icon)
        val meal: String = TravelTextFormatter.getMealText(orderFlight.mealFlag)
        val planType =
            if (StringUtils.isNotEmpty(orderFlight.equipment)) "|${orderFlight.equipment}${orderFlight.planeType}" else ""
        val mealName = if (StringUtils.isNotEmpty(meal)) "|$meal" else ""
        tv_order_flight_other.text =
            "${orderFlight.airlineName}${orderFlight.airlineCode}${orderFlight.marketingFlightNumber}${planType}${mealName}|${orderFlight.cabinClassName}${orderFlight.cabinCode}"


        // Same carrier rule as bindPlane: the carrier row shows only when carrier is non-empty.
        if (StringUtils.isNotEmpty(orderFlight.carrier)) {
            iv_actual_shipment.visibility = View.VISIBLE
            tv_actual_shipment.visibility = View.VISIBLE
            tv_actual_shipment.text =
                "${orderFlight.carrierName} ${orderFlight.carrier}${orderFlight.carrierFlightNumber}"
        } else {
            iv_actual_shipment.visibility = View.GONE
            tv_actual_shipment.visibility = View.GONE
        }
        // Stop rows are appended exactly as in bindPlane, with the same 60dp margin and no
        // clearing beforehand.
        orderFlight.flightStopPoint?.forEach {
            val orderStopView = OrderStopView(context)
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(context.dip(60), 0, 0, 0)
            }.let {
                orderStopView.layoutParams = it
            }
            orderStopView.initRoadStopInfo(it)
            layout_stop_container.addView(orderStopView)
        }
        // Same parsing rule as the departure time; a malformed arriveTimeStr throws
        // ParseException.
        if (StringUtils.isNotEmpty(orderFlight.arriveTimeStr)) {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val date: Date = format.parse(orderFlight.arriveTimeStr)
            val departTimeMillis: Long = date.time
            tv_flight_arrive_time.text =
                DateUtils2.formatWithUnit(departTimeMillis, TimeUnit.MILLISECONDS, "")
        } else {
            tv_flight_arrive_time.text = DateUtils2.formatMillisWithPattern(
                orderFlight.arriveTime,
                ""
            )
        }
        tv_flight_arrive_airport.text = "${orderFlight.arriveAirport} ${orderFlight.arriveTerminal}"

        tv_order_trip_add_days.text = ""

        // INVISIBLE keeps each connector line's space, so the card height stays the same whether
        // or not a line is drawn.
        if (isTopLineShow) {
            line_top.visibility = View.VISIBLE
        } else line_top.visibility = View.INVISIBLE
        if (isBottomLineShow) {
            line_bottom.visibility = View.VISIBLE
        } else line_bottom.visibility = View.INVISIBLE
    }

}

/**
 * Click handler for the check-origin button; showFlag is accepted but not stored.
 */
internal class CheckOriginListener(
    private val passenger: OrderPassengerBean,
    private val orderTripView: OrderTripView,
    showFlag: Boolean,
    private val isShowOldTrip: Boolean
) : View.OnClickListener {
    /**
     * Loads the earlier ticket only when ticketId is non-empty and the flag is set; the view's
     * context must be an OrderDetailActivity, otherwise the cast throws ClassCastException.
     */
    override fun onClick(view: View?) {
        //如果有业务流水ID，就显示之前的航段
        if (StringUtils.isNotEmpty(passenger.ticketId) && isShowOldTrip) {
            (orderTripView.context as OrderDetailActivity).getOldTicketInfo(passenger.ticketId!!)
        }
    }
}
