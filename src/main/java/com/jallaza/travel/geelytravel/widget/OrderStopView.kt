/*
 * Shows one flight stopover as a single text line in a horizontal row inflated from
 * layout_order_flight_stop. Three initRoadStopInfo overloads accept different stopover beans. Each
 * one overwrites the same TextView with the stop's place and its duration, which is formatted by
 * TimeUtils.formatDurationMinutesLong.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ComplianceStopoverBrief
import com.jallaza.travel.geelytravel.bean.FlightStopBean
import com.jallaza.travel.geelytravel.bean.StopoverBrief
import com.jallaza.travel.geelytravel.common.manager.TimeUtils

/**
 * 行程经停
 */
class OrderStopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_order_flight_stop, this, true)
        orientation = HORIZONTAL
    }

    fun initRoadStopInfo(stopInfo: StopoverBrief) {
        val duration = TimeUtils.formatDurationMinutesLong(stopInfo.duration)
        val tv = findViewById<TextView>(R.id.tv_order_stop_info)
        // Two spaces separate the place from the duration. Each call replaces any text left by an
        // earlier call.
        tv.text = "${stopInfo.location}  $duration"
    }

    fun initRoadStopInfo(stopInfo: ComplianceStopoverBrief) {
        val duration = TimeUtils.formatDurationMinutesLong(stopInfo.duration)
        val tv = findViewById<TextView>(R.id.tv_order_stop_info)
        tv.text = "${stopInfo.location}  $duration"
    }
    fun initRoadStopInfo(flightStopInfo: FlightStopBean) {
        val duration = TimeUtils.formatDurationMinutesLong(flightStopInfo.duration)
        val tv = findViewById<TextView>(R.id.tv_order_stop_info)
        // FlightStopBean names its place stopCityName rather than location, so this overload reads
        // that field instead.
        tv.text = "${flightStopInfo.stopCityName}  $duration"
    }

}
