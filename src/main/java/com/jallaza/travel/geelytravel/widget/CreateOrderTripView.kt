/*
 * Shows one flight leg of an order as a row of departure details, airline, stopovers and arrival
 * details, inflated from layout_create_order_trip into this ConstraintLayout. Two entry points
 * fill the same child views from different sources. setTripInfoOriginal reads the trip and cabin
 * of a CreateOrderTripBean, and setTripInfoRecommend reads a ComplianceAirTicket and its
 * priceCabin. Both follow the same order: departure time and airport, airline logo through Glide,
 * a pipe-separated flight summary, the operating-carrier row, one OrderStopView per stopover,
 * arrival details, and last a day offset from TimeUtils.elapsedDays on the departure and arrival
 * timestamps.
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
import com.jallaza.travel.geelytravel.bean.ComplianceAirTicket
import com.jallaza.travel.geelytravel.bean.CreateOrderTripBean
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import kotlinx.android.synthetic.main.layout_create_order_trip.view.*
import org.jetbrains.anko.dip

class CreateOrderTripView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Attaches the inflated layout to this view (attachToRoot is true), so the synthetic view
     * references used by both setters resolve against its children.
     */
    init {
        LayoutInflater.from(context).let {
            it.inflate(R.layout.layout_create_order_trip, this, true)
        }
    }


    /**
     * Fills the row from createOrderTripBean.trip. When trip is null the whole block is skipped
     * and nothing is cleared, so every child view keeps what it showed before. Cabin fields come
     * from createOrderTripBean.cabin through safe calls.
     */
    fun setTripInfoOriginal(createOrderTripBean: CreateOrderTripBean) {
        createOrderTripBean.trip?.let {
            tv_flight_depart_time.text =
                DateUtils2.formatMillisWithPattern(it.departureAirport.dateTime, "")
            tv_flight_depart_date.text =
                DateUtils2.formatMillisWithPattern(it.departureAirport.dateTime, "")
            // Departure location and terminal are joined directly, with no separator.
            tv_flight_depart_airport.text =
                it.departureAirport.location + it.departureAirport.terminal
            // The placeholder drawable is shown while the airline logo loads.
            Glide.with(context).load(it.airlineLogo).placeholder(R.drawable.ic_plan_default)
                .into(iv_order_flight_icon)
            val meal = TravelTextFormatter.getMealText(it.meal)
            val tv_order_flight_other_meal =
                if (StringUtils.isNotEmpty(it.equipment))
                    "|" + it.equipment + it.equipmentType
                else
                    ""
            val tv_order_flight_other_equipment =
                if (StringUtils.isNotEmpty(meal))
                    "|" + meal
                else
                    ""
            // The summary is airline name, airline and flight number, then the equipment segment
            // and the meal segment, each led by '|' and dropped when empty, then '|' and cabin
            // class and type. For example, with no equipment and no meal text, the flight number
            // is followed directly by '|' and the cabin.
            tv_order_flight_other.text =
                it.airlineName + it.airline + it.flightNumber + tv_order_flight_other_meal + tv_order_flight_other_equipment + "|" + createOrderTripBean.cabin?.cabinClassName + createOrderTripBean.cabin?.cabinType
            // The carrier icon and label are shown together only when carrier is non-empty;
            // otherwise both are GONE, so they take no space.
            if (StringUtils.isNotEmpty(it.carrier)) {
                iv_actual_shipment.visibility = View.VISIBLE
                tv_actual_shipment.visibility = View.VISIBLE
                tv_actual_shipment.text = "" + it.carrier
            } else {
                iv_actual_shipment.visibility = View.GONE
                tv_actual_shipment.visibility = View.GONE
            }
            //设置 经停机场
            it.stopoverBriefList?.forEach { stopoverBriefBean ->
                val stopView = OrderStopView(context)
                // Each stopover gets its own OrderStopView, full width with wrap-content height,
                // indented by a 60 dp left margin that Anko's dip converts to pixels. Views are
                // appended to layout_stop_container and none are removed here, so calling a setter
                // again adds another set.
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(context.dip(60), 0, 0, 0)
                }
                stopView.layoutParams = layoutParams
                stopView.initRoadStopInfo(stopoverBriefBean)
                layout_stop_container.addView(stopView)
            }
            tv_flight_arrive_time.text = DateUtils2.formatMillisWithPattern(it.arrivalAirport.dateTime, "")
            tv_flight_arrive_date.text = DateUtils2.formatMillisWithPattern(it.arrivalAirport.dateTime, "")
            // Unlike the departure airport, location and terminal are joined with a space here.
            val arrivalAirport = it.arrivalAirport.location + " " + it.arrivalAirport.terminal
            tv_flight_arrive_airport.text = arrivalAirport
            // elapsedDays takes departure and then arrival time. A result of 0 clears the label;
            // any other value gets a '+' prefix, so 1 becomes '+1'.
            if (TimeUtils.elapsedDays(
                    it.departureAirport.dateTime, it.arrivalAirport.dateTime
                ) == 0L
            ) {
                tv_order_trip_add_days.text = ""
            } else {
                tv_order_trip_add_days.text =
                    "+" + TimeUtils.elapsedDays(
                        it.departureAirport.dateTime, it.arrivalAirport.dateTime
                    ) + ""
            }
        }
    }


    /**
     * Runs the same steps as setTripInfoOriginal on a ComplianceAirTicket, with cabin data from
     * priceCabin. There is no null check on the ticket, so every step always runs.
     */
    fun setTripInfoRecommend(complianceAirTicket: ComplianceAirTicket) {
        tv_flight_depart_time.text =
            DateUtils2.formatMillisWithPattern(complianceAirTicket.departureAirport.dateTime, "")
        tv_flight_depart_date.text =
            DateUtils2.formatMillisWithPattern(complianceAirTicket.departureAirport.dateTime, "")
        tv_flight_depart_airport.text =
            complianceAirTicket.departureAirport.location + complianceAirTicket.departureAirport.terminal
        Glide.with(context).load(complianceAirTicket.airlineLogo).placeholder(R.drawable.ic_plan_default)
            .into(iv_order_flight_icon)
        val tv_order_flight_other_equipment =
            if (StringUtils.isNotEmpty(complianceAirTicket.equipment))
                "|" + complianceAirTicket.equipment + complianceAirTicket.equipmentType
            else
                ""
        val tv_order_flight_other_meal = if (complianceAirTicket.meal == "1") {
            ""
        } else {
            ""
        }
        // Built in the same order as the original trip summary: name, airline, flight number, the
        // optional '|'-led equipment segment, the meal value computed above, then '|' and
        // priceCabin class and type.
        tv_order_flight_other.text =
            complianceAirTicket.airlineName + complianceAirTicket.airline + complianceAirTicket.flightNumber + tv_order_flight_other_equipment + tv_order_flight_other_meal + "|" + complianceAirTicket.priceCabin?.cabinClassName + complianceAirTicket.priceCabin?.cabinType

        if (StringUtils.isNotEmpty(complianceAirTicket.carrier)) {
            iv_actual_shipment.visibility = View.VISIBLE
            tv_actual_shipment.visibility = View.VISIBLE
            tv_actual_shipment.text = "" + complianceAirTicket.carrier
        } else {
            iv_actual_shipment.visibility = View.GONE
            tv_actual_shipment.visibility = View.GONE
        }
        //设置 经停机场
        complianceAirTicket.stopoverBriefList?.forEach { stopoverBriefBean ->
            val stopView = OrderStopView(context)
            // These are the same stopover rows as in setTripInfoOriginal, appended with a 60 dp
            // left indent.
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(context.dip(60), 0, 0, 0)
            }
            stopView.layoutParams = layoutParams
            stopView.initRoadStopInfo(stopoverBriefBean)
            layout_stop_container.addView(stopView)
        }
        tv_flight_arrive_time.text =
            DateUtils2.formatMillisWithPattern(complianceAirTicket.arrivalAirport.dateTime, "")
        tv_flight_arrive_date.text =
            DateUtils2.formatMillisWithPattern(complianceAirTicket.arrivalAirport.dateTime, "")
        val arrivalAirport =
            complianceAirTicket.arrivalAirport.location + " " + complianceAirTicket.arrivalAirport.terminal
        tv_flight_arrive_airport.text = arrivalAirport
        // The same day-offset rule applies: 0 leaves the label empty, and for example 2 shows
        // '+2'.
        if (TimeUtils.elapsedDays(
                complianceAirTicket.departureAirport.dateTime,
                complianceAirTicket.arrivalAirport.dateTime
            ) == 0L
        ) {
            tv_order_trip_add_days.text = ""
        } else {
            tv_order_trip_add_days.text =
                "+" + TimeUtils.elapsedDays(
                    complianceAirTicket.departureAirport.dateTime,
                    complianceAirTicket.arrivalAirport.dateTime
                ) + ""
        }
    }
}
