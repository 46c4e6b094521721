/*
 * Shows one trip application's details (title, application number with source, hotel budget and
 * remaining budget) and its trip entries in a list, and lets the user start a hotel search for one
 * entry. initView creates the list adapter, and setNewData must run before the reserve button is
 * tapped, because the click listener reads the lateinit mTripApplicationBean. setNewData clears
 * every entry's checked flag and checks the last non-disabled one. The right button then builds a
 * QueryHotelListRequest from the last checked entry and passes it to the hosting activity.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.TripApplicationBean
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView

class HotelTravelApplyDetailPopupWindow(
    private val activity: Activity,
    private var sceneBean: SceneBean?,
    private val passengerCode: String
) : BasePopupWindow(activity) {

    /**
     * Stored by setNewData and copied unchanged into the request; stays null until setNewData
     * runs.
     */
    private var mHotelTravelCityControl: String? = null

    override fun getPopupWindowBuilder(): WindowBuilder {
        return WindowBuilder().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun getLayoutId(): Int = R.layout.window_travel_apply_detail

    override fun initListener() {
        super.initListener()
        contentView?.let {
            it.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dismiss()
            }

            it.findViewById<TextView>(R.id.tv_left).setOnClickListener {
                dismiss()
            }

            // The listener keeps the popup so it can read mTripApplicationBean at click time
            // rather than at setup time.
            it.findViewById<TextView>(R.id.tv_right).setOnClickListener(ReserveClickListener(it, this))
        }
    }

    private class ReserveClickListener(private val view: View, private val popup: HotelTravelApplyDetailPopupWindow) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // If every entry is disabled, only a toast appears: no request is built and the popup
            // stays open.
            val hasEnabled = popup.mTripApplicationBean.tripFlightList.any { !it.disabled }
            if (hasEnabled) {
                popup.reserve()
            } else {
                Toast.makeText(view.context, "当前行程不可预订", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun reserve() {
        // If several entries are checked, the last one in list order is used. If none are checked,
        // no request is sent, but the popup is still dismissed.
        val selectedTrip = mTripApplicationBean.tripFlightList.filter { it.isChecked }
        if (selectedTrip.isNotEmpty()) {
            val item = selectedTrip.last()
            // The request is handed to the activity by casting it to
            // HotelCompleteItineraryActivity, so this popup must be created with that activity.
            val queryHotelListRequest = QueryHotelListRequest()
            queryHotelListRequest.companyCode = sceneBean?.businessCode
            // A null sceneBean leaves companyCode null and sets sceneId to 0.
            queryHotelListRequest.sceneId = sceneBean?.sceneId ?: 0
            queryHotelListRequest.checkInDate = "${item.checkInDate}"
            queryHotelListRequest.checkOutDate = "${item.checkOutDate}"
            queryHotelListRequest.checkInCode = passengerCode
            queryHotelListRequest.cityId = item.cityId
            queryHotelListRequest.cityName = item.cityName
            queryHotelListRequest.tripId = item.tripId
            queryHotelListRequest.sortSequence = "1"
            queryHotelListRequest.sortType = "1"
            // The policy flag is true exactly when regularInfos is non-null, so the flag always
            // matches whether a policy payload is sent.
            queryHotelListRequest.useOaPolicy = item.regularInfos != null
            queryHotelListRequest.hotelPolicy = item.regularInfos
            queryHotelListRequest.checkInDateStart = item.checkInDateStart
            queryHotelListRequest.checkInDateEnd = item.checkInDateEnd
            queryHotelListRequest.checkOutDateStart = item.checkOutDateStart
            queryHotelListRequest.checkOutDateEnd = item.checkOutDateEnd
            queryHotelListRequest.hotelTravelCityControl = mHotelTravelCityControl
            queryHotelListRequest.formOA = true
            (activity as HotelCompleteItineraryActivity).getAvailableBookingTime(queryHotelListRequest, sceneBean)
        }
        // Runs on both paths, so a tap with nothing checked just closes the window.
        dismiss()
    }

    /**
     * Assigned only in setNewData. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mTripApplicationBean: TripApplicationBean

    private lateinit var travelApplyRangeAdapter: HotelTravelApplyRangeAdapter

    override fun initView(mRootView: View) {
        super.initView(mRootView)

        travelApplyRangeAdapter = HotelTravelApplyRangeAdapter()
        mRootView.findViewById<RecyclerView>(R.id.rv_trip).apply {
            adapter = travelApplyRangeAdapter

            layoutManager = LinearLayoutManager(context)

            addItemDecoration(DividerDecoration(0, 0, dipToPx(context, 1), 0))
        }
    }

    fun setNewData(
        tripApplicationBean: TripApplicationBean,
        sceneBean: SceneBean?,
        hotelTravelCityControl: String?
    ) {
        mHotelTravelCityControl = hotelTravelCityControl
        mTripApplicationBean = tripApplicationBean
        this.sceneBean = sceneBean
        // If the content view is null, the fields above are still stored, but nothing is rendered
        // and the adapter keeps its old list.
        contentView?.let {
            val parseToMillis = DateUtils2.formatDateWithPattern(mTripApplicationBean.applyDateTime, "")
            it.findViewById<TextView>(R.id.tv_title).text =
                "${parseToMillis}${mTripApplicationBean.employeeName}的出差申请详情"
            it.findViewById<TextView>(R.id.tv_apply_number).text =
                "${mTripApplicationBean.tripApplicationIdTitle}${mTripApplicationBean.tripApplicationId} (${mTripApplicationBean.source})"
            // The budget views are shown only when hotelBudgetAmount is non-empty and not the
            // literal "999999". Otherwise, both amount views are hidden.
            if (!mTripApplicationBean.hotelBudgetAmount.isNullOrEmpty() && mTripApplicationBean.hotelBudgetAmount != "999999") {
                it.findViewById<TextView>(R.id.tv_flight_budget_amount).text =
                    "${mTripApplicationBean.currencyType}${mTripApplicationBean.hotelBudgetAmount}"

                it.findViewById<MediumBoldTextView>(R.id.tv_flight_budget_remain).text =
                    "${mTripApplicationBean.currencyType}${mTripApplicationBean.hotelBudgetAmountRemain}"
                it.findViewById<TextView>(R.id.tv_flight_budget_amount).visibility = View.VISIBLE
                it.findViewById<MediumBoldTextView>(R.id.tv_flight_budget_remain).visibility = View.VISIBLE
            } else {
                it.findViewById<TextView>(R.id.tv_flight_budget_amount).visibility = View.GONE
                it.findViewById<MediumBoldTextView>(R.id.tv_flight_budget_remain).visibility = View.GONE
            }

            // Clearing first stops a check left over from earlier data from surviving, so at most
            // one entry is checked after setup.
            mTripApplicationBean.tripFlightList.forEach {
                it.isChecked = false
            }
            // Pre-select a bookable trip when there is one
            val hasEnabled = mTripApplicationBean.tripFlightList.any { !it.disabled }
            if (hasEnabled) {

                // Example: for entries [A enabled, B disabled, C enabled], only C is checked, so
                // an immediate tap on reserve searches with C's city and dates.
                val find = mTripApplicationBean.tripFlightList.filter { !it.disabled }.last()
                find.isChecked = true

            }
            // The adapter receives the same list whose beans carry isChecked, so reserve reads the
            // check state straight from these beans.
            travelApplyRangeAdapter.setNewData(mTripApplicationBean.tripFlightList)
        }
    }
}
