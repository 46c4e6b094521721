/*
 * Shows one car-hailing order on an AMap view and keeps it in step with the order status and the
 * driver's reported position. setDataAndLoad or load resets the map, reads the booking's
 * coordinates and branches on the status code to place markers, pulse rings or a finished-trip
 * polyline, then starts polling through the getDriverLocation callback. Replies come back through
 * onDriverLocation; while the status is unchanged, each driver fix feeds the points list that a
 * MovingPointOverlay animates the car along. Drive routes are requested from RouteSearch and
 * arrive in onDriveRouteSearched, which fills latLonArray and tmcs and draws or advances a
 * TrafficRouteOverlay. A custom renderer trims currentRouteLatLonArray on every GL frame so the
 * drawn route starts under the car, so that list is only touched inside synchronized blocks.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CustomRenderer
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.animation.AlphaAnimation
import com.amap.api.maps.model.animation.AnimationSet
import com.amap.api.maps.model.animation.ScaleAnimation
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.TMC
import com.amap.api.services.route.WalkRouteResult
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.BookInfo
import com.jallaza.travel.geelytravel.bean.CarOrderDetailInfoBean
import com.jallaza.travel.geelytravel.bean.DriverLocationBean
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.main.main.adapter.CarMapInfoWindowAdapter
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelMapInfoWindowAdapter
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.Utils
import com.jallaza.travel.geelytravel.widget.StrokeTextView
import e7.b_2
import ib.p0_2
import infowindow.RouteInfoWindowAdapter
import io.reactivex.k_2
import java.io.File
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapoverlay.MarkerOverlay
import markerview.MarkerViewFactory
import routeoverlay.TrafficRouteOverlay
import vb.c_2

/**
 * getDriverLocation receives the order number, or an empty string when no order is set, each time
 * a status is set up and on every timer tick; this class fetches nothing itself and only handles
 * results passed to onDriverLocation.
 */
