/*
 * Supplies a marker info window that shows only the marker's title. getInfoWindow copies the title
 * into markerName, then createInfoView inflates the title layout with the app's base context and
 * writes that name into its text view. loadMarkerName must therefore run before createInfoView.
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

class MarkerTitleInfoWindowAdapter : AMap.InfoWindowAdapter {
    private val mContext = SessionRedirector.INSTANCE.baseContext
    private var markerName: String? = null
    private var infoTv: TextView? = null

    private fun loadMarkerName(marker: Marker) {
        @Suppress("UNUSED_VARIABLE")
        val position: LatLng = marker.position
        markerName = marker.title
    }

    override fun getInfoWindow(marker: Marker): View? {
        loadMarkerName(marker)
        return createInfoView()
    }

    /**
     * Returns null, so no separate content view is supplied.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    private fun createInfoView(): View {
        @SuppressLint("InflateParams")
        val infoView: View = LayoutInflater.from(mContext).inflate(R.layout.layout_map_marker_info_title, null)
        infoTv = infoView.findViewById(R.id.tv_info)
        infoTv?.text = markerName
        return infoView
    }

}
