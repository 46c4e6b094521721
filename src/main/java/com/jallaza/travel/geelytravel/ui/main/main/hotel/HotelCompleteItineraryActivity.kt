/*
 * Runs a hotel search form. One QueryHotelListRequest collects the chosen city or landmark,
 * keyword, price and star filter, and check-in/check-out dates, and is passed on to the keyword
 * search, hotel list or favourites screens. The city comes either from HotelSetting or from a
 * one-shot location fix. The view model turns that fix into a city id, which comes back through
 * getCityId. Child screens report back in onActivityResult under request codes 101 to 105, and two
 * broadcasts reset the scene or the dates. View-model LiveData drives scene selection and a
 * travel-application list whose serviceControl value can disable the search button.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.HotelCompleteItineraryViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.BookingTimeBean
import com.jallaza.travel.geelytravel.bean.City
import com.jallaza.travel.geelytravel.bean.DefaultScene
import com.jallaza.travel.geelytravel.bean.HotelCityOrMarkBean
import com.jallaza.travel.geelytravel.bean.HotelOaListBean
import com.jallaza.travel.geelytravel.bean.HotelSetting
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.SearchResultListBean
import com.jallaza.travel.geelytravel.bean.TripApplicationBean
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.extend.CollectionUtils
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.ui.hotel.MyCollectionActivity
import com.jallaza.travel.geelytravel.ui.hotel.SearchHotelKeywordActivity
import com.jallaza.travel.geelytravel.ui.main.main.ChooseSceneDialogFragment
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_hotel_complete_itinerary.*
import org.jetbrains.anko.locationManager
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import kotlin.math.ceil

/**
 * 酒店完整行程
 */
