/*
 * Shows one trip segment: flight times, airports, airline, code-share and stopover markers, the
 * total price and any policy-violation details. newInstance puts a CreateOrderTripBean and an
 * OrderCostBean into the arguments, and initBundle reads them back. initData then calls bindData,
 * which writes every value into the views. The price and violation sections are filled even when
 * the trip itself is null.
 */
package com.jallaza.travel.geelytravel.ui.trip

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CreateOrderTripBean
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.ParamValidator
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.utils.TextSpanUtils
import com.jallaza.travel.geelytravel.widget.ReasonShowView

class TripContentFragment : BaseExtendFragment() {
    /**
     * Both beans are lateinit and set only in initBundle, so bindData needs initBundle to run
     * first.
     */
    private lateinit var tripBean: CreateOrderTripBean
    private lateinit var costBean: OrderCostBean

    override fun getLayoutId(): Int {
        return R.layout.fragment_trip_content
    }

    override fun initView() {
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        tripBean = bundle.getSerializable(KEY_ORDER_TRIP_BEAN) as CreateOrderTripBean
        costBean = bundle.getSerializable(KEY_ORDER_COST_BEAN) as OrderCostBean
    }

    override fun initData() {
        super.initData()
        bindData()
    }

    private fun bindData() {
        // When trip is null the whole flight block is skipped, but the price and violation
        // sections below still run.
        tripBean.trip?.apply {
            // The time, location and duration texts are filled only when ParamValidator.allNonNull
            // accepts both airports; otherwise those views keep their layout content.
            if (ParamValidator.allNonNull(departureAirport, arrivalAirport)) {
                val departureTime = departureAirport.dateTime
                val arrivalTime = arrivalAirport.dateTime
                val dateStr = "${DateUtils2.formatMillisWithPattern(departureTime,
                        "")} ${TimeUtils.formatWeekdayFromMillis(1, departureTime)}"
                // The city pair is added only when both names pass allNotEmpty; otherwise an empty
                // string is appended after the date.
                val cityStr = if (ParamValidator.allNotEmpty(tripBean.departCity, tripBean.arriverCity)) "${tripBean.departCity} - ${tripBean.arriverCity}" else ""
                requireView().findViewById<TextView>(R.id.tv_trip_info).text = "$dateStr $cityStr"
                requireView().findViewById<TextView>(R.id.tv_trip_depart_time).text = DateUtils2.formatMillisWithPattern(departureTime, "")
                requireView().findViewById<TextView>(R.id.tv_trip_arrive_time).text = DateUtils2.formatMillisWithPattern(arrivalTime, "")
                requireView().findViewById<TextView>(R.id.tv_depart_location).text = departureAirport.location + departureAirport.terminal
                requireView().findViewById<TextView>(R.id.tv_arrive_location).text = arrivalAirport.location + arrivalAirport.terminal
                // The duration is set only when arrival is strictly later. For example, departure
                // 1,000,000 ms and arrival 8,200,000 ms pass 7,200,000 to
                // formatDurationMinutesLong. Equal or earlier times leave the view unchanged.
                if (arrivalTime > departureTime) {
                    requireView().findViewById<TextView>(R.id.tv_trip_duration).text = TimeUtils.formatDurationMinutesLong(arrivalTime - departureTime)
                }
            }
            // The hint flag and the carrier text are always shown or hidden together; a null
            // carrier shows an empty text.
            if (codeShare) {
                requireView().findViewById<TextView>(R.id.tv_share_hint_flag).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_share_content).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_share_content).text = "" + (carrier ?: "")
            } else {
                requireView().findViewById<TextView>(R.id.tv_share_hint_flag).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_share_content).visibility = View.GONE
            }
            // activity!! throws if the fragment is no longer attached when this runs.
            Glide.with(activity!!).load(airlineLogo).into(requireView().findViewById<ImageView>(R.id.iv_trip_airline_ic))
            // Airline name, airline code and flight number are joined with no separators.
            requireView().findViewById<TextView>(R.id.tv_trip_airport).text = "$airlineName$airline$flightNumber"
            // The globe icon and the stop hint exclude each other; INVISIBLE keeps their space so
            // the layout does not shift.
            if (stopoverBriefList.isNotEmpty()) {
                requireView().findViewById<ImageView>(R.id.iv_default_earth).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.iv_stop_hint).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.iv_default_earth).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.iv_stop_hint).visibility = View.INVISIBLE
            }
        }
        // The total is the sum of four cost parts. For example, base 500, fuel 50, service fee 20
        // and tax 30 give 600.
        val basePrice = costBean.basePrice + costBean.fuel + costBean.serviceFee + costBean.tax
        val hint = ""
        val priceStr = "" + TextFormatter.formatMoney(basePrice)
        // priceStr is passed both inside the full text and as the part to colour with color_error.
        requireView().findViewById<TextView>(R.id.tv_trip_total_price).text =
                TextSpanUtils.colorSubstring(hint + priceStr,
                        priceStr, ContextCompat.getColor(activity!!, R.color.color_error))

        // 违规信息
        if (tripBean.isViolation) {
            // The violation section is shown only for trips flagged isViolation; the balance hint
            // inside it is then decided by allowType.
            requireView().findViewById<LinearLayout>(R.id.layout_not_match_content).visibility = View.VISIBLE

            // A null or empty allowType hides the balance hint, so the when below never sees an
            // empty value.
            if (costBean.allowType.isNullOrEmpty()) {
                requireView().findViewById<RelativeLayout>(R.id.layout_pay_balance_hint).visibility = View.GONE
            } else {
                when (costBean.allowType) {
                    "1" -> {
                        // For "1" the personal balance row is shown with allowPrice, and the
                        // company hint is hidden.
                        requireView().findViewById<RelativeLayout>(R.id.layout_pay_balance_hint).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_company_pay_balance_hint).visibility = View.GONE

                        requireView().findViewById<LinearLayout>(R.id.layout_person_pay_balance_hint).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_person_pay_balance_hint).text = "" +
                                TextFormatter.formatMoney(costBean.allowPrice)
                    }
                    "2" -> {
                        // For "2" the company hint is shown with allowPrice in its saving
                        // sentence, and the personal row is hidden.
                        requireView().findViewById<RelativeLayout>(R.id.layout_pay_balance_hint).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_company_pay_balance_hint).visibility = View.VISIBLE

                        requireView().findViewById<LinearLayout>(R.id.layout_person_pay_balance_hint).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_company_pay_balance_hint).text =
                                "合规航班将为公司节省¥${TextFormatter.formatMoney(costBean.allowPrice)}"
                    }
                    else -> {
                        // Any other allowType value hides the whole balance hint.
                        requireView().findViewById<RelativeLayout>(R.id.layout_pay_balance_hint).visibility = View.GONE
                    }
                }
            }

            requireView().findViewById<ReasonShowView>(R.id.view_violation_reason).setViolationReason(tripBean.violationReason)
            // The violation message is put under the single key "1" and passed to addAllRule as a
            // one-entry map.
            val valViolationBean = HashMap<String, String>()
            valViolationBean["1"] = tripBean.violationMessage
            requireView().findViewById<ReasonShowView>(R.id.view_violation_reason).addAllRule(valViolationBean)
        } else {
            // Without a violation the section is hidden and its reason view and balance hint are
            // not updated.
            requireView().findViewById<LinearLayout>(R.id.layout_not_match_content).visibility = View.GONE
        }
    }

    companion object {
        private const val KEY_ORDER_TRIP_BEAN = "key_order_trip_bean"
        private const val KEY_ORDER_COST_BEAN = "key_order_cost_bean"

        /**
         * Both beans are stored under fixed keys that initBundle casts back to the same types, so
         * they must be paired with this fragment only.
         */
        fun newInstance(tripBean: CreateOrderTripBean, costBean: OrderCostBean): TripContentFragment {
            val fragment = TripContentFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_ORDER_TRIP_BEAN, tripBean)
            bundle.putSerializable(KEY_ORDER_COST_BEAN, costBean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
