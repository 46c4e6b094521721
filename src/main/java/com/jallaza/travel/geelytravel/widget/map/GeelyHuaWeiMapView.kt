/*
 * Embeds a Huawei Maps MapView in a FrameLayout, configures the map once it arrives
 * asynchronously, and forwards long-clicks and marker clicks to a MapEventListener tagged
 * HUAWEIMAP. addMarker turns GeelyMarkerOptions into map markers, keeps each created marker in a
 * list for later icon updates, and adds every position to a bounds builder that animateToBounds
 * uses to frame them. Until the map callback runs, huaweiMap is null, so camera, marker and
 * location calls made earlier do nothing. The host must forward onCreate, onResume, onPause,
 * onDestroy and saveMapState to the inner MapView.
 */
package com.jallaza.travel.geelytravel.widget.map

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasItems
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasText
import com.jallaza.travel.geelytravel.widget.map.GeelyContainerMapLayout.GeelyMarkerOptions
import com.jallaza.travel.geelytravel.widget.map.GeelyContainerMapLayout.MAPTYPE
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import listener.MapEventListener

class GeelyHuaWeiMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Null until getMapAsync delivers the map; every use goes through ?. so calls before then are
     * dropped.
     */
    private var huaweiMap: HuaweiMap? = null
    private val mapView: MapView
    private var mapViewListener: MapEventListener? = null
    /**
     * Holds only markers the map actually created, in the order addMarker succeeded;
     * updateMarkerIcon indexes into this order.
     */
    private val markers = ArrayList<Marker>()
    /**
     * A var so clearMarkers can replace it with a fresh builder instead of removing points.
     */
    private var boundsBuilder = LatLngBounds.Builder()
    private val minZoom = 3f
    private val maxZoom = 18f

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.huawei_mapview_layout, null)
        mapView = rootView.findViewById(R.id.mapView)
        addView(rootView)

        // Runs later, once the map is ready; the type, UI and zoom settings below take effect only
        // then.
        mapView.getMapAsync {
            huaweiMap = it
            huaweiMap?.apply {
                mapType = HuaweiMap.MAP_TYPE_NORMAL
                uiSettings.isZoomControlsEnabled = false
                uiSettings.isCompassEnabled = false
                setMinZoomPreference(minZoom)
                setMaxZoomPreference(maxZoom)
                setOnMapLongClickListener {
                    notifyMapLongClick(this@GeelyHuaWeiMapView, it)
                }
                setOnMarkerClickListener {
                    notifyMarkerClick(this@GeelyHuaWeiMapView, it)
                }
            }
        }
    }

    /**
     * 避免文字溢出失败
     */
    private fun disableTextScrolling(view: View) {
        // Walks the tree depth-first; only TextView leaves are changed, and other non-group views
        // are left as they are.
        if (view !is ViewGroup) {
            if (view is TextView) {
                view.setHorizontallyScrolling(false)
            }
        } else {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                disableTextScrolling(child)
            }
        }
    }

    /**
     * Wraps the view in a temporary FrameLayout, measures it UNSPECIFIED so it takes its natural
     * size, lays it out at the origin and reads the drawing cache; returns null if the cache is
     * null or any step in the try throws.
     */
    private fun viewToBitmap(view: View): Bitmap? {
        val frameLayout = FrameLayout(context)
        frameLayout.addView(view)
        frameLayout.isDrawingCacheEnabled = true
        return try {
            disableTextScrolling(frameLayout)
            frameLayout.destroyDrawingCache()
            frameLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            frameLayout.layout(0, 0, frameLayout.measuredWidth, frameLayout.measuredHeight)
            // Copied so the returned bitmap does not share the view's own cache.
            val bitmap = frameLayout.drawingCache?.copy(Bitmap.Config.ARGB_8888, false)
            bitmap
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

    }

    private fun notifyMapLongClick(geelyHuaWeiMapView: GeelyHuaWeiMapView, latLng: LatLng) {
        geelyHuaWeiMapView.mapViewListener?.onMapLongClick(latLng.latitude,
            latLng.longitude,
            MAPTYPE.HUAWEIMAP)
    }

    private fun notifyMarkerClick(
        geelyHuaWeiMapView: GeelyHuaWeiMapView,
        marker: Marker,
    ): Boolean {
        // Returning false leaves the map's default marker-click handling in place.
        geelyHuaWeiMapView.mapViewListener?.onMarkerClick(marker.position.latitude,
            marker.position.longitude,
            MAPTYPE.HUAWEIMAP)
        //显示title /自定义window
        return false
    }

    fun addMarker(markerOptions: GeelyMarkerOptions, showInfoWindow: Boolean) {
        val options = MarkerOptions()
        val latLng = LatLng(markerOptions.latitude, markerOptions.longitude)
        options.position(latLng)
        if (markerOptions.title.hasText()) {
            options.title(markerOptions.title)
        }
        options.draggable(markerOptions.draggable)
        options.visible(markerOptions.visible)
        //处理自定义view
        markerOptions.iconView?.run {
            options.icon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(this)))
        }
        //处理资源id
        if (markerOptions.iconResId != 0) {
            options.icon(BitmapDescriptorFactory.fromResource(markerOptions.iconResId))
        }

        // The point joins the bounds even when huaweiMap is still null and no marker gets created.
        boundsBuilder.include(latLng)
        huaweiMap?.addMarker(options)?.run {
            if (showInfoWindow) {
                showInfoWindow()
            }
            markers.add(this)
        }
    }

    fun animateToLocation(latitude: Double, longitude: Double) {
        val latLong = LatLng(latitude, longitude)
        huaweiMap?.animateCamera(CameraUpdateFactory.newLatLng(latLong))
    }

    fun animateToLocationWithZoom(latitude: Double, longitude: Double, zoomLevel: Float) {
        val latLong = LatLng(latitude, longitude)
        huaweiMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLong, zoomLevel))
    }

    fun animateToBounds(padding: Int) {
        // build throws IllegalStateException when no point was included, for example right after
        // clearMarkers, and then the camera does not move.
        val bounds = try {
            boundsBuilder.build()
        } catch (e: IllegalStateException) {
            return
        }
        huaweiMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))

    }

    fun clearMarkers() {
        // Only the tracked list and the bounds are reset, so the next animateToBounds frames just
        // the markers added afterwards.
        markers.clear()
        boundsBuilder = LatLngBounds.Builder()
    }

    fun setCameraPosition(
        latitude: Double,
        longitude: Double,
        zoom: Float,
        tilt: Float,
        bearing: Float,
    ) {
        val latLong = LatLng(latitude, longitude)
        val position = CameraPosition(latLong, zoom, tilt, bearing)
        // moveCamera jumps straight to the position, unlike the animate methods above.
        huaweiMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
    }

    fun saveMapState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
    }

    fun setGeelyMapViewListener(geelyMapViewListener: MapEventListener) {
        this.mapViewListener = geelyMapViewListener
    }

    fun enableMyLocation() {
        huaweiMap?.isMyLocationEnabled = true
        huaweiMap?.uiSettings?.isMyLocationButtonEnabled = true
    }

    fun updateMarkerIcon(position: Int, markerView: View) {
        // The check only rules out an empty list; position must still be below markers.size.
        if (markers.hasItems()) {
            markers[position].setIcon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(markerView)))
        }
    }

    /**
     * Lifecycle calls are forwarded unchanged; the MapView needs them in activity order.
     */
    fun onCreate(bundle: Bundle?) {
        mapView.onCreate(bundle)
    }

    fun onDestroy() {
        mapView.onDestroy()
    }

    fun onPause() {
        mapView.onPause()
    }

    fun onResume() {
        mapView.onResume()
    }

    fun setToTop(position: Int) {
        markers.hasItems()
    }
}