class HotelCompleteItineraryActivity : BaseVMActivity<HotelCompleteItineraryViewModel>(),
    ChooseSceneDialogFragment.IChooseSceneListener {
    /**
     * Created in initData; until then the price label's click handler does nothing because it goes
     * through ?.run.
     */
    private var priceStarPopupWindow: PriceStarPopupWindow? = null
    // 定位客户端
    private var locationClient: AMapLocationClient? = null
    // 定位参数
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Latitude from the last location fix, landmark or keyword result; set back to null when a
     * plain city is picked, and copied into the request on every search.
     */
    private var currentLat: Double? = null
    /**
     * Longitude, paired with currentLat and always set or cleared together with it.
     */
    private var currentLng: Double? = null
    /**
     * City name from the location fix minus its last character; written into the request only when
     * the city id for that fix arrives.
     */
    private var currentCityName: String? = null
    /**
     * Set from the intent, then replaced by the reset-scene broadcast or by setScene; supplies
     * sceneId (0 when null) and businessCode to each request.
     */
    private var sceneBean: SceneBean? = null
    /**
     * Kept with locationPoiName only to build the "city,poi" location label once the city id
     * arrives.
     */
    private var locationCityName: String? = null
    private var locationPoiName: String? = null
    /**
     * Epoch milliseconds; always set by initCheckInTime in initView, then by changeDate, and
     * passed to requests as decimal text.
     */
    private var checkInDate: Long? = null
    private var checkOutDate: Long? = null
    /**
     * Text shown for the current price/star filter; forwarded to the hotel list and emptied by the
     * price delete icon.
     */
    internal var filterText: String? = null
    /**
     * Built on first use by showChooseSceneDialog and reused afterwards, so its scene list is the
     * one from the first DefaultScene it was given.
     */
    private var chooseSceneDialogFragment: ChooseSceneDialogFragment? = null
    /**
     * The single request instance created in initView; every handler mutates it in place, and
     * before initView the ?. calls on it do nothing.
     */
    internal var queryHotelListRequest: QueryHotelListRequest? = null
    /**
     * Lateinit and created in initData, yet initListener attaches its click listener, so initData
     * has to run before initListener.
     */
    private lateinit var travelApplyAdapter: HotelTravelApplyAdapter
    private var travelApplyDetailPopupWindow: HotelTravelApplyDetailPopupWindow? = null
    // initView may ask for the location before initData runs, so the permission helper is made on first use.
    private val rxPermissions: RxPermissions by lazy { RxPermissions(this) }
    //从OA跳转
    private var oAQueryHotelListRequest: QueryHotelListRequest? = null
    /**
     * Scene kept with oAQueryHotelListRequest for the booking-time flow started by
     * getAvailableBookingTime.
     */
    private var oASceneBean: SceneBean? = null
    /**
     * Empty string when the intent carries no passengerCode; used for the OA-list requests and for
     * checkInCode in searchCondition.
     */
    private var passengerCode: String = ""
    /**
     * Copied from the latest OA list and handed to the trip-application detail popup on each item
     * click.
     */
    private var mHotelTravelCityControl: String? = null
    /**
     * 搜索条件
     */
    private fun searchCondition() {
        // Read before the city check; whatever the label shows is passed as the starting keyword
        // to the search screen.
        val searchCondition = tv_search_condition.text.toString().trim()
        // Without a city the search screen is not opened, and the request is left unchanged.
        if (queryHotelListRequest?.cityName.isNullOrEmpty()) {
            Toast.makeText(this, "请先选择国内/海外目的地", Toast.LENGTH_SHORT).show()
            return
        }
        // Scene, dates and coordinates are refreshed here because they may have changed since the
        // request was last sent.
        queryHotelListRequest?.sceneId = sceneBean?.sceneId ?: 0L
        queryHotelListRequest?.checkInDate = checkInDate.toString()
        queryHotelListRequest?.checkOutDate = checkOutDate.toString()
        // Sort fields are forced back to "1" on each search, overwriting any sort chosen on
        // another screen.
        queryHotelListRequest?.sortSequence = "1"
        queryHotelListRequest?.sortType = "1"
        // Null coordinates are copied too, which clears those of a previous fix or landmark.
        queryHotelListRequest?.lat = currentLat
        queryHotelListRequest?.lng = currentLng
        queryHotelListRequest?.checkInCode = passengerCode
        queryHotelListRequest?.companyCode = sceneBean?.businessCode ?: ""
        // The picked keyword comes back under request code 103 and is applied in onActivityResult.
        startActivityForResult<SearchHotelKeywordActivity>(103, "REQUEST_PARAM" to queryHotelListRequest, "scene" to sceneBean, "keyword" to searchCondition)
    }

    /**
     * 搜索酒店
     */
    private fun searchHotel() {
        // Same city guard as searchCondition.
        if (queryHotelListRequest?.cityName.isNullOrEmpty()) {
            Toast.makeText(this, "请先选择国内/海外目的地", Toast.LENGTH_SHORT).show()
            return
        }
        queryHotelListRequest?.sceneId = sceneBean?.sceneId ?: 0L
        queryHotelListRequest?.checkInDate = checkInDate.toString()
        queryHotelListRequest?.checkOutDate = checkOutDate.toString()
        queryHotelListRequest?.sortSequence = "1"
        queryHotelListRequest?.sortType = "1"
        queryHotelListRequest?.lat = currentLat
        queryHotelListRequest?.lng = currentLng
        // keywordType "1" is set only when both coordinates are positive and no keyword exists;
        // e.g. lat 30.2 and lng 120.1 with keyword null gives "1", while a landmark search keeps
        // its "2".
        if ((queryHotelListRequest?.lat
                ?: 0.0) > 0 && (queryHotelListRequest?.lng ?: 0.0) > 0
        ) {
            if (queryHotelListRequest?.keyword.isNullOrEmpty()) {
                queryHotelListRequest?.keywordType = "1"
            }
        }
        // The city and dates are saved to HotelSetting so the next opening can restore them in
        // initView and initCheckInTime.
        queryHotelListRequest?.cityName?.let { HotelSetting.cityName = it }
        queryHotelListRequest?.cityId?.let { HotelSetting.cityId = it.toLong() }
        queryHotelListRequest?.checkInDate?.let {
            HotelSetting.checkInDate = it.toLong()
        }
        queryHotelListRequest?.checkOutDate?.let {
            HotelSetting.checkOutDate = it.toLong()
        }
        // Unlike searchCondition, this falls back to LoginSetting.userCode when the intent has no
        // passengerCode.
        queryHotelListRequest?.checkInCode = intent?.getStringExtra("passengerCode") ?: LoginSetting.userCode
        queryHotelListRequest?.cityId?.let { HotelSetting.cityId = it.toLong() }
        queryHotelListRequest?.cityName?.let { HotelSetting.cityName = it }
        queryHotelListRequest?.checkInDate?.let {
            HotelSetting.checkInDate = it.toLong()
        }
        queryHotelListRequest?.checkOutDate?.let {
            HotelSetting.checkOutDate = it.toLong()
        }
        // Left null here when no scene is set, where searchCondition writes an empty string
        // instead.
        queryHotelListRequest?.companyCode = sceneBean?.businessCode
        gotoHotelListActivity(queryHotelListRequest, sceneBean, filterText)
    }

    /**
     * Clears the keyword, landmark and brand parts of the request; it runs after a location fix
     * and before a new city is applied, so an old keyword never follows the user to a new place.
     */
    private fun clearCondition() {
        queryHotelListRequest?.keywordId = null
        queryHotelListRequest?.keywordType = null
        queryHotelListRequest?.keyword = null
        queryHotelListRequest?.brand = null
        if (CollectionUtils.isNotEmpty(queryHotelListRequest?.filterConditions)) {
            queryHotelListRequest?.filterConditions?.let {
                // 倒序遍历，删除元素后下标仍然有效
                for (i in it.size - 1 downTo 0) {
                    if (it[i].contains("")) {
                        it.removeAt(i)
                    }
                }
            }
        }
        // Emptying the label fires textWatcher, which then hides the clear icon.
        tv_search_condition.text = ""
    }

    /**
     * Shared by both labels: a change to either one re-checks both, and each clear icon is shown
     * only while its label has text. INVISIBLE keeps the icon's space in the layout.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            val searchCondition = tv_search_condition.text.toString().trim()
            val priceLevel = tv_price_and_level.text.toString().trim()
            val showClear = searchCondition.isNotEmpty()
            val showPriceLevelClear = priceLevel.isNotEmpty()
            if (showClear) {
                iv_search_condition_delete.visibility = View.VISIBLE
            } else {
                iv_search_condition_delete.visibility = View.INVISIBLE
            }
            if (showPriceLevelClear) {
                iv_price_and_level_delete.visibility = View.VISIBLE
            } else {
                iv_price_and_level_delete.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * RxPermissions emits true only when both location permissions are granted; each grant builds
     * a fresh client and option before starting.
     */
    @SuppressLint("CheckResult")
    private fun getLocation() {
        //动态申请权限
        rxPermissions.request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe { granted ->
            if (granted) {
                //高德地图定位
                locationClient = AMapLocationClient(applicationContext)
                locationOption = AMapLocationClientOption()
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                locationOption?.locationMode = AMapLocationMode.Hight_Accuracy
                //需要地址信息，定位间隔1000毫秒
                locationOption?.isNeedAddress = true
                locationOption?.interval = 1000
                //只定位一次
                locationOption?.isOnceLocation = true
                locationClient?.setLocationOption(locationOption)
                // 设置定位监听
                locationClient?.setLocationListener(AMapLocationListener { location ->
                    run {
                        // Error code 0 means a usable fix; on any other code the request and the
                        // labels stay as they were.
                        if (location.errorCode == 0) {
                            // The city id is resolved asynchronously and arrives through the
                            // getCityId observer; an error containing "adcode" becomes the
                            // location-failure toast.
                            mViewModel.requestCityId(
                                location.adCode,
                                location.city,
                                null,
                                location.district,
                                location.province
                            )
                            currentLat = location.latitude
                            currentLng = location.longitude
                            clearCondition()
                            // Drops the last character of the city name, so a 3-character name
                            // keeps its first 2; the code expects the city to be non-empty.
                            currentCityName = location.city.substring(0, location.city.length - 1)
                            locationCityName = location.city
                            locationPoiName = location.poiName
                        }
                        // Stops the client after every callback, success or not.
                        locationClient?.stopLocation()
                    }
                })
                locationClient?.startLocation()
            } else {
                // When permission is refused, no city is set and the label is emptied.
                tv_location.text = ""
            }
        }
    }

    /**
     * A stored check-in earlier than now, including the default, is replaced by today with
     * check-out 86,400,000 ms (one day) later. Otherwise both stored dates are restored as they
     * are.
     */
    private fun initCheckInTime() {
        //入住日期已过期则重置为今天
        if (HotelSetting.checkInDate < System.currentTimeMillis()) {
            checkInDate = System.currentTimeMillis()
            checkOutDate = checkInDate?.plus(86400000)
            tv_check_in_time.text = DateUtils2.formatMillisWithPattern(checkInDate ?: 0L,"")
            tv_check_in_week.text = DateUtils2.getWeekdayGmt8(checkInDate ?: 0L)
            tv_check_out_time.text = DateUtils2.formatMillisWithPattern(checkOutDate ?: 0L,"")
            tv_check_out_week.text = DateUtils2.getWeekdayGmt8(checkOutDate ?: 0L)
            tv_total_night.text = ""
        } else {
            checkInDate = HotelSetting.checkInDate
            checkOutDate = HotelSetting.checkOutDate
            tv_check_in_time.text = DateUtils2.formatMillisWithPattern(checkInDate ?: 0L,"")
            tv_check_in_week.text = DateUtils2.getWeekdayGmt8(HotelSetting.checkInDate)

            tv_check_out_time.text = DateUtils2.formatMillisWithPattern(checkOutDate ?: 0L,"")
            tv_check_out_week.text = DateUtils2.getWeekdayGmt8(HotelSetting.checkOutDate)
            // Nights round up, e.g. 90,000,000 ms apart gives ceil(1.04) = 2 and 172,800,000 ms
            // gives exactly 2.
            val totalNight =
                ceil((checkOutDate!! - checkInDate!!).toDouble() / (24 * 60 * 60 * 1000))
                    .toInt()
            tv_total_night.text = "${totalNight}${""}"
        }
    }

    /**
     * Creates the request before anything else because every later step writes into it.
     */
    override fun initView() {
        queryHotelListRequest = QueryHotelListRequest()
        if (HotelSetting.cityName.length > 0) {
            tv_location.text = HotelSetting.cityName
            queryHotelListRequest?.cityName = HotelSetting.cityName
            queryHotelListRequest?.cityId = HotelSetting.cityId
            // A stored city whose id is -1 or 0 has no usable id, so the location is tried again
            // through openGPS.
            if (HotelSetting.cityId == -1L || HotelSetting.cityId == 0L) {
                openGPS()
            }
        } else {
            getLocation()
        }
        // In proxy mode the OA list is asked for with "1" and the scene-count request is skipped;
        // otherwise it uses "0" and also fetches the user's scene count.
        if (ModeSetting.isProxy) {
            chooseSceneView.setProxyText("${ModeSetting.passengerName}${""}")
            // Uses the scene read in initIntent; if no scene was passed, businessCode is null.
            mViewModel.requestOaList("1",passengerCode,sceneBean?.businessCode)
        } else {
            mViewModel.getUserSceneSize(LoginSetting.userCode)
            mViewModel.requestOaList("0",passengerCode,sceneBean?.businessCode)
        }
        // Runs last so the dates are set even when locating fails.
        initCheckInTime()
    }

    override fun initIntent() {
        super.initIntent()
        // A missing or differently typed extra leaves sceneBean null through the safe cast.
        sceneBean = intent?.getSerializableExtra("scene") as? SceneBean
        passengerCode = intent?.getStringExtra("passengerCode") ?: ""
    }

    override fun initListener() {
        iv_return.setOnClickListener {
            finish()
        }
        // Favourites also need a city; they get their own HotelDetailParam built from the same
        // city, dates and scene.
        rl_my_collection.setOnClickListener {
            if (queryHotelListRequest?.cityName.isNullOrEmpty()) {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val request = HotelDetailParam()
            request.checkInCode = intent?.getStringExtra("passengerCode") ?: LoginSetting.userCode
            request.checkInDate = "$checkInDate"
            request.checkOutDate = "$checkOutDate"
            request.cityId = queryHotelListRequest?.cityId
            request.cityName = queryHotelListRequest?.cityName
            request.sceneId = sceneBean?.sceneId ?: 0L
            startActivity<MyCollectionActivity>(
                "request_param" to request,
                "scene" to sceneBean
            )
        }
        tv_search_condition.setOnClickListener {
            searchCondition()
        }
        tv_location.setOnClickListener {
            // Request code 102; the chosen city or landmark is applied in onActivityResult.
            startActivityForResult<HotelChooseLocationActivity>(102)
        }
        tv_search.setOnClickListener {
            searchHotel()
        }
        // Each opening preloads the popup with the current price bounds and filter text, and dims
        // the window to 0.5 until its dismiss listener restores 1.
        tv_price_and_level.setOnClickListener {
            priceStarPopupWindow?.run {
                this.showAtLocation(
                    findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
                )
                this.setFilter(
                    queryHotelListRequest?.lowerPrice,
                    queryHotelListRequest?.ceilingPrice,
                    filterText
                )
                this.refreshView()
                bgAlpha(0.5f)
            }
        }
        rl_choose_time.setOnClickListener {
            // Request code 101; the result goes through changeDate.
            startActivityForResult<HotelChooseDateActivity>(101)
        }
        iv_navigation.setOnClickListener {
            openGPS()
        }
        tv_tab_internal.setOnClickListener {

        }
        tv_tab_foreign.setOnClickListener {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
        }
        // Both labels share one watcher so that each of them updates both clear icons.
        tv_search_condition.addTextChangedListener(textWatcher)
        tv_price_and_level.addTextChangedListener(textWatcher)
        iv_search_condition_delete.setOnClickListener {
            clearCondition()
        }
        // Clears every price, star and filter-condition field, including a brand condition set
        // through the keyword search.
        iv_price_and_level_delete.setOnClickListener {
            tv_price_and_level.text = ""
            queryHotelListRequest?.starRatings = null
            queryHotelListRequest?.lowerPrice = null
            queryHotelListRequest?.ceilingPrice = null
            filterText = ""
            queryHotelListRequest?.filterConditions = null
            queryHotelListRequest?.lowerPrice = null
            queryHotelListRequest?.ceilingPrice = null
            queryHotelListRequest?.starRatings = null
        }
        // Items are taken as TripApplicationBean; the popup shows the selected one together with
        // the current scene and city-control value.
        travelApplyAdapter.setOnItemClickListener { adapter, _, position ->
            run {
                val travelApply = adapter.data[position] as TripApplicationBean
                travelApplyDetailPopupWindow?.setNewData(
                    travelApply,
                    sceneBean, mHotelTravelCityControl
                )
                travelApplyDetailPopupWindow?.showAtLocation(
                    layout_parent,
                    Gravity.BOTTOM, 0, 0
                )
                bgAlpha(0.5f)
            }
        }
    }

    /**
     * Builds the popups and the adapter and registers the two broadcast actions handled in
     * onReceive; those action strings have to match the senders' exactly.
     */
    override fun initData() {
        initPriceStarPopupWindow()
        registerAction("com.jallaza.travel.geelytravel_ action_reset_scene")
        registerAction("com.jallaza.travel.geelytravel_ action_hotel_change_date")
        travelApplyDetailPopupWindow =
            HotelTravelApplyDetailPopupWindow(this, sceneBean,passengerCode)
        travelApplyDetailPopupWindow?.run {
            // Only the popup's own controls can close it, and closing it restores the window
            // alpha.
            isOutsideTouchable = false
            setAnimationStyle(R.style.take_photo_anim)
            setOnDismissListener {
                bgAlpha(1f)
            }
        }

        travelApplyAdapter = HotelTravelApplyAdapter()
        rv_travel_apply.adapter = travelApplyAdapter
        rv_travel_apply.layoutManager = LinearLayoutManager(this)
        rv_travel_apply.setHasFixedSize(true)
    }

    /**
     * Makes the status bar transparent as a side effect before returning the layout.
     */
    override fun layoutId(): Int {
        StatusBarUtils.transparentStatusBar(window)
        return R.layout.activity_hotel_complete_itinerary
    }

    override fun providerVMClass(): Class<HotelCompleteItineraryViewModel>? {
        return HotelCompleteItineraryViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        // Exactly one scene is applied at once and the chooser is hidden; an empty or longer list
        // shows the chooser, and only proxy mode opens the dialog.
        mViewModel.getDefaultScene().observe(this, { defaultScene ->
            if (defaultScene.sceneResults.size == 1) {
                setScene(defaultScene.sceneResults[0],  LoginSetting.userCode)
                chooseSceneView.visibility = View.INVISIBLE
            } else {
                chooseSceneView.visibility = View.VISIBLE
                if (ModeSetting.isProxy) {
                    showChooseSceneDialog(defaultScene)
                }
            }
        })

        // Pairs the new id with the name cut from the location fix and shows it as "city,poi".
        mViewModel.getCityId().observe(this, {
            queryHotelListRequest?.cityId = it
            queryHotelListRequest?.cityName = currentCityName
            tv_location.text = "${locationCityName}${","}${locationPoiName}"
        })
        // A null count or any count other than 1 keeps the scene chooser visible.
        mViewModel.getSceneSize().observe(this, {
            if (it == null || it != 1) {
                chooseSceneView.visibility = View.VISIBLE
            } else {
                chooseSceneView.visibility = View.INVISIBLE
            }
        })
        mViewModel.getOaList().observe(this, {
            onServiceControl(it)
        })
        // Without a usedDate, an OA request spanning more than 30 days by TimeUtils.elapsedDays
        // opens the calendar, e.g. 40 days; a shorter one goes straight to the list. With a
        // usedDate, it is stored and the calendar always opens.
        mViewModel.getBookingTimeBean().observe(this, {
            if (it.usedDate.isNullOrEmpty()) {
                if (oAQueryHotelListRequest != null) {
                    if ((TimeUtils.elapsedDays(oAQueryHotelListRequest?.checkInDate?.toLong() ?: 0L,
                            oAQueryHotelListRequest?.checkOutDate?.toLong() ?: 0L)) > 30) {
                        gotoHotelCalendarActivity(it)
                    } else {
                        gotoHotelListActivity(oAQueryHotelListRequest,oASceneBean,"")
                    }
                }
            } else {
                oAQueryHotelListRequest?.usedDate = it.usedDate
                gotoHotelCalendarActivity(it)
            }
        })
        // Errors mentioning "adcode" come from resolving the location's city, so they become a
        // prompt to pick the destination by hand.
        mViewModel.getError().observe(this, {
            if (it.contains("adcode")) {
                Toast.makeText(this, "定位失败,请手动选择目的地", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The fragment is reused; if it is still added it is removed first, because showing an
     * already-added fragment again throws IllegalStateException.
     */
    private fun showChooseSceneDialog(defaultScene: DefaultScene) {
        if (chooseSceneDialogFragment == null) {
            chooseSceneDialogFragment =
                ChooseSceneDialogFragment.newInstance(
                    defaultScene.sceneResults,
                    LoginSetting.userCode
                )
            chooseSceneDialogFragment?.isCancelable = true
            chooseSceneDialogFragment?.setChooseSceneListener(this)
        }

        if (chooseSceneDialogFragment != null) {
            if (chooseSceneDialogFragment!!.isAdded) {
                supportFragmentManager.beginTransaction().remove(chooseSceneDialogFragment!!)
                    .commit()
            }
            chooseSceneDialogFragment!!.show(supportFragmentManager, "chooseSceneDialogFragment")
        }
    }

    /**
     * serviceControl 0 hides the trip list and allows search, 1 shows the list and allows search,
     * and 2 shows it but disables search; null or any other value leaves both as they were.
     */
    private fun onServiceControl(bean: HotelOaListBean?) {
        mHotelTravelCityControl = bean?.hotelTravelCityControl
        when (bean?.serviceControl) {
            0 -> {
                ll_travel_apply.visibility = View.GONE
                tv_search.isEnabled = true
            }
            1 -> {
                ll_travel_apply.visibility = View.VISIBLE
                tv_search.isEnabled = true
            }
            2 -> {
                ll_travel_apply.visibility = View.VISIBLE
                tv_search.isEnabled = false
            }
        }
        // A null or empty list shows the empty-state text instead of the count and the list.
        if (bean?.tripApplicationList.isNullOrEmpty()) {
            rv_travel_apply.visibility = View.GONE
            tv_apply_count.visibility = View.GONE
            tv_empty_travel_apply.visibility = View.VISIBLE
        } else {
            tv_apply_count.text = "${bean?.tripApplicationList?.size}${""}"
            rv_travel_apply.visibility = View.VISIBLE
            tv_apply_count.visibility = View.VISIBLE
            tv_empty_travel_apply.visibility = View.GONE

            bean?.tripApplicationList?.forEach { it ->
                it.allDisabled = it.tripFlightList.all {
                    it.disabled
                }
            }


            travelApplyAdapter.setNewData(bean?.tripApplicationList)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A scene reset swaps the scene and reloads the OA list with the proxy flag ("1" or "0")
        // and the new businessCode.
        if (intent?.action == "com.jallaza.travel.geelytravel_ action_reset_scene") {
            sceneBean = intent.getSerializableExtra("scene") as SceneBean
            if (ModeSetting.isProxy) {
                chooseSceneView.setProxyText("${ModeSetting.passengerName}${""}")
                mViewModel.requestOaList("1",passengerCode,sceneBean?.businessCode)
            } else {
                mViewModel.requestOaList("0",passengerCode,sceneBean?.businessCode)
            }
        } else if (intent?.action == "com.jallaza.travel.geelytravel_ action_hotel_change_date") {
           changeDate(intent)
        }
    }

    /**
     * Called by ChooseSceneDialogFragment; it behaves the same as picking a scene automatically.
     */
    override fun onSceneChosen(sceneBean: SceneBean, passengerCode: String) = setScene(sceneBean, passengerCode)

    /**
     * Stores the chosen scene as the default through the view model. Only when getRoaming emits
     * true are the label, the LoginSetting scene fields and the dialog updated; false changes
     * nothing.
     */
    fun setScene(sceneBean: SceneBean, passengerCode: String) {
        mViewModel.setUserDefaultScene(sceneBean,  passengerCode)
        mViewModel.getRoaming().observe(this){
            if (it){
                this.sceneBean = sceneBean
                tv_current_scene.text = sceneBean.sceneName
                LoginSetting.sceneId = sceneBean.sceneId
                LoginSetting.sceneName = sceneBean.sceneName
                chooseSceneDialogFragment?.dismiss()
            }
        }
    }

    private fun changeDate(intent: Intent){
        // Missing extras read as 0, so both dates would fall at the epoch.
        val start = intent.getLongExtra("CHECK_IN_DATE", 0L)
        val end = intent.getLongExtra("CHECK_OUT_DATE", 0L)
        tv_check_in_time.text =
            DateUtils2.formatMillisWithPattern(start,"")
        tv_check_in_week.text = DateUtils2.getWeekdayGmt8(start)
        tv_check_out_time.text =
            DateUtils2.formatMillisWithPattern(end,"")
        tv_check_out_week.text = DateUtils2.getWeekdayGmt8(end)
        // Same round-up as initCheckInTime, e.g. 100,000,000 ms between dates gives 2 nights.
        val totalNight = ceil((end - start).toDouble() / (24 * 60 * 60 * 1000)).toInt()
        tv_total_night.text = "$totalNight${""}"
        // Stored only here, so the next search uses the new dates.
        checkInDate = start
        checkOutDate = end
    }

    //从OA跳转
    fun getAvailableBookingTime(
        requestOA: QueryHotelListRequest?,
        sceneOA: SceneBean?,
    ) {
        // Kept so the booking-time observer and the 105 result can reach the OA request and scene
        // after the view model answers.
        oAQueryHotelListRequest = requestOA
        oASceneBean = sceneOA
        // The answer arrives through the getBookingTimeBean observer in startObserve.
        mViewModel.getAvailableBookingTime(requestOA?.tripId)
    }

    /**
     * Opens the hotel list with the given request, scene and filter text under the same extra keys
     * that the 105 branch uses.
     */
    fun gotoHotelListActivity(
        requestParam: QueryHotelListRequest?,
        sceneBean: SceneBean?,
        filterText: String?
    ) {
        startActivity<HotelListActivity>(
            "REQUEST_PARAM" to requestParam,
            "scene" to sceneBean,
            "filterText" to filterText
        )
    }


    /**
     * Opens the date picker in OA mode with zero start and end dates and the OA request's allowed
     * check-in/check-out windows; the picked dates return under request code 105.
     */
    private fun gotoHotelCalendarActivity(bean: BookingTimeBean) {
        startActivityForResult<HotelChooseDateActivity>(
            105,
            "startDate" to 0L,
            "endDate" to 0L,
            "formOA" to true,
            "checkInDateStart" to oAQueryHotelListRequest?.checkInDateStart,
            "checkInDateEnd" to oAQueryHotelListRequest?.checkInDateEnd,
            "checkOutDateStart" to oAQueryHotelListRequest?.checkOutDateStart,
            "checkOutDateEnd" to oAQueryHotelListRequest?.checkOutDateEnd,
            "tripId" to oAQueryHotelListRequest?.tripId,
            "usedDate" to oAQueryHotelListRequest?.usedDate
        )
    }

    companion object

    /**
     * The popup gets a transparent background, a confirm handler built from the popup and this
     * activity, and a dismiss listener that restores full alpha.
     */
    private fun initPriceStarPopupWindow() {
        priceStarPopupWindow = PriceStarPopupWindow(this)
        priceStarPopupWindow?.run {
            this.setAnimationStyle(R.style.take_photo_anim)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@HotelCompleteItineraryActivity, R.color.transparent)))
            this.setOnConfirmListener(PriceStarFilterLambda(this, this@HotelCompleteItineraryActivity))
            setOnDismissListener {
                bgAlpha(1f)
            }
            this.refreshView()
        }
    }

    /**
     * With location services on, it locates at once; otherwise a dialog that cannot be cancelled
     * sends the user to the system location settings under request code 104.
     */
    private fun openGPS() {

        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            getLocation()
        } else {
            AlertDialog.Builder(this)
                .setTitle("")
                .setMessage("部分功能需要您开启定位")
                .setPositiveButton("") { _, _ ->
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 104)
                }.setCancelable(false)
                .show()
        }
    }

    /**
     * Results other than RESULT_OK are ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Retries locating after the user comes back from the location settings.
                104 -> getLocation()
                101 -> {
                    // Expects the date picker to return an intent whenever it reports OK.
                    changeDate(data!!)
                }
                102 -> {
                    // Clearing first keeps a previous keyword or landmark from applying to the new
                    // destination.
                    clearCondition()
                    val city = data?.getSerializableExtra("city") as City?
                    val hotelCityOrMarkBean =
                        data?.getSerializableExtra("hotelCityOrMarkBean") as HotelCityOrMarkBean?
                    if (city != null) {
                        queryHotelListRequest?.cityName = city.cityName
                        queryHotelListRequest?.cityId = city.cityId
                        queryHotelListRequest?.keywordType = null
                        currentLat = null
                        currentLng = null
                        tv_location.text = city.cityName
                    }
                    // When both a city and a landmark come back, the landmark is applied second
                    // and wins. Type 1 is handled like a plain city; any other type becomes a
                    // landmark keyword (keywordType "2") with its own coordinates.
                    if (hotelCityOrMarkBean != null) {
                        //        1：行政区  2：地标
                        val keywordType =
                            hotelCityOrMarkBean.cityLandmarkType
                        if (keywordType == 1) {
                            queryHotelListRequest?.cityName = hotelCityOrMarkBean.cityName
                            queryHotelListRequest?.cityId = hotelCityOrMarkBean.cityId
                            queryHotelListRequest?.keywordType = null
                            currentLat = null
                            currentLng = null
                            tv_location.text = hotelCityOrMarkBean.cityName
                        } else {
                            queryHotelListRequest?.cityName = hotelCityOrMarkBean.cityName
                            queryHotelListRequest?.cityId = hotelCityOrMarkBean.cityId
                            queryHotelListRequest?.keyword = hotelCityOrMarkBean.landmarkName
                            queryHotelListRequest?.keywordType = "2"
                            currentLat = hotelCityOrMarkBean.lat?.toDouble()
                            currentLng = hotelCityOrMarkBean.lng?.toDouble()
                            queryHotelListRequest?.lat = hotelCityOrMarkBean.lat?.toDouble()
                            queryHotelListRequest?.lng = hotelCityOrMarkBean.lng?.toDouble()
                            queryHotelListRequest?.keywordId = hotelCityOrMarkBean.landmarkId.toString()
                            tv_location.text = hotelCityOrMarkBean.cityName
                            tv_search_condition.text = hotelCityOrMarkBean.landmarkName
                        }
                    }
                }
                103 -> {
                    val searchBean =
                        data?.getSerializableExtra("searchResultListBean") as SearchResultListBean
                    // An unchanged keyword leaves the request and both labels as they were.
                    if (searchBean.isChangeKeyWord == false) return
                    if (queryHotelListRequest != null) {
                        // Search type "1" is treated as a brand: it becomes the only filter
                        // condition and the coordinates are cleared. Other types set the keyword
                        // and its id, and take coordinates only when both lat and lng are
                        // non-empty.
                        if (searchBean.keywordType.equals("1")) {
                            queryHotelListRequest?.brand = searchBean.keyword
                            queryHotelListRequest?.filterConditions = mutableListOf(
                                "" + searchBean.keyword
                            )
                            currentLat = null
                            currentLng = null
                        } else {
                            queryHotelListRequest?.brand = ""
                            queryHotelListRequest?.filterConditions = null
                            queryHotelListRequest?.keyword = searchBean.keyword
                            queryHotelListRequest?.keywordId = searchBean.keywordId.toString()
                            if (StringUtils.isNotEmpty(searchBean.lat) && StringUtils.isNotEmpty(
                                    searchBean.lng
                                )
                            ) {
                                currentLat = searchBean.lat?.toDouble()
                                currentLng = searchBean.lng?.toDouble()
                            }
                        }
                        // Maps the search screen's keyword types onto the request's: e.g. "4"
                        // becomes "5", "5" becomes "4", "8" becomes "6", "2" and "6" become "2",
                        // and unknown types fall back to "3".
                        queryHotelListRequest?.keywordType = when (searchBean.keywordType) {
                            "1" -> {
                                "3"
                            }
                            "2", "6" -> {
                                "2"
                            }
                            "4" -> {
                                "5"
                            }
                            "5" -> {
                                "4"
                            }
                            "8" -> {
                                "6"
                            }
                            "9" -> {
                                "9"
                            }
                            else -> {
                                "3"
                            }
                        }

                    }
                    // The labels are refreshed even when the request is null.
                    tv_location.text = queryHotelListRequest?.cityName
                    tv_search_condition.text = searchBean.keyword
                }
                105->{
                    val startDate = data?.getLongExtra("CHECK_IN_DATE", 0L)
                    val endDate = data?.getLongExtra("CHECK_OUT_DATE", 0L)
                    // Puts the dates picked in the OA calendar on the OA request and opens the
                    // hotel list with an empty filter text.
                    oAQueryHotelListRequest?.checkInDate = startDate.toString()
                    oAQueryHotelListRequest?.checkOutDate = endDate.toString()
                    startActivity<HotelListActivity>(
                        "REQUEST_PARAM" to oAQueryHotelListRequest,
                        "scene" to oASceneBean,
                        "filterText" to ""
                    )
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client and closes any popup still showing, so no window outlives
        // the activity.
        locationClient?.onDestroy()
        locationClient = null
        locationOption = null
        if (priceStarPopupWindow?.isShowing == true) {
            priceStarPopupWindow?.dismiss()
        }
        if (travelApplyDetailPopupWindow?.isShowing == true) {
            travelApplyDetailPopupWindow?.dismiss()
        }
    }
}
