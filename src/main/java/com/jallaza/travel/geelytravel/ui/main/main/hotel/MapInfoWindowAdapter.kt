/*
 * Supplies AMap with a custom info window that shows a marker's title in an inflated layout.
 * getInfoWindow first stores the marker's title, then inflates a fresh view that displays it. This
 * way each window shows the marker that AMap just asked about.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.tinker.SessionRedirector

class MapInfoWindowAdapter : AMap.InfoWindowAdapter {

    /**
     * Read once, when the adapter is constructed, and reused for every inflation.
     */
    private val context: Context = SessionRedirector.INSTANCE.baseContext
    private var infoTextView: TextView? = null//自定义窗口
    private var markerTitle: String? = null//自定义覆盖物 文字

    private fun updateMarkerTitle(marker: Marker) {
        val latLng = marker.position
        markerTitle = marker.title
    }

    override fun getInfoWindow(marker: Marker): View {
        updateMarkerTitle(marker)
        // With a null or empty title the window is hidden, yet a view is still returned because
        // the return type is non-null.
        if (marker.title.isNullOrEmpty())//隐藏窗口
            marker.hideInfoWindow()
        return createInfoView()
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    private fun createInfoView(): View {
        val infoView = LayoutInflater.from(context).inflate(R.layout.layout_map_info_window,null)
        infoTextView = infoView.findViewById<TextView>(R.id.tv_hotel_name)
        infoTextView?.text = markerTitle
        return infoView
    }
}
