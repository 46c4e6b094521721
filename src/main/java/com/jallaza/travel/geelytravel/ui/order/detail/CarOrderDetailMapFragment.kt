/*
 * Shows a car order passed in through the arguments: its status, price, time and places, the
 * driver and car, and pickup and drop-off markers on the map. The MapView lifecycle is driven by
 * hand, with onCreate in initView, onResume and onPause following the fragment, and onDestroy in
 * onDestroyView. While the order waits for or is on its trip, locationTask asks the view model for
 * the driver's position every 10 seconds. Results come back through the observed LiveData and
 * replace a single driver marker. Polling starts on each resume and stops on pause and when the
 * view is destroyed.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.jallaza.travel.geelytravel.architecture.viewmodel.CarOrderDetailMapViewModel
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.bean.CarOrderDetailInfoBean
import com.jallaza.travel.geelytravel.bean.DriverLocationBean
import com.jallaza.travel.geelytravel.common.dialogfragment.CarCostDetailDialogFragment
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.databinding.FragmentCarOrderDetailMapBinding
import com.jallaza.travel.geelytravel.utils.DateUtils

/**
 * 用车订单详情的地图部分：上下车地点、司机与车辆、订单状态；司机接单后定时刷新司机位置
 */
class CarOrderDetailMapFragment : BaseVBVMFragment<FragmentCarOrderDetailMapBinding, CarOrderDetailMapViewModel>() {

    companion object {
        private const val KEY_ORDER_DETAIL = "key_car_order_detail"

        /** 司机位置刷新间隔 */
        private const val LOCATION_INTERVAL = 10_000L

        fun newInstance(dataBean: CarOrderDetailInfoBean): CarOrderDetailMapFragment {
            return CarOrderDetailMapFragment().apply {
                arguments = Bundle().apply { putSerializable(KEY_ORDER_DETAIL, dataBean) }
            }
        }
    }

    /**
     * Null when the bundle lacks the bean; initView then only sets up the map.
     */
    private var orderDetail: CarOrderDetailInfoBean? = null
    /**
     * Kept so that a scroll view handed over before the view exists is applied in initView.
     */
    private var scrollView: NestedScrollView? = null
    /**
     * Only one driver marker exists at a time; the old one is removed before a new one is added.
     */
    private var driverMarker: Marker? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each run schedules the next one, so a single post keeps polling until removeCallbacks; with
     * a null order number it skips the request but still schedules the next run.
     */
    private val locationTask = object : Runnable {
        override fun run() {
            orderDetail?.orderNumber?.let { mViewModel.getDriverLocation(it) }
            handler.postDelayed(this, LOCATION_INTERVAL)
        }
    }

