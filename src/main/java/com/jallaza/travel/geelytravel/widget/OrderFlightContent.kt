/*
 * Renders one passenger's flight order inside a vertical LinearLayout built from a fixed layout
 * resource, in one of two forms: a domestic-style order taken from an OrderPlaneBean, or an
 * international-style order taken from an OrderFlight, a Passenger and an InterViolationInfo. Each
 * setFlightContent overload shows its own trip-info view and hides the other one. Both overloads
 * then fill the same name, certificate, ticket and remark rows. Next they branch on the
 * passenger's violationFlag to decide whether the violation-reason view and the compliant-ticket
 * card appear. Because these views are shared, a call only changes the visibility of the views its
 * branch touches, and every other view keeps the state an earlier call left.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.InterViolationInfo
import com.jallaza.travel.geelytravel.bean.OrderFlight
import com.jallaza.travel.geelytravel.bean.OrderPassengerBean
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean
import com.jallaza.travel.geelytravel.bean.Passenger
import com.jallaza.travel.geelytravel.bean.ViolationInfo
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.formatTime
import com.jallaza.travel.geelytravel.utils.ParamValidator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.layout_order_flight_content.view.*

class OrderFlightContent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with attachToRoot true makes this view the parent of the layout's children,
        // which is what lets the synthetic view references below resolve against it.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_order_flight_content, this, true)
    }

    // Gives the reason view a single rule keyed "1" holding the passenger's violationPolicy, then
    // the passenger's recorded violation reason; only the domestic overload calls it, and only for
    // flag 0.
    private fun setViolationReason(bean: OrderPassengerBean) {
        val rules = hashMapOf<String, String>()
        bean.apply {
            rules["1"] = violationPolicy
            view_order_flight_reason.addAllRule(rules)
            view_order_flight_reason.setViolationReason(violation)
        }
    }


    // Domestic path: isShowDeletePNR is passed through to the trip-info view, and isHideRemark
    // suppresses the remark block whatever it contains. If plan.passenger is null, only the two
    // trip-info views change and every passenger row keeps its earlier content.
    fun setFlightContent(plan: OrderPlaneBean, isShowDeletePNR: Boolean, isHideRemark: Boolean) {
        view_inter_order_trip_info.visibility = View.GONE
        view_order_trip_info.visibility = View.VISIBLE
        view_order_trip_info.setTripInfo(plan,isShowDeletePNR)
        val passenger = plan.passenger
        if (passenger != null) {
            tv_passenger_name.text = passenger.name
            tv_identity_hint.text = TravelTextFormatter.getCertificateTypeName(passenger.psptType)
            tv_identity_number.text = passenger.psptId
            // The ticket hint and number are shown or hidden together, so the label never appears
            // without a value.
            if (StringUtils.isNotEmpty(passenger.ticketCode)) {
                tv_ticket_number.text = passenger.ticketCode
                tv_ticket_number.visibility = View.VISIBLE
                tv_ticket_hint.visibility = View.VISIBLE
            } else {
                tv_ticket_hint.visibility = View.GONE
                tv_ticket_number.visibility = View.GONE
            }
            setRemark(passenger.remark, isHideRemark)
            //政策符合性校验
            if (passenger.violationFlag != null) {
                // Flag 0 shows the reason view plus either the compliant-ticket card or the
                // no-compliant-ticket hint. Flag 1 hides the reason view, the card and the hint.
                // Any other value hides only the reason view and leaves the card and hint as they
                // were.
                when(passenger.violationFlag) {
                    0 -> {
                        ll_compliance_air_ticket.visibility = View.VISIBLE
                        view_order_flight_reason.visibility = View.VISIBLE
                        // With no ViolationInfo on the plan, the hint replaces the card; otherwise
                        // the card is filled from that info and the hint is hidden.
                        if (plan.violationInfo == null) {
                            has_no_compliance_ticket_hint.visibility = View.VISIBLE
                            tv_company_pay_balance_hint.visibility = View.GONE
                            ll_compliance_air_ticket.visibility = View.GONE
                        }else {
                            has_no_compliance_ticket_hint.visibility = View.GONE
                            tv_company_pay_balance_hint.visibility = View.GONE
                            ll_compliance_air_ticket.visibility = View.VISIBLE
                            initComplianceAirTicket(plan.violationInfo!!)
                        }
                        setViolationReason(passenger)
                    }
                    1 -> {
                        view_order_flight_reason.visibility = View.GONE
                        ll_compliance_air_ticket.visibility = View.GONE
                        has_no_compliance_ticket_hint.visibility = View.GONE
                    }
                    else -> {
                        view_order_flight_reason.visibility = View.GONE
                    }
                }
            }else {
                view_order_flight_reason.visibility = View.GONE
            }
        }
    }

    // International counterpart of the domestic rule setup, fed from InterViolationInfo; a null
    // info does nothing.
    private fun setViolationReason(info: InterViolationInfo?) {
        info?.let {
            val rules = hashMapOf<String, String>()
            it.apply {
                rules["1"] = violationPolicy
                view_order_flight_reason.addAllRule(rules)
                view_order_flight_reason.setViolationReason(violation)
            }
        }
    }

    // Remark rows appear only when they are not hidden and the string is non-empty. The string is
    // parsed as a JSON object of string pairs: for example {"Project":"A12"} produces one
    // ScenePairView with key Project and value A12.
    private fun setRemark(remark: String?, isHideRemark: Boolean) {
        if (!isHideRemark && !remark.isNullOrEmpty()) {
            try {
                layout_remark.visibility = View.VISIBLE
                // The same container is reused on every call, so old rows are cleared first to
                // stop them from piling up.
                layout_remark.removeAllViews()
                val type = object : TypeToken<HashMap<String, String>>() {}.type
                // If parsing or building the rows throws, the catch below hides the whole remark
                // block instead of letting the exception escape.
                val map = Gson().fromJson<HashMap<String, String>>(remark, type)
                val inputMap = map.filter { ParamValidator.allNotEmpty() && it.key != "" && it.key != "" }//过滤无效项
                inputMap.forEach {
                    val remaskView = ScenePairView(context)
                    remaskView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    remaskView.setScenePair(it.key, it.value)
                    // The 4dp top padding spaces out the stacked key/value rows.
                    remaskView.setPadding(0, context.dipToPx(4), 0, 0)
                    layout_remark.addView(remaskView)
                }
            } catch (e: Exception) {
                layout_remark.visibility = View.GONE
            }
        } else {
            layout_remark.visibility = View.GONE
        }
    }

    // International path: Passenger is non-null here, so the passenger rows are always filled, and
    // remarks are never suppressed because setRemark receives false.
    fun setFlightContent(plan: OrderFlight,passenger: Passenger,
                         info: InterViolationInfo?, isShowDeletePNR: Boolean) {
        view_inter_order_trip_info.visibility = View.VISIBLE
        view_order_trip_info.visibility = View.GONE
        view_inter_order_trip_info.setTripInfo(plan,isShowDeletePNR)
        tv_passenger_name.text = passenger.name
        tv_identity_hint.text = TravelTextFormatter.getCertificateTypeName(passenger.psptType)
        tv_identity_number.text = passenger.psptId
        if (StringUtils.isNotEmpty(passenger.ticketCode)) {
            tv_ticket_number.text = passenger.ticketCode
            tv_ticket_number.visibility = View.VISIBLE
            tv_ticket_hint.visibility = View.VISIBLE
        } else {
            tv_ticket_hint.visibility = View.GONE
            tv_ticket_number.visibility = View.GONE
        }
        setRemark(passenger.remark, false)
        //政策符合性校验
        if (passenger.violationFlag != null && info != null) {
            when(passenger.violationFlag) {
                0 -> {
                    // Unlike the domestic path, flag 0 here never shows the compliant-ticket card,
                    // only the reason view.
                    ll_compliance_air_ticket.visibility = View.GONE
                    view_order_flight_reason.visibility = View.VISIBLE
                    setViolationReason(info)
                }
                1 -> {
                    view_order_flight_reason.visibility = View.GONE
                    ll_compliance_air_ticket.visibility = View.GONE
                    has_no_compliance_ticket_hint.visibility = View.GONE
                }
                else -> {
                    view_order_flight_reason.visibility = View.GONE
                }
            }
        }else {
            view_order_flight_reason.visibility = View.GONE
        }
    }

    /**
     * 初始化为合规机票
     */
    private fun initComplianceAirTicket(info: ViolationInfo) {
        // Each view is looked up by id on every call and used without a null check, so every one
        // of these ids must exist in the inflated layout.
        val airLogoView = findViewById<ImageView>(R.id.iv_compliance_air_ticket_logo)
        val airLineInfoView = findViewById<TextView>(R.id.tv_compliance_air_ticket_info)
        val codeShareView = findViewById<TextView>(R.id.tv_code_share)
        val toDateView = findViewById<TextView>(R.id.tv_compliance_air_ticket_to_date)
        val fromDateView = findViewById<TextView>(R.id.tv_compliance_air_ticket_from_date)
        val fromPlaceView = findViewById<TextView>(R.id.tv_compliance_air_ticket_place_start)
        val toPlaceView = findViewById<TextView>(R.id.tv_compliance_air_ticket_place_end)
        val discountView = findViewById<TextView>(R.id.discount)
        val discountTextView = findViewById<TextView>(R.id.tv_discount)
        val cabinView = findViewById<TextView>(R.id.tv_compliance_air_ticket_cabin)
        val totalPriceView = findViewById<TextView>(R.id.tv_compliance_air_ticket_total_price)
        val airDiffView = findViewById<TextView>(R.id.tv_compliance_air_ticket_diff)
        val airStopView = findViewById<TextView>(R.id.tv_compliance_air_ticket_stop)

        // Glide loads the airline logo asynchronously into the view and shows the default flight
        // icon while loading.
        Glide.with(airLogoView.context)
            .load(info.airlineLogo)
            .placeholder(R.drawable.icon_default_flight)
            .into(airLogoView)
        // Airline name, code and marketing flight number are joined with no separators, followed
        // by a " | " group with equipment and plane type, then another " | " group.
        airLineInfoView.text = buildString {
            append(info.airlineName)
            append(info.airlineCode)
            append(info.marketingFlightNumber)
            append(" | ")
            append(info.equipment)
            append(info.planeType)
            append(" | ")
            append(if (StringUtils.isNotEmpty(info.mealFlag)) "" else "")
        }

        if (info.codeShare) {
            codeShareView.visibility = View.VISIBLE
        } else {
            codeShareView.visibility = View.GONE
        }
        // An empty discountRate leaves both discount views untouched. Otherwise the rate is read
        // as a number and divided by ten: "85" gives 8.5 with the discount label visible, while
        // "100" gives 10.0, which hides the label and empties the text. A non-numeric rate makes
        // toFloat throw NumberFormatException.
        if (info.discountRate.isNotEmpty()) {
            discountTextView.text = if (info.cabinClassName != "" && info.cabinClassName != "") {
                if (info.discountRate.toFloat() / 10 < 10) {
                    discountView.visibility = View.VISIBLE
                    "${info.discountRate.toFloat() / 10}"
                } else {
                    discountView.visibility = View.GONE
                    ""
                }
            } else {
                discountView.visibility = View.GONE
                ""
            }
        }
        cabinView.text = info.cabinClassName
        // Shows the sum of price, tax and fuel as text, using the default formatting of whatever
        // numeric type that sum has.
        totalPriceView.text = "${info.price + info.tax + info.fuel}"
        // A zero day difference between departure and arrival hides the day-offset badge;
        // otherwise a difference of 1 shows as "+1". The difference is computed twice, once for
        // the test and once for the text.
        if (TimeUtils.elapsedDays(info.departTime, info.arriveTime) == 0L) {
            airDiffView.visibility = View.GONE
        } else {
            airDiffView.visibility = View.VISIBLE
            airDiffView.text = "+${TimeUtils.elapsedDays(info.departTime, info.arriveTime)}${""}"
        }
        fromDateView.text = info.departTime.formatTime("")
        // Airport and terminal are concatenated with no separator between them.
        fromPlaceView.text = info.departAirport+info.departTerminal
        toDateView.text = info.arriveTime.formatTime("")
        toPlaceView.text = info.arriveAirport+info.arriveTerminal
        // A null or empty stop list clears both stop texts. Otherwise each stop city name is
        // followed by a space, so two stops give "CityA CityB " with a trailing space.
        if (info.flightStopPoint.isNullOrEmpty()) {
            airStopView.text = ""
            findViewById<TextView>(R.id.tv_compliance_air_ticket_stop_message).text = ""
        } else {
            airStopView.text = ""
            var stopMessageTextView = findViewById<TextView>(R.id.tv_compliance_air_ticket_stop_message)
            var stopMessageStr = ""
            info.flightStopPoint?.forEach {it ->
                stopMessageStr += it.stopCityName
                stopMessageStr += " "
            }
            stopMessageTextView.text = stopMessageStr
        }
    }

    companion object
}
