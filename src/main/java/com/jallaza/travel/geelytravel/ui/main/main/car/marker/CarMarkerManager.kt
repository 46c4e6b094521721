/*
 * Keeps one map marker and switches which info window the AMap shows for it: a counting one or a
 * title-only one. showMarker must come before either show call, since both open the window on the
 * stored marker and show nothing when it is null. clear stops the countdown and removes the
 * marker.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car.marker

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CarMapInfoWindowAdapter
import com.jallaza.travel.geelytravel.ui.main.main.adapter.MarkerTitleInfoWindowAdapter
import com.jallaza.travel.geelytravel.ui.main.main.car.MarkerHelper

class CarMarkerManager(private val map: AMap, context: Context) {
    private var marker: Marker? = null
    /**
     * Held so clear can stop the countdown started in showTimedInfoWindow.
     */
    private var infoWindowAdapter: CarMapInfoWindowAdapter? = null
    private var defaultInfoWindowAdapter: MarkerTitleInfoWindowAdapter? = null

    private fun createMarker(bitmap: BitmapDescriptor, latLng: LatLng,title:String): Marker {
        return MarkerHelper.createMarker(latLng, bitmap, map,title)
    }

    fun showMarker(bitmap: BitmapDescriptor, latLng: LatLng,title: String) {
        marker = createMarker(bitmap, latLng,title)
    }

    fun showTimedInfoWindow(time: Long) {
        infoWindowAdapter = CarMapInfoWindowAdapter().apply {
            // The adapter is set on the whole map, so it replaces any adapter installed earlier,
            // including the title one.
            map.setInfoWindowAdapter(this)
            startCountTime(time)
        }
        marker?.showInfoWindow()
    }

    fun clear() {
        infoWindowAdapter?.stopCountTime()
        marker?.destroy()
        marker = null
    }

    fun showDefaultInfoWindow() {
        defaultInfoWindowAdapter = MarkerTitleInfoWindowAdapter()
            .apply {
                map.setInfoWindowAdapter(this)
            }
        marker?.showInfoWindow()
    }
}
