/*
 * Wraps an AMap MapView so the container layout can drive it with plain coordinates and
 * GeelyMarkerOptions. Each added marker is kept in markers in insertion order, which the
 * index-based calls rely on. Its position is also folded into boundsBuilder for zoomToFitBounds.
 * clearMarkers resets the map, the list and the builder together so the three stay in step. Long
 * clicks and marker clicks are forwarded to a MapEventListener tagged with MAPTYPE.AMAP.
 */
package com.jallaza.travel.geelytravel.widget.map

import android.content.Context
import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoWindowAdapter
import maplistener.MapEventListener

class GeelyAMapView(context: Context) : MapView(context) {

  private val markers = mutableListOf<Marker>()

  private var boundsBuilder = LatLngBounds.Builder()

  private var geelyMapViewListener: MapEventListener? = null

  init {
    map.uiSettings.isZoomControlsEnabled = false
    map.setInfoWindowAdapter(HotelInfoWindowAdapter())
  }

  private fun notifyLongClick(listener: MapEventListener, lng: LatLng) {
    listener.onMapLongClick(lng.latitude, lng.longitude, GeelyContainerMapLayout.MAPTYPE.AMAP)
  }

  private fun notifyMarkerClick(listener: MapEventListener, marker: Marker): Boolean {
    listener.onMarkerClick(marker.position.latitude, marker.position.longitude, GeelyContainerMapLayout.MAPTYPE.AMAP)
    // Returns false so the click is not marked as consumed, and the map's own marker-click
    // handling still runs.
    return false
  }

  fun addMarker2(options: GeelyContainerMapLayout.GeelyMarkerOptions, isShowInfo: Boolean) {
    val markerOptions = MarkerOptions()
    val latLng = LatLng(options.latitude, options.longitude)
    markerOptions.apply {
      position(latLng)
      title(options.title)
      draggable(options.draggable)
      visible(options.visible)
      options.iconView?.let {
        icon(BitmapDescriptorFactory.fromView(it))
      }
      // This runs after the view icon is set, so a nonzero iconResId wins when both are given. A
      // value of 0 means no resource icon.
      if (options.iconResId != 0) {
        icon(BitmapDescriptorFactory.fromResource(options.iconResId))
      }
    }
    val marker = map.addMarker(markerOptions)
    // Only this line and clearMarkers touch the bounds, so zoomToFitBounds covers every marker
    // added since the last clear.
    boundsBuilder.include(latLng)
    if (isShowInfo) marker.showInfoWindow()
    marker.setInfoWindowEnable(options.infoWindowEnabled)
    // The caller's tag rides on the Marker, so code holding the Marker can read it back.
    marker.`object` = options.tag
    markers.add(marker)
  }


  fun zoomToFitBounds(padding: Int) {
    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
    map.animateCamera(cameraUpdate)
  }

  fun clearMarkers() {
    map.clear(true)
    markers.clear()
    boundsBuilder = LatLngBounds.Builder()
  }

  fun setCameraPosition(latitude: Double, longitude: Double, zoom: Float, tilt: Float, bearing: Float) {
    val latLng = LatLng(latitude, longitude)
    val cameraPosition = CameraPosition(latLng, zoom, tilt, bearing)
    val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
    // moveCamera jumps to the position without animation, unlike the animateTo methods below.
    map.moveCamera(cameraUpdate)
  }

  fun enableMyLocation() {
    val myLocationStyle = MyLocationStyle().apply {
      myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
      myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_center))
      showMyLocation(true)
    }
    map.setMyLocationStyle(myLocationStyle)//设置定位蓝点的Style
    map.isMyLocationEnabled = true// 设置为true表示启动显示定位蓝点
  }


  fun updateMarkerIcon(index: Int, markerView: View) {
    // The index follows addMarker2 order since the last clearMarkers. The check only skips the
    // call when no marker exists.
    if (markers.isNotNullOrEmpty()) {
      markers[index].setIcon(BitmapDescriptorFactory.fromView(markerView))
    }
  }

  fun setGeelyMapViewListener(geelyMapViewListener: MapEventListener) {
    // Each call replaces both map listeners, so only the latest MapEventListener receives events.
    map.setOnMapLongClickListener { notifyLongClick(geelyMapViewListener, it) }
    map.setOnMarkerClickListener { notifyMarkerClick(geelyMapViewListener, it) }
    this.geelyMapViewListener = geelyMapViewListener
  }

  fun setToTop(index: Int) {
    if (markers.isNotNullOrEmpty()) {
      markers[index].setToTop()
    }
  }

  fun animateToLocation(latitude: Double, longitude: Double) {
    map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
  }

  fun animateToLocationWithZoom(latitude: Double, longitude: Double, zoom: Float) {
    map.animateCamera(
        CameraUpdateFactory.newLatLngZoom(
            LatLng(latitude, longitude), zoom
        )
    )
  }
}