class AMapDetailInfo(
    private val activity: FragmentActivity,
    private val aMap: AMap,
    val getDriverLocation: (String) -> Unit
    ) :AMapLocationListener,
    LocationSource,
    RouteSearch.OnRouteSearchListener{

    /**
     * Copied from the order detail in updateStatusFor; onDriverLocation compares incoming status
     * codes against it, and startMovingOverlay picks its title wording from it.
     */
    private var orderStatus: String? = null
    /**
     * Created in load; a route search before the first load call would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var routeSearch: RouteSearch
    /**
     * Destination of every drive query: set to the departure point while waiting for pickup and to
     * the arrival point while running, so the same search methods plan either leg.
     */
    private lateinit var arrivalLatlng: LatLonPoint
    private var carOrderDetail: CarOrderDetailInfoBean? = null
    /**
     * Vertices of the latest planned route, without repeats; lastIndex and every nearest-point
     * lookup index into this list.
     */
    private val latLonArray = ArrayList<LatLng>()
    private val  indexes = ArrayList<Int>()
    /**
     * Part of the route still ahead of the car, redrawn by the renderer; both the main thread and
     * the renderer edit it, so every access holds its lock.
     */
    private val currentRouteLatLonArray = ArrayList<LatLng>()
    /**
     * Traffic segments gathered from all steps of the first path of the latest plan, handed to
     * TrafficRouteOverlay together with the route.
     */
    private val tmcs = ArrayList<TMC>()
    private var departureLandMark: String? = null
    private var arrivalLandMark: String? = null
    private var departureLatLng: LatLng? = null
    private var arrivalLatLng: LatLng? = null
    private var isFirstCar = true
    /**
     * Seconds and meters of the latest plan; they feed the car title and distanceDiff.
     */
    private var durationSec = 0
    private var totalDistance = 0f
    /**
     * Last segment index of the moving overlay that the renderer has already trimmed off the
     * remaining route.
     */
    private var overlayIndex = 0
    /**
     * Seconds since the last forced replan, raised by 8 on each timer tick; updateRunningPoint
     * replans once it reaches 48.
     */
    private var moveCounter = 0
    private var timerDisposable: b_2? = null
    private var pulseMarkerA: Marker? = null
    private var pulseMarkerB: Marker? = null
    private var startOverlay: MarkerOverlay? = null
    private var endOverlay: MarkerOverlay? = null
    private var movingPointOverlay: MovingPointOverlay? = null
    private var carMarker: Marker? = null
    /**
     * Last driver point seen while running, so a repeated fix skips route matching.
     */
    private var previousLatLng: LatLng? = null
    private var infoWindowAdapter: RouteInfoWindowAdapter? = null
    /**
     * Path given to the moving overlay; in the driver-arrived state it holds exactly two entries,
     * previous and latest fix.
     */
    private val points = ArrayList<LatLng>()
    private var isFirstRouteWaiting = true
    private var isFirstRouteRunning = true
    private var isFirstExtra = true
    private var isFirstStart = true
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    private var locationClient: AMapLocationClient? = null
    private var   clientOption: AMapLocationClientOption? = null
    /**
     * Index in latLonArray nearest to the driver at the last update; set back to 0 whenever a new
     * plan arrives.
     */
    private var lastIndex = 0
    private var routeOverlay: TrafficRouteOverlay? = null
    /**
     * First vertex of the latest plan; the move listener measures the car's straight-line distance
     * from here.
     */
    private var firstPoint: LatLng? = null
    /**
     * Latest parsed driver position; null when the reply's route string is null or empty.
     */
    private var mDriverLatlng: LatLng? = null
    /**
     * Car position seen in the previous frame, so an unmoved car does not trigger a route redraw.
     */
    private var rendererLatLng: LatLng? = null

    /**
     * Style files must be copied before initMap, because applyMapStyle only applies the style when
     * both files already exist.
     */
    init {
        prepareMapStyleFiles()
        initMap()
    }
    /**
     * Driver-arrived state. The first call centers on the pickup, removes any route overlay, adds
     * a start label, creates the car marker and shows a count-up info window. Every fix then
     * slides the two-point window: first fix A gives [A, A], then B gives [A, B], C gives [B, C],
     * so the car glides from the previous fix to the newest over 8 seconds, matching the poll
     * interval.
     */
    private fun updateCarMarker(
        latLng: LatLng?,
        direction: Float?,
        countTime: Long,
    ) {
        if (isFirstCar) {
            moveCameraTo(departureLatLng)
            routeOverlay?.remove()
            addCarMarker(departureLatLng!!, departureLandMark)
            if (movingPointOverlay == null) {
                carMarker = createCarMarker()
                movingPointOverlay = MovingPointOverlay(aMap, carMarker!!)
            }
            // direction must be non-null on this first call or the !! throws.
            carMarker?.rotateAngle = direction!!
            val carMarkerAdapter = CarMapInfoWindowAdapter()
            aMap.setInfoWindowAdapter(carMarkerAdapter)
            carMarkerAdapter.startCountTime(countTime)
            carMarker?.showInfoWindow()
            carMarker?.setTitle("司机已等候")
            isFirstCar = false
        }
        if (latLng != null) {
            // Adding the first fix twice gives the overlay a valid two-point path before a second
            // fix exists.
            if (points.size == 0) {
                points.add(latLng)
                points.add(latLng)
            } else {
                points.removeAt(0)
                points.add(latLng)
            }
            setMovingPoints(points)
            movingPointOverlay?.setTotalDuration(8)
            movingPointOverlay?.startSmoothMove()
        }
    }

    /**
     * Used once the driver has started service or the trip is running. Within 48 seconds of the
     * last replan, the first fix seeds points and requests a route from there, and later distinct
     * fixes are matched against the route. From 48 seconds (six ticks) on, it resets the counter
     * and replans from the car's last target through the driver's position, refreshing traffic and
     * arrival time.
     */
    private fun updateRunningPoint(latLng: LatLng?) {
        if (latLng != null) {
            if (moveCounter < 48) {
                if (points.size == 0) {
                    points.add(latLng)
                    points.add(latLng)
                    searchDriveRoute(points[0])
                } else {
                    if (latLng != previousLatLng) {
                        updateOnRoute(latLng)
                    }
                    previousLatLng = latLng
                }
            } else {
                // Without a route of at least two vertices there is nothing to replan against;
                // moveCounter stays at 48 or more, so every following fix tries again.
                if (latLonArray.size <= 1) return
                moveCounter = 0
                // mDriverLatlng equals latLng here, since updateDriverLocation sets it just before
                // calling this, so the !! holds.
                val alterList = listOf(LatLonPoint(mDriverLatlng!!.latitude, mDriverLatlng!!.longitude))
                searchDriveRouteVia(points[points.size-1], alterList)
            }
        }
    }

    /**
     * Places an end-icon label carrying the title text; anchor (0.5, 0.6) pins the position 60% of
     * the way down the rendered view.
     */
    private fun addTitleMarker(latlng: LatLng?, title: String?) {
        val descriptor = BitmapDescriptorFactory.fromView(createInfoView(false, title))
        val markerOption = MarkerOptions()
            .anchor(0.5f,0.6f)
            .position(latlng)
            .icon(descriptor)
            .draggable(false)
            .visible(true)
        aMap.addMarker(markerOption)
    }

    private fun zoomToBounds(
        p1: LatLng,
        p2: LatLng,
        title1: String?,
        title2: String?
    ) {
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.setInfoWindowAdapter(HotelMapInfoWindowAdapter())
        val bounds = LatLngBounds.Builder().apply {
            addCarMarker(p1, title1)
            addTitleMarker(p2, title2)
            include(p1)
            include(p2)
        }.build()
        aMap.animateCamera(
            CameraUpdateFactory.newLatLngBoundsRect(bounds,200,200,200,350)
        )
    }

    /**
     * Registering this class as the location source makes the map call activate, which starts the
     * location client. The transparent stroke and fill hide the accuracy circle, and updates are
     * styled at a 4000 ms interval.
     */
    private fun enableMyLocation() {
        aMap.setLocationSource(this)
        aMap.isMyLocationEnabled = true
        val myLocationStyle = MyLocationStyle().myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.driver_icon))
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.interval(4000)
        myLocationStyle.myLocationType(5)
        aMap.setMyLocationStyle(myLocationStyle)
    }

    // The route string is "longitude,latitude".
    private fun parseLatLng(driverInfoRoute: String?): LatLng? {
        return if (driverInfoRoute.isNotNullOrEmpty()) {
            val parts = driverInfoRoute!!.split(",")
            LatLng(parts[1].toDouble(), parts[0].toDouble())
        } else null
    }

    /**
     * Builds the finished trip's polyline from the recorded route strings, in order, and then
     * appends the real arrival point. Returns null when the order has no book info; the real
     * arrival coordinates must be non-null or the !! throws.
     */
    private fun routePoints(): ArrayList<LatLng>? {
        val bookInfo = carOrderDetail?.bookInfo ?: return null
        val drivingArray = ArrayList<LatLng>()
        val startLat = bookInfo.realDepartureLatitude
        val startLng = bookInfo.realDepartureLongitude
        if (startLat.isNotNullOrEmpty() && startLng.isNotNullOrEmpty()) {
            LatLng(startLat!!.toDouble(), startLng!!.toDouble())
        }
        if (carOrderDetail != null) {
            carOrderDetail?.routes?.forEach {
                val routes = it?.let { it.split(Pattern.compile(","), 2) }
                val firstLat = routes?.get(1)?.toDouble()
                val firstLng = routes?.get(0)?.toDouble()
                val firstLatLng = LatLng(firstLat!!, firstLng!!)
                drivingArray.add(firstLatLng)
            }
        }
        val endLat = bookInfo.realArrivalLatitude
        val endLng = bookInfo.realArrivalLongitude
        drivingArray.add(LatLng(endLat!!.toDouble(), endLng!!.toDouble()))
        return drivingArray
    }
    /**
     * Copies both style assets into internal storage only when missing; existing copies are kept,
     * so a changed asset does not replace a file that is already there.
     */
    private fun prepareMapStyleFiles() {
        val file = File(activity.filesDir, "style.data")
        val file2 = File(activity.filesDir, "style_extra.data")
        if (!file.exists()) {
            Utils.copyAssetToFile(activity, "style.data",
                File(activity.filesDir, "style.data")
            ).toString()
        }
        if (!file2.exists()) {
            Utils.copyAssetToFile(activity, "style_extra.data",
                File(activity.filesDir, "style_extra.data")
            ).toString()
        }
    }
    /**
     * Inflates the label view with a start or end icon and the address text. Callers turn it into
     * a bitmap with fromView, so the marker shows a snapshot of this view.
     */
    private fun createInfoView(isStart: Boolean, address: String?): View {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.layout_info_window, null)
        val iv = view.findViewById<ImageView>(R.id.iv_icon_location)
        val tv = view.findViewById<StrokeTextView>(R.id.tv_address)
        when (isStart) {
            true -> c_2.d(iv, R.drawable.start_point)
            false -> c_2.d(iv, R.drawable.end_point)
        }
        tv.text = address
        return view
    }

    /**
     * Zoom 15.5, tilt 0 and bearing 30 degrees; a null target leaves the camera where it is.
     */
    private fun moveCameraTo(latLng: LatLng?) {
        if (latLng != null) {
            val cameraPosition = CameraPosition(latLng, 15.5f, 0f, 30f)
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * The Rect fields are passed in AMap's left, right, top, bottom parameter order, so Rect(300,
     * 300, 300, 350) gives 350 px at the bottom.
     */
    private fun zoomToBoundsRect(
        p1: LatLng,
        p2: LatLng,
        padding: Rect
    ) {
        val bounds = LatLngBounds.Builder().apply {
            include(p1)
            include(p2)
        }.build()
        aMap.animateCamera(
            CameraUpdateFactory.newLatLngBoundsRect(
                bounds, padding.left, padding.right, padding.top, padding.bottom
            )
        )
    }

    /**
     * Pre-pickup view shown before the driver has arrived or started service. Each overlay is
     * created only once, and the camera refits both points on every poll. When a departure point
     * exists, arrivalLatLng must also be set or the !! throws.
     */
    private fun showNearbyMarkers() {
        if (departureLatLng != null) {
            if(startOverlay == null) {
                startOverlay = MarkerOverlay(aMap, activity)
                val startDescriptor = BitmapDescriptorFactory.fromView(createInfoView(true, departureLandMark))
                startOverlay!!.addMarker(startDescriptor, departureLatLng!!, "临近用车时间可查看司机位置")
                startOverlay!!.showInfoWindow()
            }
            if(endOverlay == null) {
                endOverlay = MarkerOverlay(aMap, activity)
                val endDescriptor = BitmapDescriptorFactory.fromView(createInfoView(false, arrivalLandMark))
                endOverlay!!.addMarker(endDescriptor, arrivalLatLng!!, arrivalLandMark ?: "")
            }
            zoomToBoundsRect(departureLatLng!!, arrivalLatLng!!, Rect(300,300,300,350))
        }
    }

    /**
     * Dispatches one driver fix by status code; codes other than the three listed are ignored.
     */
    private fun updateDriverLocation(data:DriverLocationBean) {
        "mDriverLatlng****$mDriverLatlng"
        // Cleared on every fix, so the addAll calls in updateOnRoute and updateRouteProgress start
        // from an empty list, and the renderer draws nothing until they refill it.
        synchronized(currentRouteLatLonArray) { currentRouteLatLonArray.clear() }
        mDriverLatlng = parseLatLng(data.driverInfoRoute)
        when (data.orderStatusCode) {
            "CAR_WAITING_ACCEPT" -> {
                // Divided by 1000 into seconds: systemTime 1,000,000 and assignTime 940,000 give
                // 60 seconds of waiting, shown as a count-up.
                val countTime = (data.systemTime - (data.assignTime!!))/1000
                updateCallingState(countTime, data.sceneType, data.retryTime)
            }
            "CAR_WAITING_RUN" -> {
               // Arrival time set means the driver waits at pickup; otherwise a service start time
               // means the car is heading out; with neither, only the two endpoints are shown.
               if (data.driverArrivePlaceTime != null) {
                   val countTime = (data.systemTime - (data.driverArrivePlaceTime!!))/1000
                   updateCarMarker(mDriverLatlng, data.direction, countTime)
               } else if (data.driverStartServiceTime != null){
                   // Removes the pre-pickup labels once, on the first fix after service starts.
                   if(isFirstStart) {
                       startOverlay?.remove()
                       endOverlay?.remove()
                       isFirstStart = false
                   }
                   updateRunningPoint(mDriverLatlng)
               }else {
                   showNearbyMarkers()
               }
            }
            "CAR_RUNNING" -> {
                updateRunningPoint(mDriverLatlng)
            }
        }
    }

    /**
     * Clears the map, stops polling and returns every first-time flag, index and overlay reference
     * to its start value, so the next status setup builds all overlays again.
     */
    private fun resetState() {
        aMap.clear()
        timerDisposable?.dispose()
        moveCounter = 0
        isFirstRouteWaiting = true
        isFirstRouteRunning = true
        isFirstExtra = true
        isFirstCar = true
        isFirstStart = true
        lastIndex = 0
        overlayIndex = 0
        carMarker?.destroy()
        carMarker = null
        movingPointOverlay?.destroy()
        movingPointOverlay = null
        startOverlay?.remove()
        startOverlay = null
        endOverlay?.remove()
        endOverlay = null
        pulseMarkerA?.destroy()
        pulseMarkerB?.destroy()
        points.clear()
    }

    /**
     * Runs after a later replan. It finds the vertex nearest the driver and, when that differs
     * from lastIndex, animates the car over vertices 0 through that index. lastIndex was reset to
     * 0 by onDriveRouteSearched just before, so the remaining list becomes the whole new route;
     * for example, index 3 moves the car across vertices 0 to 3.
     */
    private fun updateRouteProgress() {
        val result = SpatialRelationUtil.calShortestDistancePoint(latLonArray, mDriverLatlng)
        val index = result.first
        synchronized(currentRouteLatLonArray) { currentRouteLatLonArray.clear() }
        if ( index != lastIndex) {
            points.clear()
            val points1 = latLonArray.subList(0, index + 1)
            val points2 = latLonArray.subList(lastIndex, latLonArray.size)
            synchronized(currentRouteLatLonArray) { currentRouteLatLonArray.addAll(points2) }
            points.addAll(points1)
            startMovingOverlay()
        }
        lastIndex = index
        "currentRouteLatLonArray*********$currentRouteLatLonArray"
    }

    // Polls the driver location every 8 seconds.
    private fun requestDriverLocation() {
        timerDisposable?.dispose()
        timerDisposable = k_2
            .timer(8,
                TimeUnit.SECONDS)
            .subscribeOn(
                k8.a_2.b())
            .observeOn(
                d7.a_2.a())
            .repeat()
            .subscribe({
                moveCounter += 8
                getDriverLocation(carOrderDetail?.orderNumber ?: "")
                "间隔时间${moveCounter}"
            },{
                it.printStackTrace() }
            )
    }

    /**
     * If either file is missing, the map keeps the plain navigation style set in initMap.
     */
    private fun applyMapStyle() {
        val styleFile = File(activity.filesDir, "style.data")
        val extraFile = File(activity.filesDir, "style_extra.data")
        if (styleFile.exists() && extraFile.exists()) {
            val customMapStyleOptions = CustomMapStyleOptions().apply {
                isEnable = true
                styleDataPath = styleFile.path
                styleExtraPath = extraFile.path
            }
            aMap.setCustomMapStyle(customMapStyleOptions)
        }
    }

    /**
     * Uses the navigation map type, hides the zoom and location buttons, turns off tilt and rotate
     * gestures, and scales gestures around the center, which is then shifted 50 dp above the
     * screen middle.
     */
    private fun initMap() {
        aMap.apply {
            mapType = AMap.MAP_TYPE_NAVI
            uiSettings.apply {
                isZoomControlsEnabled = false
                isMyLocationButtonEnabled = false
                isTiltGesturesEnabled = false
                isRotateGesturesEnabled = false
                isGestureScaleByMapCenter = true
            }
        }
        applyMapStyle()
        setCenterOffset(50f)
    }

    /**
     * Moves the points into a list of nullable LatLng before passing them to the moving overlay.
     */
    private fun setMovingPoints(points: List<LatLng>) {
        val drawList = ArrayList<LatLng?>()
        for (p in points) {
            drawList.add(p)
        }
        movingPointOverlay?.setPoints(drawList)
    }

    /**
     * resetState runs first, so every load starts from an empty map. Each of the two positions is
     * set only when both its latitude and longitude are present; otherwise the earlier value
     * stays.
     */
    private fun setLandMarks(bookInfo: BookInfo?) {
        resetState()
        if (bookInfo != null) {
            departureLandMark = bookInfo.departureLandMark
            arrivalLandMark = bookInfo.arrivalLandMark
            if (bookInfo.departureLatitude.isNotNullOrEmpty() && bookInfo.departureLongitude.isNotNullOrEmpty()) {
                val latitude = bookInfo.departureLatitude!!.toDouble()
                val longitude = bookInfo.departureLongitude!!.toDouble()
                departureLatLng = LatLng(latitude, longitude)
            }
            if (bookInfo.arrivalLatitude.isNotNullOrEmpty() && bookInfo.arrivalLongitude.isNotNullOrEmpty()) {
                val latitude = bookInfo.arrivalLatitude!!.toDouble()
                val longitude = bookInfo.arrivalLongitude!!.toDouble()
                arrivalLatLng = LatLng(latitude, longitude)
            }
        }
    }

    /**
     * Creates the car marker on first use, loads points into an 8-second move, and installs a new
     * route info window. The title reads a remaining distance while running and a distance to the
     * user otherwise. A duration under 60 s gives the short wording, while 600 s gives the minutes
     * wording through DateUtils. Every call installs a new renderer and move listener in place of
     * the previous ones.
     */
    private fun startMovingOverlay() {
        if (movingPointOverlay == null) {
            carMarker = createCarMarker()
            movingPointOverlay = MovingPointOverlay(aMap, carMarker!!)
        }
        setMovingPoints(points)
        movingPointOverlay?.setTotalDuration(8)
        val infoAdapter = RouteInfoWindowAdapter().also {
            infoWindowAdapter = it
        }
        aMap.setInfoWindowAdapter(infoAdapter)
        carMarker?.showInfoWindow()
        val iconTitle: String = if(durationSec < 60){
                "即将到达"
        }else{
            "预计${DateUtils.secondsToMinutes(durationSec)}分钟"
        }
        val title = if(orderStatus == "CAR_RUNNING"){
            "剩余${Utils.formatDistance(totalDistance.toInt())},$iconTitle"
        }else{
            "距您${Utils.formatDistance(totalDistance.toInt())},$iconTitle"
        }
        carMarker?.setTitle(title)
        overlayIndex = 0
        // On each frame, trims the passed part of the route and redraws the rest from the car's position.
        aMap.setCustomRenderer(object : CustomRenderer {
            override fun onDrawFrame(gl: GL10?) {
                val overlay = movingPointOverlay
                if(overlay != null) {
                    if(routeOverlay!=null) {
                        synchronized(currentRouteLatLonArray) {
                        if(currentRouteLatLonArray.size > 0) {
                            val position = overlay.position
                            // Once the overlay has passed another vertex, that vertex is dropped
                            // from the head of the remaining route.
                            if (overlay.index > overlayIndex) {
                                overlayIndex = overlay.index
                                currentRouteLatLonArray.removeAt(0)
                            }

                            // The head vertex is replaced by the car's current position so the
                            // drawn route starts under the car; an unmoved car skips the redraw.
                            val sameLocation = position == rendererLatLng
                            if (!sameLocation) {
                                currentRouteLatLonArray.removeAt(0)
                                currentRouteLatLonArray.add(0, overlay.position!!)

                                routeOverlay?.updateRoute(
                                    currentRouteLatLonArray,
                                    tmcs
                                )
                            }
                            rendererLatLng = overlay.position
                        }
                        }
                    }
                }
            }
            override fun OnMapReferencechanged() {}
            override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {}
            override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {}

        })
        // Updates are posted to the UI thread before touching the info window. The distance shown
        // is the planned total minus the straight-line distance from the route's first vertex:
        // 5000 m planned with the car 1200 m away from that vertex shows 3800 m.
        movingPointOverlay!!.setMoveListener { newDistance: Double ->
            activity.runOnUiThread(Runnable {
                val updatedDistance = distanceDiff(firstPoint, carMarker?.getPosition()).toDouble()
                infoWindowAdapter?.updateDistance(updatedDistance.toFloat(), orderStatus)
            })
        }
        movingPointOverlay?.startSmoothMove()
    }

    /**
     * Sets up the map once per load for the stored status; any status not listed here does
     * nothing. Waiting and running states start polling, finished states draw the recorded trip,
     * and a closed order shows static endpoints.
     */
    private fun updateStatusFor(bookInfo: BookInfo?) {
        if(bookInfo != null) {
            orderStatus = carOrderDetail?.orderStatusCode
            val orderSeq = carOrderDetail?.orderNumber ?: ""
            when(orderStatus) {
                "CAR_WAITING_RUN" -> {
                    moveCameraTo(departureLatLng)
                    val startLat = bookInfo.departureLatitude!!.toDouble()
                    val startLng = bookInfo.departureLongitude!!.toDouble()
                    // Route queries in this state end at the departure point, so the plan covers
                    // the driver's pickup leg.
                    arrivalLatlng = LatLonPoint(startLat, startLng)
                    getDriverLocation(orderSeq)
                    requestDriverLocation()
                }
                "CAR_WAITING_ACCEPT" -> {
                    moveCameraTo(departureLatLng)
                    // Pulse rings mark the pickup while a car is being called.
                    startPulse(departureLatLng)
                    getDriverLocation(orderSeq)
                    requestDriverLocation()
                }
                "CAR_WAITING_ASSIGN" -> {
                    moveCameraTo(departureLatLng)
                    val p1 = LatLng(
                        bookInfo.departureLatitude!!.toDouble(),
                        bookInfo.departureLongitude!!.toDouble())
                    val p2 = LatLng(
                        bookInfo.arrivalLatitude!!.toDouble(),
                        bookInfo.arrivalLongitude!!.toDouble())
                    val title1 = bookInfo.departureLandMark
                    val title2 = bookInfo.arrivalLandMark
                    zoomToBounds(
                        p1, p2, title1, title2
                    )
                    getDriverLocation(orderSeq)
                    requestDriverLocation()
                }
                "CAR_RUNNING" -> {
                    // While running, the car marker replaces the user's own location dot, and
                    // route queries end at the arrival point.
                    aMap.isMyLocationEnabled = false
                    zoomToBoundsRect(departureLatLng!!, arrivalLatLng!!,
                        Rect(80,80,80,80))
                    arrivalLatlng = LatLonPoint(
                        bookInfo.arrivalLatitude!!.toDouble(),
                        bookInfo.arrivalLongitude!!.toDouble())
                    getDriverLocation(orderSeq)
                    requestDriverLocation()
                }
                "CAR_FINISH_WAITING_PAY" -> {
                    // stopTracking runs release, which stops polling and the location client;
                    // CAR_COMPLETE below draws the same picture without that call.
                    aMap.clear(true)
                    stopTracking()
                    aMap.isMyLocationEnabled = false
                    if (
                        bookInfo.realDepartureLatitude.isNotNullOrEmpty() &&
                        bookInfo.realDepartureLongitude.isNotNullOrEmpty()) {
                        val p1 = LatLng(
                            bookInfo.realDepartureLatitude!!.toDouble(),
                            bookInfo.realDepartureLongitude!!.toDouble())
                        val p2 = LatLng(
                            bookInfo.realArrivalLatitude!!.toDouble(),
                            bookInfo.realArrivalLongitude!!.toDouble())
                        zoomToBounds(p1, p2, bookInfo.realDepartureLandMark , bookInfo.realArrivalLandMark)
                        // The recorded trip is drawn as one 30 px textured line from routePoints.
                        aMap.addPolyline((PolylineOptions()).addAll(routePoints()).width(30f).setCustomTexture(
                            BitmapDescriptorFactory.fromResource(R.drawable.verve_ar_amap_tx)))
                    }
                }
                "CAR_COMPLETE" -> {
                    aMap.clear(true)
                    aMap.isMyLocationEnabled = false
                    if (
                        bookInfo.realDepartureLatitude.isNotNullOrEmpty() &&
                        bookInfo.realDepartureLongitude.isNotNullOrEmpty()) {
                        val p1 = LatLng(
                            bookInfo.realDepartureLatitude!!.toDouble(),
                            bookInfo.realDepartureLongitude!!.toDouble())
                        val p2 = LatLng(
                            bookInfo.realArrivalLatitude!!.toDouble(),
                            bookInfo.realArrivalLongitude!!.toDouble())
                        zoomToBounds(p1, p2, bookInfo.realDepartureLandMark , bookInfo.realArrivalLandMark)
                        aMap.addPolyline((PolylineOptions()).addAll(routePoints()).width(30f).setCustomTexture(
                            BitmapDescriptorFactory.fromResource(R.drawable.verve_ar_amap_tx)))
                    }
                }
                "CLOSE" ->{
                    // A closed order stops tracking and shows only the booked endpoints, with no
                    // route.
                    aMap.isMyLocationEnabled=false
                    stopTracking()
                    val start = LatLng(
                        bookInfo.departureLatitude!!.toDouble(),
                        bookInfo.departureLongitude!!.toDouble()
                    )
                    val startLabel = bookInfo.departureLandMark ?: ""
                    val end = LatLng(
                        bookInfo.arrivalLatitude!!.toDouble(),
                        bookInfo.arrivalLongitude!!.toDouble()
                    )
                    val endLabel = bookInfo.arrivalLandMark ?: ""
                    addMovingMarkers(start, startLabel, end, endLabel)
                }
            }
        }
    }

    // Two pulsing markers, the second started one second later.
    private fun startPulse(latLng: LatLng?){
        if (latLng != null) {
            if(pulseMarkerA == null) {
                pulseMarkerA = aMap.addMarker(MarkerOptions()
                    .position(latLng)
                    .zIndex(5.0f)
                    .anchor(0.5f,0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                    .alpha(0f))

                pulseMarkerB = aMap.addMarker(MarkerOptions()
                    .position(latLng)
                    .zIndex(5.0f)
                    .anchor(0.5f,0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                    .alpha(0f))
            }

            // Each set fades from 0.5 to 0 alpha while growing from 0.1 to full scale over 2000
            // ms, repeating without end; the rings are created only once, and later calls restart
            // their animations.
            var pulseSet = AnimationSet(true)
            var alphaAnimation = AlphaAnimation(0.5f, 0f)
            alphaAnimation.setDuration(2000)
            alphaAnimation.setRepeatCount(-1)
            var scaleAnimation = ScaleAnimation(
                0.1f,
                1f,
                0.1f,
                1f)
            scaleAnimation.setDuration(2000)
            scaleAnimation.setRepeatCount(-1)
            pulseSet.addAnimation(alphaAnimation)
            pulseSet.addAnimation(scaleAnimation)
            pulseSet.setInterpolator(LinearInterpolator())

            pulseMarkerA?.setAnimation(pulseSet)
            pulseMarkerA?.startAnimation()

            var pulseSet2 = AnimationSet(true)
            var alphaAnimation2 = AlphaAnimation(0.5f, 0f)
            alphaAnimation2.setDuration(2000)
            alphaAnimation2.setRepeatCount(-1)
            var scaleAnimation2 = ScaleAnimation(
                0.1f,
                1f,
                0.1f,
                1f)
            scaleAnimation2.setDuration(2000)
            scaleAnimation2.setRepeatCount(-1)
            pulseSet2.addAnimation(alphaAnimation2)
            pulseSet2.addAnimation(scaleAnimation2)
            pulseSet2.setInterpolator(LinearInterpolator())

            pulseMarkerB?.setAnimation(pulseSet2)
            // The 1000 ms delay is half of the 2000 ms cycle, so the two rings alternate evenly; a
            // Handler built with no arguments needs a thread with a Looper.
            Handler().postDelayed({
                pulseMarkerB?.startAnimation()
            }, 1000)
        }
    }

    /**
     * Places a start-icon label marker at latlng with the given text.
     */
    private fun addCarMarker(latlng: LatLng, title: String?) {
        val descriptor = BitmapDescriptorFactory.fromView(createInfoView(true, title))
        val markerOption = MarkerOptions()
            .anchor(0.5f,0.6f)
            .position(latlng)
            .icon(descriptor)
            .draggable(false)
            .visible(true)
        aMap.addMarker(markerOption)
    }

    // Re-plans the route when the driver is more than 20 m off it, else advances along it.
    private fun updateOnRoute(currentPoint: LatLng) {
        if (latLonArray.size <= 1) return
        val distance = distanceTo(currentPoint)
        // The cutoff is 20 m: a fix 35 m from the nearest route point replans, while one 12 m away
        // advances along the current route.
        if(distance > 20) {
            moveCounter = 0
            lastIndex = 0
            val alterList = listOf(LatLonPoint(currentPoint.latitude, currentPoint.longitude))
            // The replan starts from the car's current animation target, the last entry of points,
            // and passes the driver's position as a waypoint.
            searchDriveRouteVia(points[points.size-1], alterList)
        }else {
            val result = SpatialRelationUtil.calShortestDistancePoint(latLonArray, currentPoint)
            val index = result.first
            if ( index != lastIndex) {
                // Driver moved backward along the route: with lastIndex 5 and index 2, subList(2,
                // 6) holds vertices 2 to 5, and reversing it moves the car 5, 4, 3, 2.
                if(index < lastIndex) {
                    points.clear()
                    val subArray1 = latLonArray.subList(index, lastIndex + 1)
                    val points2 = latLonArray.subList(index, latLonArray.size)
                    synchronized(currentRouteLatLonArray) { currentRouteLatLonArray.addAll(points2) }
                    val reverseSubArray1 = subArray1.reversed()
                    points.addAll(reverseSubArray1)
                    startMovingOverlay()
                }else {
                    points.clear()
                    // Forward: with lastIndex 2 and index 5, the car moves over vertices 2 to 5.
                    val points1 = latLonArray.subList(lastIndex,index + 1)
                    val points2 = latLonArray.subList(lastIndex, latLonArray.size)
                    synchronized(currentRouteLatLonArray) { currentRouteLatLonArray.addAll(points2) }
                    points.addAll(points1)
                    startMovingOverlay()
                }
            }
            lastIndex = index
            "point*********$points"
        }
    }

    /**
     * On the first call it creates the pickup label: real-time calls and first attempts get a
     * count-up from countTime, while booking retries show the retry window. Later calls change the
     * label only when a booking order has a retry time.
     */
    private fun updateCallingState(countTime: Long, sceneType: String?, retryTime: Long?) {
        if (startOverlay == null) {
            startOverlay = MarkerOverlay(aMap, activity)
            val startDescriptor = BitmapDescriptorFactory.fromView(createInfoView(true, departureLandMark))
            if (sceneType == "REAL_TIME") {
                startOverlay!!.addMarker(startDescriptor, departureLatLng!!, "正在呼叫车辆")
                startOverlay!!.startCountTime(countTime)
            } else if(retryTime == null) {
                startOverlay!!.addMarker(startDescriptor, departureLatLng!!, "正在呼叫车辆")
                startOverlay!!.startCountTime(countTime)
            }else {
                startOverlay!!.addMarker(startDescriptor, departureLatLng!!, "正在持续为您呼叫车辆")
                startOverlay!!.showRetryInfoWindow()
            }
        } else {
            if (sceneType == "BOOKING" && retryTime != null){
                startOverlay!!.updateTitle("正在持续为您呼叫车辆")
                startOverlay!!.refreshInfoWindow()
            }
        }
    }

    /**
     * The centered anchor makes rotateAngle turn the car icon about its middle.
     */
    private fun createCarMarker(): Marker =
        aMap.addMarker(
            MarkerOptions().icon(
                BitmapDescriptorFactory.fromResource(R.drawable.quick_pickup_carmap)).anchor(0.5f, 0.5f))

    /**
     * Straight-line meters from the point to the nearest point on the route polyline;
     * calShortestDistancePoint gives the vertex index first and the nearest point second.
     */
    private fun distanceTo(currentPoint: LatLng): Float {
        val nearestResult = SpatialRelationUtil.calShortestDistancePoint(latLonArray, currentPoint)
        val nearestPoint = nearestResult.second
        return AMapUtils.calculateLineDistance(currentPoint, nearestPoint)
    }

    /**
     * Remaining distance estimate as planned meters minus crow-fly meters covered; 0 when either
     * end is null.
     */
    private fun distanceDiff(startlatLng: LatLng?, endlatLng: LatLng?): Float {
        if (startlatLng != null && endlatLng != null) {
            val realDistance = AMapUtils.calculateLineDistance(startlatLng, endlatLng)
            return totalDistance - realDistance
        }
        return 0f
    }

    /**
     * Async query with no waypoints; the result comes back in onDriveRouteSearched.
     */
    private fun searchDriveRoute(driverLatlng: LatLng) {
        val startLatlonPoint = LatLonPoint(driverLatlng.latitude, driverLatlng.longitude)
        val endLatlonPoint = arrivalLatlng
        val fromAndTo = RouteSearch.FromAndTo(startLatlonPoint, endLatlonPoint)
        val query = RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "")
        routeSearch.calculateDriveRouteAsyn(query)
    }

    private fun searchDriveRouteVia(driverPosition: LatLng, alterList: List<LatLonPoint>) {
        val startLatlonPoint = LatLonPoint(driverPosition.latitude, driverPosition.longitude)
        val endLatlonPoint = arrivalLatlng
        val fromAndTo = RouteSearch.FromAndTo(startLatlonPoint, endLatlonPoint)
        val query = RouteSearch.DriveRouteQuery(fromAndTo, 0, alterList, null, "")
        routeSearch.calculateDriveRouteAsyn(query)
    }

    /**
     * Closed-order endpoints; the start label uses MarkerViewFactory. Both overlays live only in
     * local variables, so only a map clear, as in resetState, removes them.
     */
    private fun addMovingMarkers(start: LatLng, startLabel: String, end: LatLng, endLabel: String) {
        val startOverlay = MarkerOverlay(aMap, activity)
        val startDescriptor =
            BitmapDescriptorFactory.fromView(
                MarkerViewFactory.createView(activity, true, startLabel))
        startOverlay.addMarker(startDescriptor, start, startLabel)
        val endOverlay = MarkerOverlay(aMap, activity)
        val endDescriptor =
            BitmapDescriptorFactory.fromView(
                createInfoView(false, endLabel)
            )
        endOverlay.addMarker(endDescriptor, end, endLabel)
        zoomToBoundsRect(start,end, Rect(300,300,300,350))
    }

    /**
     * Left empty because only drive queries are issued.
     */
    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {}
    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {}
    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {}

    /**
     * Builds a new RouteSearch with this class as listener before the status setup. The map work
     * runs only when an order has been set, with landmarks first because updateStatusFor relies on
     * the departure and arrival points.
     */
    fun load(loadLocation: Boolean) {
        if(loadLocation) {
            enableMyLocation()
        }
        routeSearch = RouteSearch(activity)
        routeSearch.setRouteSearchListener(this)
        if(carOrderDetail != null) {
            setLandMarks(carOrderDetail!!.bookInfo)
            updateStatusFor(carOrderDetail!!.bookInfo)
        }
    }
    fun setDataAndLoad(loadLocation: Boolean, dataBean: CarOrderDetailInfoBean) {
        this.carOrderDetail = dataBean
        load(loadLocation)
    }

    /**
     * Besides resetting the map state and stopping the timer, it stops and drops the location
     * client; activate creates a new one if the map asks again.
     */
    fun release() {
        resetState()
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
    }

    /**
     * Restarts the location client if one exists, and resumes polling only for the four active
     * statuses stored by the last updateStatusFor.
     */
    fun refresh(orderSeq: String) {
        locationClient?.startLocation()
        when(orderStatus) {
            "CAR_RUNNING",
            "CAR_WAITING_RUN",
            "CAR_WAITING_ACCEPT",
            "CAR_WAITING_ASSIGN" -> {
                getDriverLocation(orderSeq)
                requestDriverLocation()
            }
        }
    }

    /**
     * The map calls this once location is enabled; the client is created only once, in
     * high-accuracy mode, and delivers fixes to onLocationChanged.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        this.locationChangedListener = onLocationChangedListener
        if (locationClient == null) {
            locationClient = AMapLocationClient(activity)
            clientOption = AMapLocationClientOption()
            locationClient?.setLocationListener(this)
            clientOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            locationClient?.setLocationOption(clientOption)
            locationClient?.startLocation()
        }
    }

    /**
     * Converts dp to pixels with rounding: 50 dp at density 3 gives 150.5, truncated to 150, and
     * the map center moves up by that many pixels.
     */
    fun setCenterOffset(offsetDp: Float) {
        val screenWidth =  activity.resources.displayMetrics.widthPixels
        val screenHeight = activity.resources.displayMetrics.heightPixels
        val offsetPx = (offsetDp *  activity.resources.displayMetrics.density + 0.5f).toInt()
        aMap.setPointToCenter(screenWidth / 2, screenHeight / 2 - offsetPx)
    }

    override fun deactivate() {
        locationChangedListener = null
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
    }

    /**
     * A changed status code means the whole detail must reload, so the caller's onRefresh runs and
     * this fix is dropped; otherwise the fix updates the map.
     */
    fun onDriverLocation(driverLocationBean:DriverLocationBean, onRefresh:()  -> Unit) {
       if(driverLocationBean.orderStatusCode != orderStatus) {
          onRefresh()
       } else {
           updateDriverLocation(driverLocationBean)
       }
    }

    /**
     * Only errorCode 1000 is treated as a result; any other code shows a centered toast. From the
     * first path it collects step vertices and traffic segments. It builds a TrafficRouteOverlay
     * on the first plan and later advances progress and the info window figures, then fits the
     * camera to the route.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        if (errorCode == 1000) {
            latLonArray.clear()
            tmcs.clear()
            indexes.clear()

            if (result != null && result.paths != null) {
                val paths = result.paths
                val drivePath = paths[0]
                // Consecutive step polylines can share end vertices; the LinkedHashSet drops such
                // repeats while keeping their order.
                val latLonArray1 = LinkedHashSet<LatLng>()

                for (item in drivePath.steps) {
                    val points = item.polyline
                    for (point in points) {
                        latLonArray1.add(LatLng(point.latitude, point.longitude))
                    }
                    tmcs.addAll(item.tmCs)
                }
                lastIndex = 0
                latLonArray.addAll(latLonArray1)
                durationSec = drivePath.duration.toInt()
                totalDistance = drivePath.distance
                when(orderStatus) {
                    "CAR_WAITING_RUN" -> {
                        if (isFirstRouteWaiting) {
                            routeOverlay = TrafficRouteOverlay(
                                aMap,
                                latLonArray,
                                tmcs,
                                activity,
                                departureLatLng,
                                departureLandMark
                            )
                            startMovingOverlay()
                        } else {
                            updateRouteProgress()
                            infoWindowAdapter?.updateDuration(durationSec)
                            infoWindowAdapter?.updateDistance(totalDistance, orderStatus)
                        }
                        GlobalScope.launch(p0_2.c()) {
                            zoomToSpan(p0_2.b())
                        }
                    }
                    "CAR_RUNNING" -> {
                        if (isFirstRouteRunning) {
                            routeOverlay = TrafficRouteOverlay(
                                aMap,
                                latLonArray,
                                tmcs,
                                arrivalLatLng
                            )
                            startMovingOverlay()
                        }
                        else{
                            updateRouteProgress()
                            infoWindowAdapter?.updateDuration(durationSec)
                            infoWindowAdapter?.updateDistance(totalDistance, orderStatus)
                        }
                        GlobalScope.launch(p0_2.c()) {
                            zoomToSpan(p0_2.b())
                        }
                    }
                }
                // Both flags drop after any handled plan, so the first plan in either status uses
                // up the first-time setup for both.
                isFirstRouteWaiting = false
                isFirstRouteRunning = false
                firstPoint = latLonArray[0]
            }

        } else {
            val toast = Toast.makeText(activity, "未规划到数据", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * Only successful fixes (errorCode 0) are forwarded, and only while the map's listener and the
     * client are both present.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (locationChangedListener == null) return
        if (locationClient != null && amapLocation != null && amapLocation.errorCode == 0) {
            locationChangedListener?.onLocationChanged(amapLocation)
        }
    }

    /**
     * Fits the camera to the route's bounding box built from the minimum and maximum latitude and
     * longitude; an empty route gives corners at 0.0, and the padding is 200 px on three sides and
     * 300 px at the bottom.
     */
    private suspend fun zoomToSpan(context: CoroutineContext) {
        withContext(context) {
            val minLat = latLonArray.minByOrNull { it.latitude }?.latitude ?: 0.0
            val minLng = latLonArray.minByOrNull { it.longitude }?.longitude ?: 0.0
            val minLatLng = LatLng(minLat, minLng)
            val maxLat = latLonArray.maxByOrNull { it.latitude }?.latitude ?: 0.0
            val maxLng = latLonArray.maxByOrNull { it.longitude }?.longitude ?: 0.0
            val maxLatLng = LatLng(maxLat, maxLng)
            val bounds = LatLngBounds(minLatLng, maxLatLng)
            aMap.animateCamera(
                CameraUpdateFactory.newLatLngBoundsRect(
                    bounds,
                    200,
                    200,
                    200,
                    300
                )
            )
        }
    }

    /**
     * Same as release: the map is cleared and both the timer and the location client stop.
     */
    private fun stopTracking() {
        release()
    }

    /**
     * Stops location updates but keeps the client, so startLocation in refresh can resume them.
     */
    fun pauseLocation() {
        locationClient?.stopLocation()
    }

    /**
     * Stops polling without clearing the map; refresh starts it again for active statuses.
     */
    fun disposeTimer() {
        timerDisposable?.dispose()
    }

    companion object
}
