/*
 * Shows a two-line marker info window whose lines come from the marker title split at a comma, and
 * lets callers replace either line later. getInfoWindow stores the title, and createInfoView
 * splits it and fills both text views. updateDistance and updateCountdown then overwrite the first
 * and second line in the most recently inflated view.
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.Utils

class MultiLineInfoWindowAdapter : AMap.InfoWindowAdapter {
    private val mContext = SessionRedirector.INSTANCE.baseContext
    private var markerName: String? = null
    private var infoTv: TextView? = null
    private var timeTv: TextView? = null

    override fun getInfoWindow(marker: Marker): View? {
        loadMarkerName(marker)
        return createInfoView()
    }

    private fun createInfoView(): View {
        @SuppressLint("InflateParams")
        val infoView: View = LayoutInflater.from(mContext).inflate(R.layout.layout_map_marker_info_multi_line, null)
        infoTv = infoView.findViewById(R.id.tv_info)
        timeTv = infoView.findViewById(2131298439)
        // The marker title carries both lines, separated by a comma.
        val list = markerName!!.split(",")
        infoTv?.text = list[0]
        timeTv?.text = list[1]
        return infoView
    }

    fun updateDistance(distance: Float, order_status: String?) {
        // Zero or negative distances leave the line unchanged. Both branches build the same
        // Utils.m2km text from whole metres, so 1234.7 is passed as 1234.
        if (distance > 0) {
            var text = ""
            text = if (order_status == "CAR_RUNNING") {
                text + Utils.m2km(distance.toInt())
            } else {
                text + Utils.m2km(distance.toInt()) + ""
            }
            infoTv?.text = text
        }
    }

    fun updateCountdown(second: Int) {
        // Under a minute the line is blanked; from 60 seconds up it shows
        // DateUtils2.formatDurationMinutes of the count.
        val str = if (second < 60) {
            ""
        } else {
            var text = ""
            text += DateUtils2.formatDurationMinutes(second) + ""
            text
        }
        timeTv?.text = str
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    private fun loadMarkerName(marker: Marker) {
        @Suppress("UNUSED_VARIABLE")
        val position: LatLng = marker.position
        markerName = marker.title
    }

}
