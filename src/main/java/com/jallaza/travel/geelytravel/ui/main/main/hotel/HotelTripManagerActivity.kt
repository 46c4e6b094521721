/*
 * Lets a user turn the checked hotel legs of a trip application into a hotel search. The
 * application and its control flags arrive as intent extras, and each checked leg becomes a header
 * row plus an editable detail row in HotelManagerAdapter. The adapter callbacks open a date picker
 * (request 101) or a city picker (request 102). onActivityResult writes the picked dates, city and
 * coordinates back into the detail row at the returned selectIndex and refreshes that row. The
 * search button checks every detail row in adapter order, fills one QueryHotelListRequest and
 * opens HotelListActivity; the adapter's data list is the state all these steps share.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.app.Activity
import android.content.Intent
import com.jallaza.travel.geelytravel.architecture.viewmodel.HotelTripManagerViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.BaseHotelTripManagerMultiItemEntity
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.UnTripApplicationBean
import com.jallaza.travel.geelytravel.bean.UnTripFlightDetail
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.databinding.ActivityHotelTripManagerBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.common.BusinessCommonChooseCityActivity
import com.jallaza.travel.geelytravel.ui.main.main.hotel.adapter.HotelManagerAdapter
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

class HotelTripManagerActivity : BaseVBVMActivity<ActivityHotelTripManagerBinding, HotelTripManagerViewModel>() {

    companion object {
        /**
         * Packs every argument into named extras whose keys must match the lazy readers below,
         * then launches the activity; tripApplication is non-null here because its reader casts to
         * a non-null type.
         */
        fun start(
            context: Activity, tripApplicationBean: UnTripApplicationBean, airTravelCityControl: String?,
            airStartControl: String?, passengerCode: String, sceneBean: SceneBean?,
            underCityFlag: String, internationalHotelPermissions: Boolean, internationalHotelInoutControl: String, cityType: String
        ) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "tripApplication" to tripApplicationBean,
                "airTravelCityControl" to airTravelCityControl,
                "airStartControl" to airStartControl,
                "passengerCode" to passengerCode,
                "sceneBean" to sceneBean,
                "underCityFlag" to underCityFlag,
                "internationalHotelPermissions" to internationalHotelPermissions,
                "internationalHotelInoutControl" to internationalHotelInoutControl,
                "cityType" to cityType
            )
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivity(context, HotelTripManagerActivity::class.java, pairs)
        }
    }

    /**
     * Cast to a non-null UnTripApplicationBean, so this screen must be opened with the
     * tripApplication extra, as start does, before initViews reads it.
     */
    private val tripApplication by lazy { getSerializableExtra2("tripApplication") as UnTripApplicationBean }
    private val mHotelTravelCityControl by lazy { getStringExtra("airTravelCityControl") }
    /**
     * Read from the airStartControl extra and used as the check-in/out control flag for legs of
     * type "1", both in isControlled and in the search request.
     */
    private val mHotelInoutControl by lazy { getStringExtra("airStartControl") }
    /**
     * Counterpart control flag used for every leg type other than "1".
     */
    private val mInternationalHotelInoutControl by lazy { getStringExtra("internationalHotelInoutControl") }
    private val mIsInternationalHotelPermissions by lazy { getBooleanExtra("internationalHotelPermissions") }
    /**
     * Application city category from the cityType extra: the search rejects a type "1" row when it
     * is "2" and a type "3" row when it is "1", and it is passed on to the city picker.
     */
    private val mCityCode by lazy { getStringExtra("cityType") }
    private val sceneBean by lazy { getSerializableExtra2("sceneBean") as SceneBean? }
    private val passengerCode by lazy { getStringExtra("passengerCode") }
    private val mUnderCityFlag by lazy { getStringExtra("underCityFlag") }
    /**
     * Created eagerly, unlike the extras; its data list is the only place the user's picks are
     * kept.
     */
    private val mHotelManagerAdapter = HotelManagerAdapter()

    override fun getViewModelClass() = HotelTripManagerViewModel::class.java

    override fun initViews() {
        viewBinding.tripApplicationId.apply {
            setLeftText(tripApplication.tripApplicationIdTitle)
            setContextValue("${tripApplication.tripApplicationId} (${tripApplication.source})")
        }
        // Example: with three hotel legs of which the first and third are checked, the list
        // becomes [header 0, detail 0, header 2, detail 2], so position keeps the leg's index in
        // hotelTripList while adapter positions run 0 to 3.
        val multiItemEntityList = mutableListOf<BaseHotelTripManagerMultiItemEntity>()
        tripApplication.hotelTripList.forEachIndexed { index, unTripFlightDetail ->
            if (unTripFlightDetail.isChecked) {
                // A null or empty leg time zone falls back to Asia/Shanghai for parsing the date
                // strings.
                val timezone = if (unTripFlightDetail.timezone.isNotNullOrEmpty()) unTripFlightDetail.timezone else "Asia/Shanghai"
                val hotelTripTitleInfo = HotelTripTitleInfo()
                // Missing start or end strings become 0L instead of being parsed.
                val checkInStartTime = if (unTripFlightDetail.startTimeStr.isNotNullOrEmpty()) {
                    DateUtils.parseToMillis(unTripFlightDetail.startTimeStr, "yyyy-MM-dd", timezone)
                } else 0L
                val checkOutStartTime = if (unTripFlightDetail.endTimeStr.isNotNullOrEmpty()) {
                    DateUtils.parseToMillis(unTripFlightDetail.endTimeStr, "yyyy-MM-dd", timezone)
                } else 0L
                hotelTripTitleInfo.cityCode = unTripFlightDetail.cityCode
                hotelTripTitleInfo.cityName = unTripFlightDetail.cityName
                hotelTripTitleInfo.startDate = checkInStartTime
                hotelTripTitleInfo.endDate = checkOutStartTime
                hotelTripTitleInfo.position = index
                // The header's zone comes from timeZone, a separate property from the timezone
                // used for parsing above, with the same fallback.
                hotelTripTitleInfo.timeZone = unTripFlightDetail.timeZone ?: "Asia/Shanghai"
                multiItemEntityList.add(hotelTripTitleInfo)
                // The detail row carries the same leg index, which the search uses to number the
                // leg as position + 1 in its messages.
                unTripFlightDetail.position = index
                multiItemEntityList.add(unTripFlightDetail)
            }
        }
        mHotelManagerAdapter.setNewData(multiItemEntityList)
    }

    override fun initData() {}

    override fun initListeners() {
        mHotelManagerAdapter.apply {
            // Launches the city picker under request code 102; onActivityResult reads the row to
            // update from the result's selectIndex extra.
            setChooseCityCallback { index, cityCode, selectCityType, timeZone ->
                val pairs = arrayOf<Pair<String, Any?>>(
                    "travelCityCodes" to cityCode,
                    "resourceType" to "2",
                    "businessCode" to sceneBean?.businessCode,
                    "selectIndex" to index,
                    "selectCityType" to selectCityType,
                    "cityType" to mCityCode
                )
                Gson().toJson(pairs)
                AnkoInternals.internalStartActivityForResult(this@HotelTripManagerActivity, BusinessCommonChooseCityActivity::class.java, 102, pairs)
            }
            // isControlled is true only when at least one bound is nonzero and the control flag
            // for the leg's category is not "1"; e.g. cityType "1", a nonzero checkInStartTime and
            // mHotelInoutControl "0" give true, while both bounds 0L always give false.
            setCheckInOutCallback { index, tripId, cityType, timeZone, checkInStartTime, startDateStr, checkOutStartTime, endDateStr, checkInTime, checkOutTime ->
                val isControlled = (checkInStartTime != 0L || checkOutStartTime != 0L) &&
                        ((cityType == "1" && mHotelInoutControl != "1") ||
                                (cityType != "1" && mInternationalHotelInoutControl != "1"))
                // The leg's start and end millis serve as both the check-in window and the
                // check-out window, and the picked dates come back under request code 101.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "startDate" to checkInTime,
                    "startDateStr" to startDateStr,
                    "endDate" to checkOutTime,
                    "endDateStr" to endDateStr,
                    "formOA" to isControlled,
                    "checkInDateStart" to checkInStartTime,
                    "checkInDateEnd" to checkOutStartTime,
                    "checkOutDateStart" to checkInStartTime,
                    "checkOutDateEnd" to checkOutStartTime,
                    "tripId" to tripId,
                    "usedDate" to mutableListOf<String>(),
                    "timeZone" to timeZone,
                    "selectIndex" to index,
                    "isUnTripBusiness" to true
                )
                Gson().toJson(pairs)
                AnkoInternals.internalStartActivityForResult(this@HotelTripManagerActivity, HotelChooseDateActivity::class.java, 101, pairs)
            }
        }
        viewBinding.btSearch.throttleClick {
            val request = QueryHotelListRequest()
            // Only itemType 1 rows are checked, each cast to UnTripFlightDetail, so header rows
            // are skipped; the first row that fails shows a message for leg position + 1 and
            // aborts the whole search.
            mHotelManagerAdapter.data.filter { it.itemType == 1 }.forEach {
                it as UnTripFlightDetail
                if (it.selectCheckInCityName.isNullOrEmpty() || it.selectCheckInCityCode.isNullOrEmpty()) {
                    showErrorDialog("请选择行程${it.position + 1}的入住城市", "行程${it.position + 1}")
                    return@throttleClick
                } else {
                    if (it.selectCheckInDate == 0L || it.selectCheckOutDate == 0L) {
                        showErrorDialog("请选择行程${it.position + 1}的入离日期", "行程${it.position + 1}")
                        return@throttleClick
                    } else {
                        // Without international permission any leg whose type is not "1" stops the
                        // search, with a separate tip for type "2".
                        if (!mIsInternationalHotelPermissions && it.type != "1") {
                            if (it.type == "2") {
                                showTip("暂未开通港澳台酒店业务 ")
                            } else showTip("暂未开通海外酒店业务")
                            return@throttleClick
                        }
                        if (it.type == "1" && mCityCode == "2") {
                            showTip("入住城市与申请单城市不符，请重新选择入住城市")
                            return@throttleClick
                        } else if (it.type == "3" && mCityCode == "1") {
                            showTip("入住城市与申请单城市不符，请重新选择入住城市")
                            return@throttleClick
                        }
                        // Every row that passes writes into the same request, so with several legs
                        // the request holds the values of the last detail row in adapter order.
                        request.companyCode = sceneBean?.businessCode
                        request.sceneId = sceneBean?.sceneId ?: 0L
                        request.checkInDateStr = DateUtils.formatMillis(it.selectCheckInDate, "yyyy-MM-dd", it.timeZone ?: "Asia/Shanghai")
                        request.checkOutDateStr = DateUtils.formatMillis(it.selectCheckOutDate, "yyyy-MM-dd", it.timeZone ?: "Asia/Shanghai")
                        request.checkInDate = it.selectCheckInDate.toString()
                        request.checkOutDate = it.selectCheckOutDate.toString()
                        request.checkInCode = passengerCode
                        // The city code is known to be non-empty here but must also be numeric,
                        // since toLong throws otherwise.
                        request.cityId = it.selectCheckInCityCode.toLong()
                        request.cityName = it.selectCheckInCityName
                        request.tripId = it.tripId
                        request.sortSequence = "1"
                        request.sortType = "1"
                        val timezone = if (it.timezone.isNotNullOrEmpty()) it.timezone else "Asia/Shanghai"
                        // Unlike initViews, missing start or end strings fall back to the picked
                        // dates rather than 0L, and those were checked to be nonzero above, so the
                        // windows are never 0.
                        val checkInStartTimeMillis =
                            if (it.startTimeStr.isNotNullOrEmpty()) DateUtils.parseToMillis(it.startTimeStr, "yyyy-MM-dd", timezone)
                            else it.selectCheckInDate
                        val checkOutStartTimeMillis =
                            if (it.endTimeStr.isNotNullOrEmpty()) DateUtils.parseToMillis(it.endTimeStr, "yyyy-MM-dd", timezone)
                            else it.selectCheckOutDate
                        request.checkInDateStart = checkInStartTimeMillis.toString()
                        request.checkInDateEnd = checkOutStartTimeMillis.toString()
                        request.checkOutDateStart = checkInStartTimeMillis.toString()
                        request.checkOutDateEnd = checkOutStartTimeMillis.toString()
                        request.hotelTravelCityControl = mHotelTravelCityControl
                        request.hotelInoutControl = mHotelInoutControl
                        // For legs not of type "1", city control is forced to "0" and the
                        // other-category in/out flag replaces the type "1" one set just above.
                        if (it.type != "1") {
                            request.hotelTravelCityControl = "0"
                            request.hotelInoutControl = mInternationalHotelInoutControl
                            request.hotelType = "4"
                        }
                        request.formOA = true
                        request.isUnTripBusiness = true
                        request.keywordType = if (it.isPoi) "1" else null
                        request.lng = it.locationLongitude
                        request.lat = it.locationLatitude
                        request.underCityFlag = mUnderCityFlag
                        request.timezone = it.timeZone ?: "Asia/Shanghai"
                        request.travelCityCodes = it.cityCode
                        request.hotelForeignPermission = mIsInternationalHotelPermissions
                        request.resourceType = "2"
                    }
                }
            }
            // Reached only when no row failed; if the adapter holds no detail rows, the
            // default-constructed request is sent unchanged.
            HotelListActivity.start(
                this@HotelTripManagerActivity,
                request,
                sceneBean,
                ""
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            // A missing selectIndex defaults to 0, and the item at that adapter position is cast
            // to UnTripFlightDetail, so both pickers must return the index of a detail row, never
            // a header.
            val selectIndex = intent?.getIntExtra("selectIndex", 0) ?: 0
            when (requestCode) {
                // check-in / check-out dates chosen
                101 -> {
                    val startDate = intent?.getLongExtra("CHECK_IN_DATE", 0L)
                    val endDate = intent?.getLongExtra("CHECK_OUT_DATE", 0L)
                    // forEachIndexed matches selectIndex, so exactly one item is updated; missing
                    // date extras store 0L, which the search then rejects as no date.
                    mHotelManagerAdapter.data.forEachIndexed { index, baseHotelTripManagerMultiItemEntity ->
                        if (index == selectIndex) {
                            (baseHotelTripManagerMultiItemEntity as UnTripFlightDetail).apply {
                                selectCheckInDate = startDate ?: 0L
                                selectCheckOutDate = endDate ?: 0L
                            }
                        }
                    }
                    mHotelManagerAdapter.notifyItemChanged(selectIndex)
                }
                // check-in city chosen
                102 -> {
                    val cityEntity = intent?.getSerializableExtra("city") as CityAirport?
                    val isPoi = intent?.getBooleanExtra("isPoi", false)
                    val cityLongitude = intent?.getDoubleExtra("longitude", 0.0)
                    val cityLatitude = intent?.getDoubleExtra("latitude", 0.0)
                    // Computed from the new city's time zone so the check below uses that city's
                    // day.
                    val checkInDate = DateUtils.startOfDayMillis(cityEntity?.timeZone ?: "Asia/Shanghai")
                    mHotelManagerAdapter.data.forEachIndexed { index, baseHotelTripManagerMultiItemEntity ->
                        if (index == selectIndex) {
                            (baseHotelTripManagerMultiItemEntity as UnTripFlightDetail).apply {
                                // Compares the old type with the new city's type, so it must run
                                // before type is overwritten below. A different type clears both
                                // dates; the same type keeps them unless check-in is before
                                // checkInDate, in which case check-in moves to checkInDate and
                                // check-out to 86,400,000 ms later, e.g. check-in 1,000 and
                                // checkInDate 5,000 give 5,000 and 86,405,000.
                                if (type != cityEntity?.type) {
                                    selectCheckInDate = 0L
                                    selectCheckOutDate = 0L
                                } else {
                                    if (selectCheckInDate != 0L && selectCheckOutDate != 0L) {
                                        if (selectCheckInDate < checkInDate) {
                                            selectCheckInDate = checkInDate
                                            selectCheckOutDate = selectCheckInDate + 86400000L
                                        }
                                    }
                                }
                                this.cityPoiName = cityEntity?.cityPoiName ?: ""
                                selectCheckInCityName = cityEntity?.cityNameCn ?: ""
                                selectCheckInCityCode = cityEntity?.cityCode ?: ""
                                timeZone = cityEntity?.timeZone
                                type = cityEntity?.type
                                this.isPoi = isPoi ?: false
                                // A coordinate of exactly 0.0, including the default for a missing
                                // extra, is stored as null.
                                this.locationLongitude = cityLongitude.let {
                                    if (it != 0.0) it
                                    else null
                                }
                                this.locationLatitude = cityLatitude.let {
                                    if (it != 0.0) it
                                    else null
                                }
                            }
                        }
                    }
                    mHotelManagerAdapter.notifyItemChanged(selectIndex)
                }
            }
        }
    }

    override fun initObservers() {
        // The adapter is only attached here; its rows are filled in initViews.
        viewBinding.recyclerView.adapter = mHotelManagerAdapter
    }

    /**
     * Header row for one leg; item type 0 keeps it out of the search loop, which handles only type
     * 1 rows.
     */
    internal class HotelTripTitleInfo : BaseHotelTripManagerMultiItemEntity() {
        override fun getItemType(): Int {
            return 0
        }

        var startDate: Long = 0L
        var endDate: Long = 0L
        var cityName: String = ""
        var cityCode: String = ""
        var timeZone: String = "Asia/Shanghai"
    }
}
