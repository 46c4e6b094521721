/*
 * Hosts one of two map views chosen by setMapType and forwards its map calls to that view. A
 * mapType of "1" selects aMapView; any other value, including the default before setMapType runs,
 * selects huaWeiMapView. Both views are lazy, so only the one that is touched gets created.
 * setMapType must run before the other calls, since it adds the view to this layout and fixes
 * where later calls go. Marker options are also kept here so markers can be addressed by index.
 */
package com.jallaza.travel.geelytravel.widget.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import maplistener.MapEventListener

class GeelyContainerMapLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

  private val aMapView by lazy {
    GeelyAMapView(context)
  }

  private val huaWeiMapView by lazy {
    GeelyHuaWeiMapView(context)
  }

  private var mapType = ""

  /**
   * Holds options in addMarker order and is cleared together with the markers, so an index here
   * matches the order GeelyAMapView keeps in its markers list.
   */
  private val markerOptionsList = mutableListOf<GeelyMarkerOptions>()

  enum class MAPTYPE {
    AMAP, HUAWEIMAP
  }

  class GeelyMarkerOptions() {
    var latitude = 0.0
    var longitude = 0.0
    var title = ""
    var draggable = false
    /**
     * Defaults to false, and the AMap path passes this value straight to MarkerOptions.visible.
     */
    var visible = false
    var iconResId = 0

    var iconView: View? = null

    var infoWindowEnabled: Boolean = false

    var tag: Any? = null
  }

  /**
   * Records the options before handing them to the active view, and returns the same instance to
   * the caller.
   */
  fun addMarker(options: GeelyMarkerOptions, isShowInfo: Boolean = false): GeelyMarkerOptions {
    markerOptionsList.add(options)
    if (mapType == "1") {
      aMapView.addMarker2(options, isShowInfo)
    } else {
      huaWeiMapView.addMarker(options, isShowInfo)
    }
    return options
  }

  /**
   * Returns the live list rather than a copy, so changes made by the caller also change what
   * animateToMarker indexes.
   */
  fun getGeelyMarkerOptionsList(): MutableList<GeelyMarkerOptions> {
    return markerOptionsList
  }

  fun animateToLocationWithZoom(latitude: Double, longitude: Double, zoom: Float) {
    if (mapType == "1") {
      aMapView.animateToLocationWithZoom(latitude, longitude, zoom)
    } else {
      huaWeiMapView.animateToLocationWithZoom(latitude, longitude, zoom)
    }
  }

  /**
   * Looks up the coordinates in this layout's list rather than in the child view. The check skips
   * only an empty list.
   */
  fun animateToMarker(index: Int) {
    if (markerOptionsList.isNotNullOrEmpty()) {
      val latitude = markerOptionsList[index].latitude
      val longitude = markerOptionsList[index].longitude
      if (mapType == "1") {
        aMapView.animateToLocation(latitude, longitude)
      } else {
        huaWeiMapView.animateToLocation(latitude, longitude)
      }
    }
  }

  fun animateToMarkerWithZoom(index: Int, zoom: Float) {
    if (markerOptionsList.isNotNullOrEmpty()) {
      val latitude = markerOptionsList[index].latitude
      val longitude = markerOptionsList[index].longitude
      if (mapType == "1") {
        aMapView.animateToLocationWithZoom(latitude, longitude, zoom)
      } else {
        huaWeiMapView.animateToLocationWithZoom(latitude, longitude, zoom)
      }
    }
  }

  fun zoomToFitBounds(padding: Int) {
    if (mapType == "1") {
      aMapView.zoomToFitBounds(padding)
    } else {
      huaWeiMapView.animateToBounds(padding)
    }
  }

  fun clearMarkers() {
    markerOptionsList.clear()
    if (mapType == "1") {
      aMapView.clearMarkers()
    } else {
      huaWeiMapView.clearMarkers()
    }
  }

  /**
   * Adds the chosen view to this layout and fixes the target of every later call, so it must come
   * before onCreate2 and any marker calls.
   */
  fun setMapType(mapType: String) {
    this.mapType = mapType
    if (mapType == "1") {
      addView(aMapView)
    } else {
      addView(huaWeiMapView)
    }
  }

  fun setCameraPosition(latitude: Double, longitude: Double, zoom: Float, tilt: Float, bearing: Float) {
    if (mapType == "1") {
      aMapView.setCameraPosition(latitude, longitude, zoom, tilt, bearing)
    } else {
      huaWeiMapView.setCameraPosition(latitude, longitude, zoom, tilt, bearing)
    }
  }


  /**
   * These lifecycle methods, along with saveState, pass the host's events to the active view. The
   * host calls them from its matching callbacks.
   */
  fun onCreate2(bundle: Bundle?) {
    if (mapType == "1") {
      aMapView.onCreate(bundle)
    } else {
      huaWeiMapView.onCreate(bundle)
    }
  }

  fun onDestroy2() {
    if (mapType == "1") {
      aMapView.onDestroy()
    } else {
      huaWeiMapView.onDestroy()
    }
  }

  fun onPause2() {
    if (mapType == "1") {
      aMapView.onPause()
    } else {
      huaWeiMapView.onPause()
    }
  }

  fun onResume2() {
    if (mapType == "1") {
      aMapView.onResume()
    } else {
      huaWeiMapView.onResume()
    }
  }

  fun saveState(outState: Bundle) {
    if (mapType == "1") {
      aMapView.onSaveInstanceState(outState)
    } else {
      huaWeiMapView.saveMapState(outState)
    }
  }


  fun updateMarkerIcon(index: Int, view: View) {
    if (mapType == "1") {
      aMapView.updateMarkerIcon(index, view)
    } else {
      huaWeiMapView.updateMarkerIcon(index, view)
    }
  }

  fun enableMyLocation() {
    if (mapType == "1") {
      aMapView.enableMyLocation()
    } else {
      huaWeiMapView.enableMyLocation()
    }
  }


  fun setGeelyMapViewListener(geelyMapViewListener: MapEventListener) {
    if (mapType == "1") {
      aMapView.setGeelyMapViewListener(geelyMapViewListener)
    } else {
      huaWeiMapView.setGeelyMapViewListener(geelyMapViewListener)
    }
  }

  fun setToTopMarker(index: Int) {
    if (mapType == "1") {
      aMapView.setToTop(index)
    } else {
      huaWeiMapView.setToTop(index)
    }
  }
}
