/*
 * Shows the trip's flight-linked hotel entries in a list, lets the user change each entry's dates
 * or city/landmark, and then opens a hotel search built from the first entry. newInstance packs
 * the entries, the search request and the scene into the arguments, and bindViews reads them back
 * and builds the adapter. Row clicks record selectedPosition and start a picker with request code
 * 101 or 102. onActivityResult writes the picked values into that row. The Next button either
 * opens the hotel list at once or asks the view model for booking times. The startObserve observer
 * then opens a date picker (code 105) or the hotel list, with queryHotelListRequest changed in
 * place throughout.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.change

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.City
import com.jallaza.travel.geelytravel.bean.HotelCityOrMarkBean
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.TripFlightDetail
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.main.main.adapter.ChangeHotelAdapter
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseDateActivity
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseLocationActivity
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.google.gson.Gson
import java.io.Serializable
import listener.HotelClickListener
import org.jetbrains.anko.internals.AnkoInternals

class ChangeHotelFragment : BaseVMFragment<ChangeHotelViewModel>() {

    /**
     * These lateinit views and models are assigned only in bindViews, so any use before initView
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var rvChange: RecyclerView
    private lateinit var btNext: Button
    private lateinit var mAdapter: ChangeHotelAdapter
    private lateinit var tripFlightList: MutableList<TripFlightDetail>
    /**
     * Shared, mutable search request: clicks, the booking-time observer and every activity result
     * overwrite its fields before it is handed to the hotel list.
     */
    private lateinit var queryHotelListRequest: QueryHotelListRequest
    private var sceneBean: SceneBean? = null
    /**
     * Row index of the last date or location click; onActivityResult uses it to find which adapter
     * item receives the picked value.
     */
    private var selectedPosition = -1

    companion object {
        /**
         * The same three keys are read back in bindViews, so renaming one here needs the matching
         * change there.
         */
        fun newInstance(tripFlightList: MutableList<TripFlightDetail>,
                        queryHotelListRequest: QueryHotelListRequest?,
                        sceneBean: SceneBean?): ChangeHotelFragment {
            val fragment = ChangeHotelFragment()
            val bundle = Bundle()
            bundle.putSerializable("tripFlightList", tripFlightList as Serializable)
            bundle.putSerializable("queryHotelListRequest", queryHotelListRequest as Serializable)
            // The nullable cast lets a null scene be stored; bindViews reads it back as
            // SceneBean?.
            bundle.putSerializable("sceneBean", sceneBean as Serializable?)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_change_hotel

    override fun providerVMClass(): Class<ChangeHotelViewModel> = ChangeHotelViewModel::class.java

    override fun initView() {
        // requireView throws unless the fragment already has a view, so initView must run after
        // the layout is inflated.
        bindViews(requireView())
    }

    private fun bindViews(rootView: View) {
        rvChange = rootView.findViewById<RecyclerView>(R.id.rvChange)
        btNext = rootView.findViewById<Button>(R.id.btNext)
        queryHotelListRequest = arguments?.getSerializable("queryHotelListRequest") as QueryHotelListRequest
        sceneBean = arguments?.getSerializable("sceneBean") as SceneBean?
        queryHotelListRequest.run {
            // Parsing falls back to the Asia/Shanghai zone when the request has no timezone, and
            // the resulting millis are shown as MM/dd, so a yyyy-MM-dd check-in becomes a short
            // month/day label for the title.
            val checkInDateMillis = DateUtils.parseInZone(checkInDateStr!!, "yyyy-MM-dd", if(timezone.isNotNullOrEmpty()) timezone else "Asia/Shanghai")
            val checkInShow = DateUtils.formatInZone(checkInDateMillis, "MM/dd", timezone )
            val checkOutDateMillis = DateUtils.parseInZone(checkOutDateStr!!, "yyyy-MM-dd",if(timezone.isNotNullOrEmpty()) timezone else "Asia/Shanghai")
            val checkOutShow = DateUtils.formatInZone(checkOutDateMillis, "MM/dd", timezone)
            tripFlightList = arguments?.getSerializable("tripFlightList") as MutableList<TripFlightDetail>
            // The title takes the city of the first entry only; first() throws
            // NoSuchElementException if the list is empty.
            val title = "${tripFlightList.first().cityName}（酒店$checkInShow -$checkOutShow）"
            // Both control flags count as on only for the exact string "1"; null or any other
            // value turns them off in the adapter.
            val isControl = hotelTravelCityControl == "1"
            val isControlDate = hotelInoutControl == "1"
            // orEmpty hands the adapter an empty string when the request has no timezone.
            mAdapter = ChangeHotelAdapter(title, isControl,isControlDate, timezone.orEmpty(),tripFlightList)
            rvChange.adapter = mAdapter
        }
    }

    override fun initListener() {
        mAdapter.setListener(object : HotelClickListener {
            // Stores the clicked row and forwards that row's current dates, the request's timezone
            // and its hotel type to the date picker; the result returns under code 101.
            override fun onDateClick(position: Int, startDate: Long, checkInDateStr: String, endDate: Long, checkOutDateStr: String) {
                selectedPosition = position
                val params = arrayOf<Pair<String, Any?>>(
                    "startDate" to startDate,
                    "startDateStr" to checkInDateStr,
                    "endDate" to endDate,
                    "endDateStr" to checkOutDateStr,
                    "timeZone" to queryHotelListRequest.timezone,
                    "hotelType" to queryHotelListRequest.hotelType
                )
                Gson().toJson(params)
                // createIntent turns each name/value pair into an intent extra for the target
                // activity.
                val intent = AnkoInternals.createIntent(
                    activity!!,
                    HotelChooseDateActivity::class.java,
                    params
                )
                startActivityForResult(intent, 101)
            }

            // Location picking always sends hotelType "1", and the result returns under code 102
            // for the row stored here.
            override fun onLocationClick(position: Int) {
                selectedPosition = position
                val params = arrayOf<Pair<String, Any?>>(
                    "hotelType" to "1",
                )
                Gson().toJson(params)
                val intent = AnkoInternals.createIntent(
                    activity!!,
                    HotelChooseLocationActivity::class.java,
                    params
                )
                startActivityForResult(intent, 102)
            }

        })

        // With hotelInoutControl "0", the flow continues only in the bookingTime observer in
        // startObserve. Any other value copies the first entry into the request and opens the
        // hotel list at once.
        btNext.throttleClick(1L) {
            if (queryHotelListRequest.hotelInoutControl == "0") {
                viewModel?.getAvailableBookingTime(queryHotelListRequest.tripId)
            } else {
                // Only the first entry feeds the search, so edits made to other rows in the
                // adapter are not used here.
                val change = tripFlightList.first()
                queryHotelListRequest.checkInDateStr = change.checkInDateStr
                queryHotelListRequest.checkOutDateStr = change.checkOutDateStr
                queryHotelListRequest.cityName = change.cityName
                queryHotelListRequest.cityId = change.cityId
                queryHotelListRequest.keyword = change.keyword
                queryHotelListRequest.keywordType = change.keywordType
                queryHotelListRequest.lat = change.lat
                queryHotelListRequest.lng = change.lng
                queryHotelListRequest.keywordId = change.keywordId
                launchHotelList(queryHotelListRequest, sceneBean)

            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // With no used dates, the stay length decides between the date picker and the hotel list.
        // When used dates exist, they are stored on the request and the date picker always opens.
        viewModel?.bookingTime?.observe(this) {
            if (it.usedDateStr.isNullOrEmpty()) {
                val zone =  if(queryHotelListRequest.timezone.isNotNullOrEmpty()) queryHotelListRequest.timezone else "Asia/Shanghai"
                val checkInDateMillis = DateUtils.parseInZone(queryHotelListRequest.checkInDateStr!!, "yyyy-MM-dd", zone)
                val checkOutDateMillis = DateUtils.parseInZone(queryHotelListRequest.checkOutDateStr!!, "yyyy-MM-dd", zone)
                // Stays longer than 30 days have to be picked again
                if (DateUtils.daysBetween(checkInDateMillis,checkOutDateMillis) > 30) {
                    launchDatePicker()
                } else {
                    val change = tripFlightList.first()
                    queryHotelListRequest.checkInDateStr = change.checkInDateStr
                    queryHotelListRequest.checkOutDateStr = change.checkOutDateStr
                    queryHotelListRequest.cityName = change.cityName
                    queryHotelListRequest.cityId = change.cityId
                    queryHotelListRequest.keyword = change.keyword
                    queryHotelListRequest.keywordType = change.keywordType
                    // Missing coordinates on the entry become 0.0 here, unlike the button path,
                    // which copies them as they are.
                    queryHotelListRequest.lat = change.lat ?: 0.0
                    queryHotelListRequest.lng = change.lng ?: 0.0
                    queryHotelListRequest.keywordId = change.keywordId
                    launchHotelList(queryHotelListRequest, sceneBean)
                }
            } else {
                // Each used date is parsed to epoch millis in the request's timezone and joined
                // with commas. The picker receives them through the usedDate extra in
                // launchDatePicker.
                val usedDate = (it.usedDateStr as Iterable<String>).map { date ->
                    DateUtils.parseInZone(date, timezone = queryHotelListRequest.timezone)
                }
                queryHotelListRequest.usedDate = usedDate.joinToString(",")
                launchDatePicker()
            }
        }

    }

    private fun launchDatePicker() {
        // Start and end go as zero or empty, and formOA as true. The request's allowed check-in
        // and check-out windows, tripId and usedDate are sent along, and the result returns under
        // code 105.
        val params = arrayOf<Pair<String, Any?>>(
            "startDate" to 0L,
            "startDateStr" to "",
            "endDate" to 0L,
            "endDateStr" to "",
            "formOA" to true,
            "checkInDateStart" to queryHotelListRequest.checkInDateStart,
            "checkInDateEnd" to queryHotelListRequest.checkInDateEnd,
            "checkOutDateStart" to queryHotelListRequest.checkOutDateStart,
            "checkOutDateEnd" to queryHotelListRequest.checkOutDateEnd,
            "tripId" to queryHotelListRequest.tripId,
            "usedDate" to queryHotelListRequest.usedDate,
        )
        Gson().toJson(params)
        val intent = AnkoInternals.createIntent(activity!!, HotelChooseDateActivity::class.java, params)
        startActivityForResult(intent, 105)
    }

    private fun launchHotelList(queryHotelListRequest: QueryHotelListRequest, sceneBean: SceneBean?) {
        // The last argument passed to HotelListActivity.start is always an empty string here.
        HotelListActivity.start(
            requireContext(),
            queryHotelListRequest,
            sceneBean,
            ""
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored, leaving the request and the adapter
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // The adapter's own list is edited in place and then passed back through setNewData so
            // the rows redraw.
            val listData = mAdapter.data
            when (requestCode) {
                // Dates picked for a list item
                101 -> {
                    // A missing extra reads as 0. A null data intent gives null here, and the !!
                    // below then throws.
                    val startDate = data?.getLongExtra("CHECK_IN_DATE", 0)
                    val endDate = data?.getLongExtra("CHECK_OUT_DATE", 0)
                    // The request keeps day-only strings, while the row gets the same instants
                    // with a HH:mm:ss time part.
                    queryHotelListRequest.checkInDateStr = DateUtils.formatMillis(startDate!!, "yyyy-MM-dd")
                    queryHotelListRequest.checkOutDateStr = DateUtils.formatMillis(endDate!!, "yyyy-MM-dd")
                    (listData[selectedPosition]).checkInDateStr =
                        DateUtils.formatMillis(startDate, "yyyy-MM-dd HH:mm:ss")
                    (listData[selectedPosition]).checkOutDateStr =
                        DateUtils.formatMillis(endDate, "yyyy-MM-dd HH:mm:ss")
                    mAdapter.setNewData(listData)
                }

                // City or landmark picked for a list item
                102 -> {
                    // A city result and a landmark result are applied in that order. When both
                    // come back, the landmark's city name and id overwrite the city's.
                    val cityData = data?.getSerializableExtra("city") as City?
                    val hotelCityOrMarkBean =
                        data?.getSerializableExtra("hotelCityOrMarkBean") as HotelCityOrMarkBean?
                    cityData?.let {
                        (listData[selectedPosition]).cityName = it.cityName.toString()
                        (listData[selectedPosition]).cityId = it.cityId ?: 0
                    }
                    hotelCityOrMarkBean?.let {
                        (listData[selectedPosition]).cityName = it.cityName.toString()
                        (listData[selectedPosition]).cityId = it.cityId ?: 0
                        // Landmark type 1 only clears keywordType. Every other type stores the
                        // landmark name, keyword type "2", coordinates parsed from the bean, and
                        // the landmark id as a string.
                        when (it.cityLandmarkType) {
                            1 -> {
                                (listData[selectedPosition]).keywordType = null
                            }

                            else -> {
                                (listData[selectedPosition]).keyword = it.landmarkName
                                (listData[selectedPosition]).keywordType = "2"
                                (listData[selectedPosition]).lat = it.lat?.toDouble()
                                (listData[selectedPosition]).lng  = it.lng?.toDouble()
                                (listData[selectedPosition]).keywordId = it.landmarkId?.toString()
                            }
                        }
                    }
                    mAdapter.setNewData(listData)
                }

                // Dates picked again before opening the hotel list
                105 -> {
                    // Dates come from this second pick, and the location still comes from the
                    // first entry before the hotel list opens.
                    val startDate = data?.getLongExtra("CHECK_IN_DATE", 0)
                    val endDate = data?.getLongExtra("CHECK_OUT_DATE", 0)
                    val change = tripFlightList.first()
                    queryHotelListRequest.checkInDateStr =
                        DateUtils.formatMillis(startDate!!, "yyyy-MM-dd")
                    queryHotelListRequest.checkOutDateStr = DateUtils.formatMillis(endDate!!, "yyyy-MM-dd")
                    queryHotelListRequest.cityName = change.cityName
                    queryHotelListRequest.cityId = change.cityId
                    queryHotelListRequest.keyword = change.keyword
                    queryHotelListRequest.keywordType = change.keywordType
                    queryHotelListRequest.lat = change.lat ?: 0.0
                    queryHotelListRequest.lng = change.lng ?: 0.0
                    queryHotelListRequest.keywordId = change.keywordId
                    launchHotelList(queryHotelListRequest, sceneBean)
                }
            }
        }
    }

    /**
     * Only delegates to the base class; the lateinit views are not cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
