/*
 * Fills a flight summary layout from one of two bean types. initFlightData checks the runtime
 * type: FlightInfoBean goes to showCommonFlightInfo, InterFlightInfoBean goes to
 * showInterFlightInfo, and any other value, including null, leaves the views untouched. Both paths
 * write straight into views found by id in view_approve_flight. The international path hides the
 * price, shows the date row and lists transit cities and flight segments. The domestic path fills
 * the discount, next-day marker, baggage hint and price. A visibility set by one call stays in
 * place for later calls unless the next path sets it again.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.FlightInfoBean
import com.jallaza.travel.geelytravel.bean.InterFlightInfoBean
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.extend.Empty
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.Success
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter

class ApproveFlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    init {
        LayoutInflater.from(context).inflate(R.layout.view_approve_flight, this, true)
    }

    fun initFlightData(bean: Any?) {
        when (bean) {
            is FlightInfoBean ->//国内
                showCommonFlightInfo(bean)
            is InterFlightInfoBean -> {
                showInterFlightInfo(bean)
            }
        }


    }

    private fun showInterFlightInfo(bean: InterFlightInfoBean) {
        // Departure and arrival times are reformatted from their string form to "HH:mm" by
        // DateUtils2.
        findViewById<TextView>(R.id.tv_departure_time).text =
            DateUtils2.convertDateFormat(bean.departTimeStr, "HH:mm")

        findViewById<TextView>(R.id.tv_arrival_time).text =
            DateUtils2.convertDateFormat(bean.arriveTimeStr, "HH:mm")

        findViewById<TextView>(R.id.tv_price).visibility = View.GONE

        // The date row is made visible only on this international path.
        findViewById<RelativeLayout>(R.id.rl_data_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_departure_date).text =
            DateUtils2.convertDateFormat(bean.departTimeStr, "MM月dd日")
        findViewById<TextView>(R.id.tv_arrival_date).text =
            DateUtils2.convertDateFormat(bean.arriveTimeStr, "MM月dd日")

        // A non-empty transit list sets the stop count, e.g. two cities give "中转2次".
        val transitResult = if (isNotEmpty(bean.transitCityList)) {
            findViewById<TextView>(R.id.tv_is_stop).text = "中转${bean.transitCityList!!.size}次"
            val cityList = bean.transitCityList!!
            var cityNames = ""
            // The city names are joined with "、" and no trailing separator, e.g. ["A","B","C"]
            // becomes "A、B、C".
            for (i in cityList.indices) {
                cityNames += if (i == cityList.size - 1) {
                    cityList[i]
                } else {
                    cityList[i] + "、"
                }
            }
            findViewById<TextView>(R.id.tv_is_stop_city).text = cityNames
            Success(Unit)
        } else {
            Empty.INSTANCE
        }
        // With no transit cities, the city line is hidden and the stop label falls back to the
        // transit flag: "1" shows "经停" and any other value shows blank.
        when (transitResult) {
            is Empty -> {
                findViewById<TextView>(R.id.tv_is_stop_city).visibility = View.GONE
                if (bean.transit == "1") {
                    findViewById<TextView>(R.id.tv_is_stop).text = "经停"
                } else {
                    findViewById<TextView>(R.id.tv_is_stop).text = ""
                }
            }
            is Success -> transitResult.data
        }

        //多航段 重复的航班号和舱等

        var flightNumAndCabins = bean.flightNum?.mapIndexed { index, s ->
            s + "|" + bean.cabinClassName!![index]

        }

        // Each flight number is paired with the cabin name at the same index, so cabinClassName
        // needs at least as many entries as flightNum. The pairs are then joined, e.g.
        // "CA1|经济舱、CA2|经济舱". A null flightNum leaves tv_flight_num unchanged.
        if (isNotEmpty(flightNumAndCabins)) {
            val flightNumList = flightNumAndCabins!!
            var allFlightNum = ""
            for (i in flightNumList.indices) {
                allFlightNum += if (i == flightNumList.size - 1) {
                    flightNumList[i]
                } else {
                    flightNumList[i] + "、"
                }

            }
            findViewById<TextView>(R.id.tv_flight_num).text = allFlightNum
            Success(Unit)
        } else {
            Empty.INSTANCE
        }

        // flightTime is converted to Long and formatted as hours and minutes by TimeUtils.
        findViewById<TextView>(R.id.tv_fly_total_time).text =
            TimeUtils.formatDurationHm(bean.flightTime.toLong())

    }

    fun showCommonFlightInfo(bean: FlightInfoBean) {
        findViewById<TextView>(R.id.tv_departure_time).text =
            DateUtils2.convertDateFormat(bean.departTimeStr, "HH:mm")
        findViewById<TextView>(R.id.tv_arrival_time).text =
            DateUtils2.convertDateFormat(bean.arriveTimeStr, "HH:mm")

        // The day difference is computed from departTime and arriveTime. A result of 0 hides the
        // marker, and for example 1 shows "+1天".
        if (TimeUtils.elapsedDays(
                bean.departTime,
                bean.arriveTime
            ) == 0L
        ) {
            findViewById<TextView>(R.id.tv_add_days).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_add_days).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_add_days).text = "+" + TimeUtils.elapsedDays(
                bean.departTime,
                bean.arriveTime
            ) + "天"
        }

        // The trailing " | " separates the flight number from the cabin name shown in tv_cabin.
        findViewById<TextView>(R.id.tv_flight_num).text =
            bean.airlineCode + bean.flightNum + " | "
        findViewById<TextView>(R.id.tv_cabin).text = bean.cabinClassName
        // The discount is written only when discountRate is non-empty; otherwise tv_discount keeps
        // its earlier text.
        if (StringUtils.isNotEmpty(bean.discountRate)) {
            if (bean.cabinClassName.contains("公务舱") || bean.cabinClassName.contains("头等舱")) {
                findViewById<TextView>(R.id.tv_discount).text = ""

            } else {
                // For example, "85" gives 8.5 and shows "8.5折", while "100" gives 10.0, which is
                // not below 10, so it shows "全价".
                if (bean.discountRate.toFloat() / 10f < 10f) {
                    findViewById<TextView>(R.id.tv_discount).text =
                        (bean.discountRate.toFloat() / 10f)
                            .toString() + "折"
                } else {
                    findViewById<TextView>(R.id.tv_discount).text = "全价"
                }

            }
        }

        if (bean.transit == "1") {
            findViewById<TextView>(R.id.tv_is_stop).text = "经停"
        } else {
            findViewById<TextView>(R.id.tv_is_stop).text = ""
        }
        // Only a consignBaggage value of "0" shows the no-baggage hint; every other value hides
        // it.
        if (bean.consignBaggage == "0") {
            findViewById<TextView>(R.id.tv_no_package).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_no_package).visibility = View.GONE
        }
        // The price is formatted by TextFormatter.formatMoney and prefixed with "¥".
        findViewById<TextView>(R.id.tv_price).text = "¥" +
                TextFormatter.formatMoney(bean.price)
    }

}