    override fun getViewModelClass() = CarOrderDetailMapViewModel::class.java

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        orderDetail = bundle.getSerializable(KEY_ORDER_DETAIL) as CarOrderDetailInfoBean?
    }

    /** The page the map sits in: dragging the map does not scroll it. */
    fun setScrollView(scrollView: NestedScrollView) {
        this.scrollView = scrollView
        // Applied at once only when the view exists; otherwise initView applies the stored value.
        if (view != null) viewBinding.mapContainer.scrollView = scrollView
    }

    fun showCostDetails() {
        // Does nothing without an order detail.
        val detail = orderDetail ?: return
        CarCostDetailDialogFragment.newInstance(
            detail.carPriceDetails, detail.priceSale, detail.tripDetails,
            detail.orderStatusCode, detail.showServiceFee, detail.serviceFee
        ).show(childFragmentManager, CarCostDetailDialogFragment::class.java.simpleName)
    }

    override fun initView() {
        // The MapView must receive onCreate before any marker or camera call; no saved state is
        // passed.
        viewBinding.map.onCreate(null)
        viewBinding.mapContainer.scrollView = scrollView
        val detail = orderDetail ?: return
        val bookInfo = detail.bookInfo
        viewBinding.statusText.text = detail.orderStatusName
        viewBinding.priceText.text = detail.priceSale?.let { "¥$it" } ?: ""
        // A missing or zero start time gives empty text.
        viewBinding.timeText.text = bookInfo?.resourceStartTime?.takeIf { it > 0 }
            ?.let { DateUtils.formatMillisWithPattern(it, "MM月dd日 HH:mm") } ?: ""
        // A missing landmark is dropped, and with both missing the text is empty.
        viewBinding.addressText.text = listOfNotNull(bookInfo?.departureLandMark, bookInfo?.arrivalLandMark).joinToString(" → ")
        viewBinding.nameText.text = TravelTextFormatter2.carOrderTypeLabel(bookInfo?.useCarType)
        val driver = detail.driverInfo
        if (driver == null) {
            viewBinding.driverInfoLayout.visibility = View.GONE
        } else {
            viewBinding.driverInfoLayout.visibility = View.VISIBLE
            viewBinding.driverTitleText.text = driver.driverName
            viewBinding.phoneText.text = driver.driverPhoneNumber
            viewBinding.carPlateText.text = listOfNotNull(driver.carNumber, driver.carColor, driver.carBrand).joinToString(" ")
        }
        // The cancel-fee row is hidden when the fee is null or empty.
        viewBinding.cancelText.visibility = if (detail.cancelFee.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.cancelText.text = detail.cancelFee?.let { "取消费¥$it" } ?: ""
        viewBinding.actionButton.visibility = View.GONE
        showPlaces(bookInfo?.departureLatitude, bookInfo?.departureLongitude, bookInfo?.departureLandMark)
        // The later camera move wins, so when both points parse the map ends up centred on the
        // arrival point.
        showPlaces(bookInfo?.arrivalLatitude, bookInfo?.arrivalLongitude, bookInfo?.arrivalLandMark)
    }

    override fun initViewModelData() {
        super.initViewModelData()
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        mViewModel.dirverLocationInfo.observe(viewLifecycleOwner) { showDriverLocation(it) }
    }

    override fun onResume() {
        super.onResume()
        // Only the statuses CAR_WAITING_RUN and CAR_RUNNING start polling, and the status comes
        // from the arguments, so it does not change while the screen is open.
        viewBinding.map.onResume()
        // The driver is tracked from acceptance until the trip ends.
        when (orderDetail?.orderStatusCode) {
            "CAR_WAITING_RUN", "CAR_RUNNING" -> handler.post(locationTask)
        }
    }

    override fun onPause() {
        // Removing the pending run on every pause means each resume starts exactly one polling
        // chain.
        handler.removeCallbacks(locationTask)
        viewBinding.map.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        handler.removeCallbacks(locationTask)
        // The marker belongs to the map destroyed below, so the reference is dropped.
        driverMarker = null
        viewBinding.map.onDestroy()
        super.onDestroyView()
    }

    /**
     * Coordinates arrive as strings; a missing or unparsable value leaves no marker and no camera
     * move; otherwise the camera zooms to level 14.
     */
    private fun showPlaces(latitude: String?, longitude: String?, title: String?) {
        val lat = latitude?.toDoubleOrNull() ?: return
        val lng = longitude?.toDoubleOrNull() ?: return
        val map = viewBinding.map.map ?: return
        map.addMarker(MarkerOptions().position(LatLng(lat, lng)).title(title))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14f))
    }

    private fun showDriverLocation(location: DriverLocationBean) {
        // driverInfoRoute is "lat,lng" of the driver.
        val parts = location.driverInfoRoute.split(",")
        val lat = parts.getOrNull(0)?.toDoubleOrNull()
        val lng = parts.getOrNull(1)?.toDoubleOrNull()
        if (lat != null && lng != null) {
            viewBinding.map.map?.let {
                driverMarker?.remove()
                driverMarker = it.addMarker(MarkerOptions().position(LatLng(lat, lng)).title("司机"))
                // The camera follows the driver without changing the zoom.
                it.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lng)))
            }
        }
        // A null arrival time clears the text.
        viewBinding.etaText.text = location.driverArrivePlaceTime ?: ""
    }
}
