/*
 * Shows hotel search results in two ways: as a paged, pull-to-refresh list, and as a map with one
 * price marker per hotel plus a horizontal snapping card list. The QueryHotelListRequest read from
 * the launching intent is the shared state. Every control (keyword, dates, city, price and star,
 * sort, filters, fast-filter chips, map long press) edits it in place and then calls onRefresh,
 * which resets paging and asks the view model for page one. Answers arrive through the view
 * model's LiveData in startObserve, which feeds the list adapter, the markers (via setMapData) and
 * the popups. Results of the keyword, date and location screens return through onActivityResult
 * under request codes 102, 101 and 103, and the MapView gets each lifecycle call forwarded.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.HotelListViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.BubbleSetting
import com.jallaza.travel.geelytravel.bean.City
import com.jallaza.travel.geelytravel.bean.HotelCityOrMarkBean
import com.jallaza.travel.geelytravel.bean.HotelFilterBean
import com.jallaza.travel.geelytravel.bean.HotelListBean
import com.jallaza.travel.geelytravel.bean.HotelSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.SearchResultListBean
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.extend.dipToPx as toPx
import com.jallaza.travel.geelytravel.ui.hotel.MyCollectionActivity
import com.jallaza.travel.geelytravel.ui.hotel.SearchHotelKeywordActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.TextSpanUtils
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView
import com.jallaza.travel.geelytravel.widget.bubbles.BubblePopupWindow
import kotlinx.android.synthetic.main.activity_hotel_list.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColor

/**
 * Implements load-more for hotelAdapter (bound to rvHotel in initData) and pull-to-refresh for
 * refreshLayout. So onLoadMoreRequested and onRefresh are the two entry points that send hotel
 * list requests, apart from the map long-press handler built in setMapData.
 */
class HotelListActivity : BaseVMActivity<HotelListViewModel>(), BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /** The list for a search (what the search form sends with startActivity; the trip manager and the change screen call this). */
        fun start(context: Context, request: QueryHotelListRequest?, sceneBean: SceneBean?, filterText: String?) {
            // The extra keys REQUEST_PARAM, scene and filterText must match what initView reads. A
            // null request skips initView's first refresh and filter load, and any later onRefresh
            // throws on its non-null assertion.
            context.startActivity<HotelListActivity>("REQUEST_PARAM" to request, "scene" to sceneBean, "filterText" to filterText)
        }
    }

    /**
     * The price/star, filter and policy popups are created in initData and the sort popup in
     * initView. Until then they are null, which is why they are reached through safe calls.
     */
    private var priceStarPopupWindow: PriceStarPopupWindow? = null
    private var sortPopupWindow: HotelSortPopupWindow? = null
    private var filterPopupWindow: NewHotelFilterPopupWindow? = null
    private var hotelPolicyPopupWindow: HotelPolicyPopupWindow? = null
    /**
     * The single query object that every control mutates in place. It also carries paging
     * (pageIndex, pageSize) and is copied field by field into HotelDetailParam when leaving for
     * details or favourites.
     */
    private var queryHotelListRequest: QueryHotelListRequest? = null
    /**
     * hotelAdapter and mapAdapter are lateinit and assigned in initData and initMapHotelList.
     * initListener dereferences them directly, so it must run after initData, or the lateinit
     * access throws.
     */
    private lateinit var hotelAdapter: HotelListAdapter
    private lateinit var mapAdapter: HotelMapListAdapter
    /**
     * Attached to rv_map_hotel_list in initMapHotelList. The onscroll listener asks it for the
     * snapped card to learn which hotel is current.
     */
    private lateinit var snapHelper: SnapHelper
    // initView (which empties it) runs before initData (which attaches it), so it exists from the start.
    private var fastFilterAdapter = FastFilterAdapter()
    /**
     * Passed on unchanged to the keyword search, favourites and detail screens.
     */
    private var sceneBean: SceneBean? = null
    /**
     * Set only by the hotelFilterData observer. Tapping rlFilter before that result arrives reads
     * it uninitialized and throws.
     */
    private lateinit var hotelFilterBean: HotelFilterBean
    /**
     * Text for the current price/star choice. initView styles the price button by whether it is
     * empty, and it is handed back to the price popup's setFilter each time the popup opens.
     */
    private var filterText: String? = null
    /**
     * Index of the current hotel in mHotelList, markList and the map card list. It is set to 0 in
     * setMapData, by a marker click, or by the snapped card once scrolling stops.
     */
    private var mapPos: Int = 0
    /**
     * Toggled by rlChangeMode. While it is false, showing the policy popup also dims the window
     * and hides map_view.
     */
    private var isMapMode: Boolean = false              //  是否是地图模式
    /**
     * Turned on by a map long press inside the current city. With keywordType "1", setMapData then
     * pins the query's lat/lng instead of showing the user's own location.
     */
    private var isMapLongClickMode: Boolean = false
    private var bubblePopupWindow: BubblePopupWindow? = null
    /**
     * Passed to the keyword screen as its starting text and to setMapData as the long-press pin
     * title. It is reset to empty whenever the keyword is cleared.
     */
    private var searchWords: String = ""          //  筛选后关键字
    /**
     * Selected filter names. initView may make this the very list stored in the request, and the
     * chip and filter handlers assign it back, so edits here and request.filterConditions act on
     * one list.
     */
    private var filterConditions: MutableList<String> = mutableListOf()
    /**
     * A 1-based page counter. onRefresh resets it to 1 and each load-more increments it before
     * requesting, so the first load-more after a refresh asks for pageIndex 2 with pageSize 20.
     */
    private var currentPage: Int = 1
    private var pageSize: Int = 20
    /**
     * For i below the hotel count, entry i is hotel i's marker. Search pins are appended after the
     * hotels, so loops bounded by hotel indices never reach them.
     */
    private var markList = ArrayList<Marker>() //覆盖物数据集合
    /**
     * The last list handed to setMapData. The card scroll listener reads prices from it to redraw
     * marker icons.
     */
    private var mHotelList:List<HotelListBean> = listOf()
    /**
     * Created on the main thread with the activity, so its runnables run on the UI thread. It
     * holds only the bubble's timed dismiss, and onDestroy removes all of its callbacks.
     */
    private val handler = Handler()

    /**
     * Results are acted on only with RESULT_OK; a cancelled screen leaves the query and the UI
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101 -> {
                    // Absent extras default to 0. A null data intent makes the non-null assertions
                    // below throw.
                    val startDate = data?.getLongExtra("CHECK_IN_DATE", 0L)
                    val endDate = data?.getLongExtra("CHECK_OUT_DATE", 0L)
                    // The dates are not applied here. They go out through OrderBroadcastManager,
                    // and changeDate updates the query and labels when the change-date action
                    // reaches onReceive.
                    OrderBroadcastManager.sendHotelChangeDate(startDate!!, endDate!!)
                }

                102 -> {
                    // The plain as cast means a result without a SearchResultListBean throws here.
                    val bean = data?.getSerializableExtra("searchResultListBean") as SearchResultListBean
                    // true and null both count as a changed keyword. Only an explicit false skips
                    // straight to a refresh with the query untouched.
                    if (bean.isChangeKeyWord != false) {

                        // Maps the search screen's keyword type onto the query's own codes: "1"
                        // becomes "3" and sets brand, and "2" and "6" become "2" with coordinates.
                        // "4" becomes "5", "5" becomes "4", "9" stays "9" with coordinates, and
                        // anything else becomes "3". Every branch except "1" sets brand to empty.
                        when (bean.keywordType) {
                            "1" -> {
                                queryHotelListRequest?.keywordType = "3"
                                queryHotelListRequest?.brand = bean.keyword
                            }
                            "2", "6" -> {
                                queryHotelListRequest?.keywordType = "2"
                                queryHotelListRequest?.brand = ""
                                queryHotelListRequest?.lat = bean.lat?.toDouble()
                                queryHotelListRequest?.lng = bean.lng?.toDouble()
                                queryHotelListRequest?.keyword = bean.keyword
                                queryHotelListRequest?.keywordId = bean.keywordId.toString()
                            }
                            "4" -> {
                                queryHotelListRequest?.keywordType = "5"
                                queryHotelListRequest?.brand = ""
                                queryHotelListRequest?.keyword = bean.keyword
                                queryHotelListRequest?.keywordId = bean.keywordId.toString()
                            }
                            "5" -> {
                                queryHotelListRequest?.keywordType = "4"
                                queryHotelListRequest?.brand = ""
                                queryHotelListRequest?.keyword = bean.keyword
                                queryHotelListRequest?.keywordId = bean.keywordId.toString()
                            }
                            "9" -> {
                                queryHotelListRequest?.keywordType = "9"
                                queryHotelListRequest?.brand = ""
                                queryHotelListRequest?.lat = bean.lat?.toDouble()
                                queryHotelListRequest?.lng = bean.lng?.toDouble()
                                queryHotelListRequest?.keyword = bean.keyword
                                queryHotelListRequest?.keywordId = bean.keywordId.toString()
                            }
                            else -> {
                                queryHotelListRequest?.keywordType = "3"
                                queryHotelListRequest?.brand = ""
                                queryHotelListRequest?.keyword = bean.keyword
                                queryHotelListRequest?.keywordId = bean.keywordId.toString()
                            }
                        }

                        //清空数据
                        bean.keyword.run {
                            // An empty or null keyword undoes what the when just set: brand,
                            // keywordType, keyword and keywordId all become null. For example, a
                            // type "4" result with a null keyword ends with keywordType null, not
                            // "5", and the clear icon hidden.
                            if (isNullOrEmpty()) {
                                findViewById<TextView>(R.id.tvSearchKeyWord).text = ""
                                searchWords = ""
                                queryHotelListRequest?.brand = null
                                queryHotelListRequest?.keywordType = null
                                queryHotelListRequest?.keyword = null
                                queryHotelListRequest?.keywordId = null
                                findViewById<ImageView>(R.id.ivClearKeyWord).visibility = View.GONE
                            } else {
                                findViewById<TextView>(R.id.tvSearchKeyWord).text = bean.keyword
                                searchWords = bean.keyword ?: ""
                                findViewById<ImageView>(R.id.ivClearKeyWord).visibility = View.VISIBLE
                            }
                        }

                        onRefresh()

                    } else {
                        onRefresh()
                    }
                }

                103 -> {
                    // Either extra may be absent, and both are read with nullable casts. When both
                    // are present, the landmark bean is applied second and its city wins.
                    val city = data?.getSerializableExtra("city") as City?
                    val hotelCityOrMarkBean = data?.getSerializableExtra("hotelCityOrMarkBean") as HotelCityOrMarkBean?

                    if (city != null) {
                        queryHotelListRequest?.cityName = city.cityName
                        queryHotelListRequest?.cityId = city.cityId
                        queryHotelListRequest?.keywordType = null
                        queryHotelListRequest?.keywordId = null
                        queryHotelListRequest?.keyword = null
                        queryHotelListRequest?.lat = null
                        queryHotelListRequest?.lng = null
                        findViewById<TextView>(R.id.tvHotelCity).text = city.cityName
                        findViewById<TextView>(R.id.tvSearchKeyWord).text = ""
                        searchWords = ""
                    }
                    if (hotelCityOrMarkBean != null) {
                        // Landmark type 1 behaves like a plain city pick, clearing the keyword and
                        // coordinates. Any other type turns the landmark into a type "2" keyword:
                        // landmarkId, landmarkName and its lat/lng fill keywordId, keyword and
                        // lat/lng, and the name appears in the search box.
                        when (hotelCityOrMarkBean.cityLandmarkType) {
                            1 -> {
                                queryHotelListRequest?.cityName = hotelCityOrMarkBean.cityName
                                queryHotelListRequest?.cityId = hotelCityOrMarkBean.cityId
                                queryHotelListRequest?.keywordType = null
                                queryHotelListRequest?.keywordId = null
                                queryHotelListRequest?.keyword = null
                                queryHotelListRequest?.lat = null
                                queryHotelListRequest?.lng = null

                                findViewById<TextView>(R.id.tvHotelCity).text = hotelCityOrMarkBean.cityName
                                findViewById<TextView>(R.id.tvSearchKeyWord).text = ""
                                searchWords = ""
                            }
                            else -> {
                                queryHotelListRequest?.cityName = hotelCityOrMarkBean.cityName
                                queryHotelListRequest?.cityId = hotelCityOrMarkBean.cityId
                                queryHotelListRequest?.keywordType = "2"
                                queryHotelListRequest?.keywordId = hotelCityOrMarkBean.landmarkId.toString()
                                queryHotelListRequest?.keyword = hotelCityOrMarkBean.landmarkName
                                queryHotelListRequest?.lat = hotelCityOrMarkBean.lat?.toDouble()
                                queryHotelListRequest?.lng = hotelCityOrMarkBean.lng?.toDouble()

                                findViewById<TextView>(R.id.tvHotelCity).text = hotelCityOrMarkBean.cityName
                                findViewById<TextView>(R.id.tvSearchKeyWord).text = hotelCityOrMarkBean.landmarkName
                                searchWords = hotelCityOrMarkBean.landmarkName ?: ""
                            }
                        }
                    }

                    // A new city or landmark resets sorting to type "1", sequence "2" and re-greys
                    // the sort button before the list reloads.
                    resetSortCondition()

                    findViewById<ImageView>(R.id.ivClearKeyWord).visibility = View.GONE

                    onRefresh()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must receive the activity's lifecycle calls. This forwards onCreate with the
        // saved state, matching onSaveInstanceState, onResume, onPause and onDestroy in this
        // class.
        findViewById<MapView>(R.id.map_view).onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending bubble auto-dismiss so it cannot run after destruction. Each popup
        // that is still showing is closed before the window goes away.
        handler.removeCallbacksAndMessages(null)
        priceStarPopupWindow?.run {
            if (isShowing) {
                dismiss()
            }
        }
        sortPopupWindow?.run {
            if (isShowing) {
                dismiss()
            }
        }
        filterPopupWindow?.run {
            if (isShowing) {
                dismiss()
            }
        }
        hotelPolicyPopupWindow?.run {
            if (isShowing) {
                dismiss()
            }
        }
        bubblePopupWindow?.run {
            if (isShowing) {
                dismiss()
            }
        }

        // The map is destroyed last, after the popups that sit over it have been dismissed.
        findViewById<MapView>(R.id.map_view).onDestroy()
    }

    override fun onLoadMoreRequested() {
        // The page is advanced first and written into the shared query, so after a refresh the
        // first load-more sends pageIndex 2. The false flag marks an append, handled by the
        // loadMoreHotelData observer. queryHotelListRequest must be non-null here.
        currentPage++
        queryHotelListRequest?.pageSize = pageSize
        queryHotelListRequest?.pageIndex = currentPage
        mViewModel.getHotelList(queryHotelListRequest!!, false)
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map_view).onPause()
    }

    /**
     * Only the change-date action has a branch. Any other action, including the registered
     * reset-scene one, goes no further than super.onReceive.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        intent?.run {
            when (action) {
                "com.jallaza.travel.geelytravel_ action_hotel_change_date" -> {
                    changeDate(intent)
                }
            }
        }
    }

    override fun onRefresh() {
        // The request is posted on refreshLayout with a 500 ms delay rather than sent at once, and
        // the spinner is switched on inside the runnable. Paging returns to page 1 and the true
        // flag marks a replacement of the list. Each call posts its own runnable, so rapid calls
        // send several requests.
        refreshLayout.postDelayed({
            refreshLayout.isRefreshing = true
            queryHotelListRequest?.pageIndex = 1
            queryHotelListRequest?.pageSize = pageSize
            currentPage = 1
            mViewModel.getHotelList(queryHotelListRequest!!, true)
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map_view).onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.map_view).onSaveInstanceState(outState)
    }

    //地图界面列表
    private fun initMapHotelList(){
        // Cards sit in a horizontal list with 6 dp spacing. The LinearSnapHelper settles each
        // swipe on one card, and onscroll then selects that card's marker.
        mapAdapter = HotelMapListAdapter()
        snapHelper = LinearSnapHelper()
        val layoutManager  = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        rv_map_hotel_list.apply{
            adapter = mapAdapter
            setLayoutManager(layoutManager)
            addItemDecoration(DividerDecoration(context.toPx(6), context.toPx(6), context.toPx(6), 0))
            // onscroll is a property declared further down. Kotlin initializes properties during
            // construction, so it exists by the time initData calls this method.
            addOnScrollListener(onscroll)
        }
        //获取吸附的view
        snapHelper.attachToRecyclerView(rv_map_hotel_list)

    }

    /**
     * Restores sort type "1" and sequence "2" and resets the sort button's text, colour and arrow.
     * The popup gets setNewData(false), the same flag initView passes when the query has no
     * latitude and keywordType is neither "2" nor "9".
     */
    private fun resetSortCondition() {
        sortPopupWindow?.setNewData(false)
        queryHotelListRequest?.sortType = "1"
        queryHotelListRequest?.sortSequence = "2"
        findViewById<TextView>(R.id.tvSortStyle).text = ""
        tvSortStyle.textColor = resources.getColor(R.color.colorGreyE2E2E2)
        ivArrowSortStyle.setImageResource(R.drawable.ic_arrow_down)
    }

    override fun initBroadcast() {
        super.initBroadcast()
        // Both actions go through the base class's registerAction; onReceive has a branch only for
        // the change-date one.
        registerAction("com.jallaza.travel.geelytravel_ action_reset_scene")
        registerAction("com.jallaza.travel.geelytravel_ action_hotel_change_date")
    }

    /**
     * Reads the launch extras, then seeds the sort popup, the price button style, the date labels
     * and the keyword box from the query, posts the first refresh and requests the filter options.
     * Everything from the date labels on sits inside queryHotelListRequest?.run and is skipped
     * when REQUEST_PARAM is absent.
     */
    override fun initView() {

        queryHotelListRequest = intent?.getSerializableExtra("REQUEST_PARAM") as? QueryHotelListRequest
        sceneBean = intent?.getSerializableExtra("scene") as? SceneBean
        filterText = intent?.getStringExtra("filterText")
        sortPopupWindow = HotelSortPopupWindow(this, "")
        if (sortPopupWindow != null) {
            // The flag is true when the query carries a latitude or its keywordType is "2" or "9".
            // The loadMoreHotelData observer recomputes it the same way.
            sortPopupWindow!!.setNewData(queryHotelListRequest?.lat != null || queryHotelListRequest?.keywordType == "2" || queryHotelListRequest?.keywordType == "9")
        }
        // A non-empty filterText from the launcher marks the price/star button as active with its
        // dot and colour.
        if (StringUtils.isNotEmpty(filterText)) {
            viewPriceStarPoint.visibility = View.VISIBLE
            tvPriceAndLevel.textColor = resources.getColor(R.color.colorPriceStar)
            ivArrowSortStyle.setImageResource(R.drawable.ic_arrow_up)
        } else {
            viewPriceStarPoint.visibility = View.INVISIBLE
            tvPriceAndLevel.textColor = resources.getColor(R.color.colorGreyE2E2E2)
            ivArrowSortStyle.setImageResource(R.drawable.ic_arrow_down)
        }
        // Reuses the request's own list when there is one, so chip toggles edit
        // request.filterConditions directly; otherwise it starts from a fresh empty list.
        filterConditions = queryHotelListRequest?.filterConditions
                ?: mutableListOf()
        queryHotelListRequest?.run {

            // Dates travel as millisecond strings. A null date formats as 0, and a non-numeric one
            // makes toLong throw.
            val checkInDateText = DateUtils.formatMillisWithPattern(checkInDate?.toLong() ?: 0, "").toString()
            val checkOutDateText = DateUtils.formatMillisWithPattern(checkOutDate?.toLong() ?: 0, "").toString()

            tvCheckInTime.text = TextSpanUtils.colorSubstring(checkInDateText, DateUtils.formatMillisWithPattern(this.checkInDate?.toLong() ?: 0, ""), ContextCompat.getColor(this@HotelListActivity, R.color.colorPriceStar))
            tvCheckOutTime.text = TextSpanUtils.colorSubstring(checkOutDateText, DateUtils.formatMillisWithPattern(this.checkOutDate?.toLong() ?: 0, ""), ContextCompat.getColor(this@HotelListActivity, R.color.colorPriceStar))

            fastFilterAdapter.setNewData(emptyList())
            // brand takes precedence over keyword in the search box: if brand is set, the box
            // shows it even when keyword is also set. With neither, the clear icon is hidden.
            if (brand.isNullOrEmpty()) {
                if (keyword.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.ivClearKeyWord).visibility = View.INVISIBLE
                } else {
                    findViewById<TextView>(R.id.tvSearchKeyWord).text = keyword
                    searchWords = keyword ?: ""
                    findViewById<ImageView>(R.id.ivClearKeyWord).visibility = View.VISIBLE
                }
            } else {
                findViewById<TextView>(R.id.tvSearchKeyWord).text = brand
                searchWords = brand ?: ""
                findViewById<ImageView>(R.id.ivClearKeyWord).visibility = View.VISIBLE
            }
            showSwitchHotelButton()

            // The first list request is posted here with its delay. The filter request below goes
            // out at once and needs checkInCode, cityName and sceneId non-null.
            onRefresh()

            mViewModel.getHotelFilter(checkInCode!!, cityId, cityName!!, sceneId!!)

        }

    }

    override fun initListener() {

        ivReturn.setOnClickListener {
            finish()
        }

        // Swaps between list and map: map mode shows map_layout and hides the refresh list and the
        // back-to-top button, and list mode reverses this. Both views show the same data, so
        // switching sends no request.
        rlChangeMode.setOnClickListener {
            if(isMapMode){
                isMapMode = !isMapMode
                tvMode.text = ""
                btnBackToTop.visibility = View.VISIBLE
                ivMode.imageResource = R.drawable.selector_ic_map_mode
                map_layout.visibility = View.INVISIBLE
                refreshLayout.visibility =View.VISIBLE

            }else{
                isMapMode = !isMapMode
                tvMode.text = ""
                btnBackToTop.visibility = View.INVISIBLE
                ivMode.imageResource = R.drawable.selector_ic_list_mode
                map_layout.visibility = View.VISIBLE
                refreshLayout.visibility =View.INVISIBLE
            }
        }

        btnMyLocation.setOnClickListener {
            //定位
            showMyLocation()
        }

        //反馈
        btnFeedBack.setOnClickListener {
            startActivity<HotelFeedBackActivity>()
        }

        tvSearchKeyWord.setOnClickListener {
            startActivityForResult<SearchHotelKeywordActivity>(102, "REQUEST_PARAM" to queryHotelListRequest, "scene" to sceneBean, "keyword" to searchWords)
        }

        // Clearing the keyword sets brand and landmark to empty and nulls keyword and keywordId.
        // keywordType "2" is downgraded to "3", any other type becomes null, and the list reloads.
        ivClearKeyWord.setOnClickListener { view ->
            view.visibility = View.GONE
            tvSearchKeyWord.text = ""
            queryHotelListRequest?.brand = ""
            queryHotelListRequest?.landmark = ""
            searchWords = ""
            filterConditions.filterNot { it.contains(searchWords) }
            queryHotelListRequest?.keyword = null
            queryHotelListRequest?.keywordId = null
            if (queryHotelListRequest?.keywordType == "2") {
                queryHotelListRequest?.keywordType = "3"
            } else {
                queryHotelListRequest?.keywordType = null
            }
            onRefresh()
        }

        // Both date labels open the same chooser with request code 101 and the same extras, so
        // either tap edits the whole stay. The answer is handled in onActivityResult.
        findViewById<TextView>(R.id.tvCheckInTime).setOnClickListener {
            startActivityForResult<HotelChooseDateActivity>(101,
                    "startDate" to queryHotelListRequest?.checkInDate?.toLong(),
                    "endDate" to queryHotelListRequest?.checkOutDate?.toLong(),
                    "checkInDateStart" to queryHotelListRequest?.checkInDateStart,
                    "checkInDateEnd" to queryHotelListRequest?.checkInDateEnd,
                    "checkOutDateStart" to queryHotelListRequest?.checkOutDateStart,
                    "checkOutDateEnd" to queryHotelListRequest?.checkOutDateEnd,
                    "formOA" to queryHotelListRequest?.formOA,
                    "tripId" to queryHotelListRequest?.tripId,
                    "usedDate" to queryHotelListRequest?.usedDate)
        }

        findViewById<TextView>(R.id.tvCheckOutTime).setOnClickListener {
            startActivityForResult<HotelChooseDateActivity>(101,
                    "startDate" to queryHotelListRequest?.checkInDate?.toLong(),
                    "endDate" to queryHotelListRequest?.checkOutDate?.toLong(),
                    "checkInDateStart" to queryHotelListRequest?.checkInDateStart,
                    "checkInDateEnd" to queryHotelListRequest?.checkInDateEnd,
                    "checkOutDateStart" to queryHotelListRequest?.checkOutDateStart,
                    "checkOutDateEnd" to queryHotelListRequest?.checkOutDateEnd,
                    "formOA" to queryHotelListRequest?.formOA,
                    "tripId" to queryHotelListRequest?.tripId,
                    "usedDate" to queryHotelListRequest?.usedDate)
        }

        // With useOaPolicy true, the policy already in the query is shown at once, and hotelPolicy
        // must be non-null. Otherwise the policy is fetched and then shown by the hotelPolicyData
        // observer; that fetch needs checkInCode, cityId and sceneId non-null.
        findViewById<MediumBoldTextView>(R.id.tvTravelStandard).setOnClickListener {
            //控制差旅标准弹窗
            queryHotelListRequest?.let { quest ->
                if (quest.useOaPolicy == true) {
                    hotelPolicyPopupWindow?.let { policyPop ->
                        policyPop.showAtLocation((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0), Gravity.BOTTOM, 0, 0)
                    }
                    // In list mode the window is dimmed and map_view hidden while the popup shows.
                    // The dismiss listener set in initData calls bgAlpha(1f) and shows map_view
                    // again.
                    if (!isMapMode) {
                        bgAlpha(0.5f)
                        map_view.visibility = View.INVISIBLE
                    }

                    hotelPolicyPopupWindow?.setNewData(quest.hotelPolicy!!, queryHotelListRequest?.cityName
                            ?: "")

                } else {
                    mViewModel.getHotelPolicy(quest.checkInCode!!, quest.cityId!!, quest.sceneId!!)
                }
            }
        }

        //跳转收藏列表
        findViewById<ImageButton>(R.id.btnCollection).setOnClickListener {

            // The favourites screen receives only the check-in code, dates, city, scene and trip
            // id from the query, plus the date-window and OA extras passed separately. Keyword and
            // filters are not carried over.
            val hotelDetailParam = HotelDetailParam()

            queryHotelListRequest?.apply {
                hotelDetailParam.checkInCode = checkInCode
                hotelDetailParam.checkInDate = checkInDate
                hotelDetailParam.checkOutDate = checkOutDate
                hotelDetailParam.cityId = cityId
                hotelDetailParam.cityName = cityName
                hotelDetailParam.sceneId = sceneId
                hotelDetailParam.tripId = tripId
            }

            startActivity<MyCollectionActivity>(
                    "request_param" to hotelDetailParam,
                    "scene" to sceneBean,
                    "checkInDateStart" to queryHotelListRequest?.checkInDateStart,
                    "checkInDateEnd" to queryHotelListRequest?.checkInDateEnd,
                    "checkOutDateStart" to queryHotelListRequest?.checkOutDateStart,
                    "checkOutDateEnd" to queryHotelListRequest?.checkOutDateEnd,
                    "formOA" to queryHotelListRequest?.formOA,
                    "tripId" to queryHotelListRequest?.tripId,
                    "usedDate" to queryHotelListRequest?.usedDate)
        }

        //酒店列表点击进入详情
        hotelAdapter.setOnItemClickListener {
            adapter, _, position ->
            val hotel: HotelListBean = adapter.data[position] as HotelListBean
            goHotelInfo(hotel)
        }

        mapAdapter.setOnItemClickListener {
            adapter, _, position ->
            val hotel: HotelListBean = adapter.data[position] as HotelListBean
            goHotelInfo(hotel)
        }

        // Each chip's state lives in fastFilterAdapter.getMap(). The entry must exist, which the
        // hotelFilterData observer ensures by setting every chip to false; otherwise the non-null
        // assertion throws. A tap on an unselected chip flips it to true and adds its text to
        // filterConditions, and a second tap flips it back and removes it.
        fastFilterAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as String).let {
                fastFilterAdapter.getMap()[it] = !fastFilterAdapter.getMap()[it]!!
                if (fastFilterAdapter.getMap()[it]!!) {
                    filterConditions.add(it)
                } else {
                    filterConditions.remove(it)
                }
                adapter.notifyDataSetChanged()
                // Assigning the list back keeps the request pointing at filterConditions even when
                // initView started from a fresh list.
                queryHotelListRequest?.filterConditions = filterConditions
                onRefresh()
            }
        }

        btnBackToTop.setOnClickListener { rvHotel.scrollToPosition(0) }


        // Opens the price/star popup below the button and primes it with the query's current price
        // bounds and filterText.
        rlPriceAndLevel.setOnClickListener { view ->
            priceStarPopupWindow?.run {
                showAsDropDown(view)
                setFilter(queryHotelListRequest?.lowerPrice, queryHotelListRequest?.ceilingPrice, filterText)
            }
        }

        rlSortStyle.setOnClickListener { view -> sortPopupWindow?.showAsDropDown(view) }

        // The arrow turns to 180° while the popup is open and back to 0 in its dismiss listener.
        // On every open, the popup is refilled with the filter options, current conditions, bed
        // type, brand and landmark.
        rlFilter.setOnClickListener { view ->
            ivArrowFilter.rotation = 180f
            filterPopupWindow?.run {
                setFilterData(hotelFilterBean, filterConditions, queryHotelListRequest?.bedType, queryHotelListRequest?.brand
                        ?: "", queryHotelListRequest?.landmark ?: "")
            }
            filterPopupWindow?.showAsDropDown(view)
        }

        priceStarPopupWindow?.run {
            setOnConfirmListener { lowerPrice, cellingPrice, priceText, starText, star ->
                queryHotelListRequest?.lowerPrice = if ("" == lowerPrice || "0"
                                == lowerPrice) null else lowerPrice
                // Empty and "0" are both stored as null. So lowerPrice "0" with ceiling "300"
                // sends no lower bound and an upper bound of "300".
                queryHotelListRequest?.ceilingPrice = if ("" == cellingPrice || "0" == cellingPrice) null else cellingPrice
                if (star.isNotEmpty()) {
                    queryHotelListRequest?.starRatings = star
                } else {
                    queryHotelListRequest?.starRatings = null
                }
                // Combines the two labels: only a price gives the price text, only a star gives
                // the star text, both give "price , star", and neither gives null.
                filterText = when {
                    priceText.isEmpty() && starText.isEmpty() -> null
                    priceText.isNotEmpty() && starText.isEmpty() -> priceText
                    priceText.isEmpty() && starText.isNotEmpty() -> starText
                    else -> "$priceText , $starText"
                }
                // The active styling (dot, colour, arrow) turns on unless both lowerPrice and
                // starText are empty.
                if (lowerPrice.isEmpty() && starText.isEmpty()) {
                    tvPriceAndLevel.text = ""
                    viewPriceStarPoint.visibility = View.INVISIBLE
                    tvPriceAndLevel.textColor = resources.getColor(R.color.colorGreyE2E2E2)
                    ivArrowPriceAndLevel.setImageResource(R.drawable.ic_arrow_down_lightgray)
                } else {
                    viewPriceStarPoint.visibility = View.VISIBLE
                    tvPriceAndLevel.textColor = resources.getColor(R.color.colorPM)
                    ivArrowPriceAndLevel.setImageResource(R.drawable.ic_arrow_down_pm)
                }
                priceStarPopupWindow?.dismiss()
                onRefresh()
            }
        }

        sortPopupWindow?.run {
            // sortType and sortSequence are stored as strings. Choosing any sort marks the sort
            // button active and reloads the list.
            setOnSortListener { sortType, sortName, sortSequence ->
                queryHotelListRequest?.sortType = sortType.toString()
                queryHotelListRequest?.sortSequence = sortSequence.toString()
                findViewById<TextView>(R.id.tvSortStyle).text = sortName
                tvSortStyle.textColor = resources.getColor(R.color.colorPM)
                ivArrowSortStyle.setImageResource(R.drawable.ic_arrow_up)
                onRefresh()
            }
            setOnDismissListener {
                ivArrowSortStyle.rotation = 0f
            }
        }

        filterPopupWindow?.run {
            setOnConfirmListener { filterDataMap ->
                queryHotelListRequest?.brand = ""
                queryHotelListRequest?.landmark = ""
                val validRooms: MutableList<String> = mutableListOf()
                val ratings: MutableList<String> = mutableListOf()
                var bedType: String? = null

                // Joins each selected child's conditionName into brand with commas, so selections
                // A then B give "A,B". With nothing selected, brand stays empty.
                filterDataMap[""]?.let {
                    it.forEach { filter ->
                        filter.filterData.forEach { child ->
                            if (queryHotelListRequest?.brand.isNullOrEmpty()) {
                                if (child.isSelected) {
                                    queryHotelListRequest?.brand = child.conditionName
                                }
                            } else {
                                if (child.isSelected) {
                                    queryHotelListRequest?.brand = "${queryHotelListRequest?.brand},${child.conditionName}"
                                }
                            }
                        }
                    }
                }

                // Joins selections into landmark the same way. Each selected child also overwrites
                // keyword and sets keywordType "3", so the last selection becomes the keyword.
                filterDataMap[""]?.let {
                    it.forEach { filter ->
                        filter.filterData.forEach { child ->
                            if (queryHotelListRequest?.landmark.isNullOrEmpty()) {
                                if (child.isSelected) {
                                    queryHotelListRequest?.landmark = child.conditionName
                                }
                            } else {
                                if (child.isSelected) {
                                    queryHotelListRequest?.landmark = "${queryHotelListRequest?.landmark},${child.conditionName}"
                                }
                            }

                            if (child.isSelected) {
                                queryHotelListRequest?.keyword =  child.conditionName
                                queryHotelListRequest?.keywordType = "3"
                            }
                        }
                    }
                }

                // bedType takes the last selected child of a group whose filterType matches, and
                // every selected child is added to ratings.
                filterDataMap[""]?.let {
                    it.forEach { filter ->
                        filter.filterData.forEach { child ->
                            if (child.isSelected) {
                                if (filter.filterType == "") {
                                    bedType = child.conditionName
                                }

                                if (child.isSelected) {
                                    ratings.add(child.conditionName)
                                }
                            }
                        }
                    }
                }

                // bedType is null when nothing matched, which removes any earlier bed type from
                // the query.
                queryHotelListRequest?.bedType = bedType

                // validRooms collects every selected child of its group.
                filterDataMap[""]?.let {
                    it.forEach { filter ->
                        filter.filterData.forEach { child ->
                            if (child.isSelected) validRooms.add(child.conditionName)
                        }
                    }
                }

                // filterConditions is the list the request and the chips also use, so it is
                // cleared and refilled in place: ratings first, then validRooms.
                filterConditions.clear()
                filterConditions.addAll(ratings)
                filterConditions.addAll(validRooms)
                queryHotelListRequest?.filterConditions = filterConditions
                filterPopupWindow?.dismiss()

                // Re-syncs every chip with the new conditions: a chip is on exactly when its text
                // is in filterConditions.
                for (i in 0 until fastFilterAdapter.data.size) {
                    fastFilterAdapter.getMap()[fastFilterAdapter.data[i]] = filterConditions.contains(fastFilterAdapter.data[i])
                }

                // bool becomes true when any group in any map entry has a selected child, and it
                // decides whether the filter button shows as active. return@forEach only moves on
                // to the next element, like continue; the outcome is the same because bool is
                // never reset to false.
                var bool = false
                filterDataMap.values.forEach {
                    it.forEach {
                        if (it.filterData.any { it.isSelected }) {
                            bool = true
                            return@forEach
                        }
                    }
                    if (bool) {
                        return@forEach
                    }
                }
                if (bool) {
                    tvFilter.textColor = resources.getColor(R.color.colorPM)
                    viewFilterPoint.visibility = View.VISIBLE
                    ivArrowFilter.setImageResource(R.drawable.ic_filter_arrow_pm)
                } else {
                    tvFilter.textColor = resources.getColor(R.color.colorGreyE2E2E2)
                    viewFilterPoint.visibility = View.INVISIBLE
                    ivArrowFilter.setImageResource(R.drawable.ic_filter_arrow_gray)
                }

                fastFilterAdapter.notifyDataSetChanged()
                onRefresh()
            }
            setOnDismissListener {
                ivArrowFilter.rotation = 0f
            }
        }

        // The city label is visible only through showSwitchHotelButton. It opens the location
        // chooser, whose answer arrives under request code 103.
        findViewById<TextView>(R.id.tvHotelCity).setOnClickListener {
            startActivityForResult<HotelChooseLocationActivity>(103)
        }
    }

    /**
     * Runs only on API 23 and up. Builds both lists, the chip row, the refresh layout and the
     * price, filter and policy popups; initListener attaches listeners to these objects and so
     * must come after.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        // Proxy mode hides the favourites button; otherwise it is shown.
        if (ModeSetting.isProxy) {
            findViewById<ImageButton>(R.id.btnCollection).visibility = View.INVISIBLE
        } else {
            findViewById<ImageButton>(R.id.btnCollection).visibility = View.VISIBLE
        }
        hotelAdapter = HotelListAdapter()
        hotelAdapter.run {
            // The load-more callback fires as rvHotel nears its end and leads to
            // onLoadMoreRequested.
            setOnLoadMoreListener(this@HotelListActivity, rvHotel)
        }
        rvHotel.run {
            layoutManager = LinearLayoutManager(this@HotelListActivity)
            adapter = hotelAdapter
        }

        //地图页面初始化
        initMapHotelList()

        // The instance attached to rvFastFilter below is this one. Chip data arrives later through
        // the hotelFilterData observer.
        fastFilterAdapter = FastFilterAdapter()
        rvFastFilter.run {
            layoutManager = LinearLayoutManager(this@HotelListActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(DividerDecoration(0, context.toPx(4), 0, 0))
            // Any scroll-state change of the chip row dismisses the hint bubble, so it does not
            // stay pinned beside a moving chip.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    bubblePopupWindow?.dismiss()
                }
            })
            adapter = fastFilterAdapter
        }

        refreshLayout.run {
            setColorSchemeColors(ContextCompat.getColor(this@HotelListActivity, R.color.colorPM))
            setOnRefreshListener(this@HotelListActivity)
        }
        priceStarPopupWindow = PriceStarPopupWindow(this)
        filterPopupWindow = NewHotelFilterPopupWindow(this)
        // Slides in from the bottom and closes on an outside touch. Its dismiss listener undoes
        // the dim and the hidden map_view set when it was shown.
        hotelPolicyPopupWindow = HotelPolicyPopupWindow(this).apply {
            animationStyle = R.style.AnimBottom
            setOnDismissListener {
                bgAlpha(1f)
                map_view.visibility = View.VISIBLE
            }
            isOutsideTouchable = true
        }
    }

    override fun layoutId(): Int = R.layout.activity_hotel_list

    override fun providerVMClass(): Class<HotelListViewModel> = HotelListViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        mViewModel.run {
            // Refresh result: hides the spinner and replaces the list. With no hotels, markers and
            // cards are cleared and setCurrentCityLocation centres the camera on the query point
            // or city. Otherwise setMapData redraws markers and cards from the same list.
            refreshHotelData().observe(this@HotelListActivity, Observer { bean ->
                refreshLayout.isRefreshing = false
                if (bean.list.isNullOrEmpty()) {
                    hotelAdapter.setNewData(mutableListOf())
                    // the map's markers and swipe list go with the list: no earlier hotel stays on the map
                    markList.clear()
                    map_view.map.clear(true)
                    mapAdapter.setNewData(mutableListOf())
                    setCurrentCityLocation()
                } else {
                    hotelAdapter.setNewData(bean.list)
                    setMapData(bean.list, searchWords)
                }
            })

            // Append result: recomputes the sort popup flag, copies the first new hotel's cityId
            // into the query, then appends rows. An empty or null page calls loadMoreEnd, which
            // stops further load-more calls. Appended rows are not added to the map.
            loadMoreHotelData().observe(this@HotelListActivity, Observer { bean ->

                sortPopupWindow?.run {
                    setNewData(queryHotelListRequest?.lat != null || queryHotelListRequest?.keywordType == "2"
                        || queryHotelListRequest?.keywordType == "9")
                }
                //刷新 去更新 cityId
                if (!bean.list.isNullOrEmpty()) {
                    queryHotelListRequest?.cityId = bean.list[0]?.cityId
                }

                if (bean.list == null || bean.list.isEmpty()) {
                    hotelAdapter.loadMoreEnd()
                } else {
                    hotelAdapter.addData(bean.list)
                    hotelAdapter.loadMoreComplete()
                }
            })

            // Shows the fetched policy the same way the travel-standard tap does when useOaPolicy
            // is true, including the dim in list mode.
            hotelPolicyData().observe(this@HotelListActivity, Observer { hotelPolicy ->
                hotelPolicyPopupWindow?.run {
                    showAtLocation((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0), Gravity.BOTTOM, 0, 0)
                }
                if (!isMapMode) {
                    bgAlpha(0.5f)
                    map_view.visibility = View.INVISIBLE
                }
                hotelPolicyPopupWindow?.setNewData(hotelPolicy, queryHotelListRequest?.cityName
                        ?: "")
            })

            // Fills the chip row and registers every chip as unselected. While
            // BubbleSetting.isShowBubble is on, a chip meeting the bubble condition pops the hint
            // under location_line. Storing hotelFilterBean here is what makes the filter popup
            // usable.
            hotelFilterData().observe(this@HotelListActivity, Observer { bean ->
                fastFilterAdapter.setNewData(bean.fastScreen)

                bean.fastScreen?.run {
                    forEach {
                        fastFilterAdapter.getMap()[it] = false
                        if (BubbleSetting.isShowBubble && it == "") {
                            popBubble(location_line)
                        }
                    }
                }

                hotelFilterBean = bean
            })

            // Every error message stops the refresh spinner, whether or not it is shown.
            errorMessage.observe(this@HotelListActivity, Observer {
                refreshLayout.isRefreshing = false
                // 定位相关的错误不提示
                if (!it.contains("adcode")) {
                    Toast.makeText(this@HotelListActivity, "$it", Toast.LENGTH_SHORT).show()
                }
            })
            // Network exceptions go to onNetError, whose callback stops the spinner.
            exceptionData().observe(this@HotelListActivity, Observer { it ->
                it?.run {
                    onNetError(this@HotelListActivity, this) {
                        refreshLayout.isRefreshing = false
                    }
                }
            })


        }

    }

    /**
     * Forward-geocodes the city name, passing cityId as the city argument, and animates to the
     * first match at zoom 15. A null name does nothing. Code 1000 with no result shows a not-found
     * toast, and any other code is shown as a toast of the number.
     */
    private fun getCityLatlon(cityName: String?,cityId:Long?) {
        if (cityName != null) {
            val geocodeSearch = GeocodeSearch(this)
            geocodeSearch.setOnGeocodeSearchListener(object: GeocodeSearch.OnGeocodeSearchListener{
                /**
                 * 地理编码查询回调
                 */
                override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                    if (rCode == 1000 ) {
                        if ( result != null &&  result.geocodeAddressList != null && result.geocodeAddressList.size > 0) {
                            val address = result.geocodeAddressList[0]
                            if(address!=null){
                                val lp = address.latLonPoint
                                val latlng = LatLng(lp.latitude, lp.longitude)
                                //设置地图中心点
                                findViewById<MapView>(R.id.map_view).map.animateCamera(
                                        CameraUpdateFactory.newLatLngZoom(latlng, 15f)
                                )
                            }
                        } else {
                            Toast.makeText(this@HotelListActivity,  "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@HotelListActivity, rCode.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
                override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {

                }
            })
            val query = GeocodeQuery(cityName, cityId?.toString())
            geocodeSearch.getFromLocationNameAsyn(query)

        }
    }

    /**
     * 设置地图点位
     */
    private fun setMapData(hotelList: List<HotelListBean>, poiName: String?){

        // Stored so the card scroll listener redraws icons from the same list the markers were
        // built from.
        mHotelList = hotelList

        map_view.map.uiSettings.isZoomControlsEnabled = false

        map_view.map.setInfoWindowAdapter(MapInfoWindowAdapter())

        // Wipes every earlier marker, search pins included, before redrawing. markList is cleared
        // with it so its indices line up with the new list.
        markList.clear()
        map_view.map.clear(true)

        // Collects every marker position, which the camera later fits with 80 px padding. The only
        // caller passes a non-empty list, so it holds at least one point.
        var builder = LatLngBounds.Builder()
        //酒店目标点
        hotelList.forEachIndexed {
            // Marker i belongs to hotel i. The first hotel gets the selected icon and the rest the
            // plain one, and each marker carries its HotelListBean as object. Every hotel needs
            // lat and lng, or the assertions throw.
            index, hotelListBean ->
            val latlng = LatLng(hotelListBean?.lat!!.toDouble(),hotelListBean?.lng!!.toDouble())

            //在地图上添加marker
            val  markerOption = MarkerOptions()
            markerOption.position(latlng)
            //初始化marker
            if(index == 0){
                markerOption.icon(BitmapDescriptorFactory.fromView(getPriceView(hotelListBean.lowestPrice, true)))
            }else{
                markerOption.icon(BitmapDescriptorFactory.fromView(getPriceView(hotelListBean.lowestPrice, false)))
            }
            markerOption.draggable(false)
            markerOption.visible(true)

            val marker = map_view.map.addMarker(markerOption)
            // Hotel markers never open an info window; only the search pins below call
            // showInfoWindow.
            marker.isInfoWindowEnable=false
            marker.`object` = hotelListBean
            markList.add(marker)

            builder.include(latlng)
        }

        //设置起始位置
        when(queryHotelListRequest?.keywordType){
            //经纬度类型 且是长按选点模式下
            "1" -> {
               // For keywordType "1", a long-press session pins the query's lat/lng; otherwise the
               // user's own location is shown instead.
               if(isMapLongClickMode){
                   var  markerOption = MarkerOptions()
                   val latlng = LatLng(queryHotelListRequest?.lat!!,queryHotelListRequest?.lng!!)
                   markerOption.position(latlng)
                   markerOption.draggable(false)
                   markerOption.visible(true)
                   markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_local_position))
                   var marker = map_view.map.addMarker(markerOption)

                   markList.add(marker)
                   builder.include(latlng)
                }else{
                   showMyLocation()
                }
            }
            //关键字带坐标 则添加标注
            "2","9" ->{
                // A keyword with coordinates ("2" or "9") gets a pin titled with the keyword, with
                // its info window open. The pin joins the bounds, so the camera frames it together
                // with the hotels.
                var  markerOption = MarkerOptions()
                val latlng = LatLng(queryHotelListRequest?.lat!!,queryHotelListRequest?.lng!!)
                markerOption.position(latlng)
                markerOption.draggable(false)
                markerOption.title(queryHotelListRequest?.keyword)
                markerOption.visible(true)
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_local_position))
                var marker = map_view.map.addMarker(markerOption)
                marker.showInfoWindow()
                markList.add(marker)
                builder.include(latlng)
            }
            //地图长按
            "10" ->{
                // A long-pressed point ("10") clears the search box and titles the pin with
                // poiName, which the caller passes as searchWords; its info window opens.
                var  markerOption = MarkerOptions()
                findViewById<TextView>(R.id.tvSearchKeyWord).text = ""
                val latlng = LatLng(queryHotelListRequest?.lat!!,queryHotelListRequest?.lng!!)
                markerOption.position(latlng)
                markerOption.title(poiName)
                markerOption.draggable(false)
                markerOption.visible(true)
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_local_position))
                var marker = map_view.map.addMarker(markerOption)
                marker.showInfoWindow()
                markList.add(marker)
                builder.include(latlng)
            }
        }


        // Selection restarts at the first hotel: its marker is raised and the card list scrolls to
        // the first card, matching the selected icon given to index 0 above. The camera then fits
        // every included point.
        if(markList.isNotEmpty()){
            mapPos = 0
            markList[mapPos].setToTop()
            rv_map_hotel_list.scrollToPosition(mapPos)
        }

        //地图中心点确定为所有点位的中心点
        map_view.map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),80))

        //添加点击事件
        map_view.map.setOnMarkerClickListener { selectedMark ->
            for (i in hotelList.indices) {
                // Finds the hotel by comparing coordinates, not marker identity. The match becomes
                // current (card scrolled, marker raised, selected icon, camera centred), and every
                // other hotel marker gets the plain icon. A search pin whose point matches no
                // hotel leaves all hotel markers plain.
                if (hotelList[i]?.lat?.toDouble() == selectedMark.position.latitude
                        && hotelList[i]?.lng?.toDouble() == selectedMark.position.longitude) {
                    mapPos = i
                    rv_map_hotel_list.scrollToPosition(mapPos)
                    markList[i].setToTop()
                    markList[i].setIcon(BitmapDescriptorFactory.fromView(getPriceView(hotelList[mapPos]?.lowestPrice, true)))
                    map_view.map.animateCamera(CameraUpdateFactory.newLatLng(markList[i].position))
                } else {
                    markList[i].setIcon(BitmapDescriptorFactory.fromView(getPriceView(hotelList[i]?.lowestPrice, false)))
                }
            }

            // Draws the search pin for the current keywordType again, following the same rules as
            // the first drawing, and appends it to markList after the hotels.
            when (queryHotelListRequest?.keywordType) {
                "1" -> {
                    if (isMapLongClickMode) {
                        val markerOption = MarkerOptions()
                        val latlng = LatLng(queryHotelListRequest?.lat!!, queryHotelListRequest?.lng!!)
                        markerOption.position(latlng)
                        markerOption.draggable(false)
                        markerOption.visible(true)
                        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_local_position))
                        val marker = map_view.map.addMarker(markerOption)
                        marker.isInfoWindowEnable = false
                        markList.add(marker)
                        builder.include(latlng)
                    } else {
                        showMyLocation()
                    }
                }
                "2", "9" -> {
                    val markerOption = MarkerOptions()
                    val latlng = LatLng(queryHotelListRequest?.lat!!, queryHotelListRequest?.lng!!)
                    markerOption.position(latlng)
                    markerOption.draggable(false)
                    markerOption.title(queryHotelListRequest?.keyword)
                    markerOption.visible(true)
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_local_position))
                    val marker = map_view.map.addMarker(markerOption)
                    marker.showInfoWindow()
                    markList.add(marker)
                    builder.include(latlng)
                }
                "10" -> {
                    val markerOption = MarkerOptions()
                    val latlng = LatLng(queryHotelListRequest?.lat!!, queryHotelListRequest?.lng!!)
                    markerOption.position(latlng)
                    markerOption.title(poiName)
                    markerOption.draggable(false)
                    markerOption.visible(true)
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_local_position))
                    val marker = map_view.map.addMarker(markerOption)
                    marker.showInfoWindow()
                    markList.add(marker)
                    builder.include(latlng)
                }
            }
            // Returning false leaves the click unconsumed, so the map's default marker-click
            // handling still runs.
            false
        }

        //长按设置为当前点位
        map_view.map.setOnMapLongClickListener { latLng ->

            val geocodeSearch = GeocodeSearch(this)
            // A long press reverse-geocodes the point (radius 100) and asks the view model which
            // city it lies in. Only a point inside the query's current city switches the search to
            // that point.
            geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, p1: Int) {

                    result?.run{
                        regeocodeAddress?.run {
                            // Sends adCode, city, district and province, plus an address built
                            // from city, district and the first road's name (nothing when there is
                            // no road).
                            mViewModel.getCityIdByLocation(adCode, city, null, district, province
                                    , "${city}${district}${roads.firstOrNull()?.name ?: ""}")
                        }
                    }

                    // a fresh LiveData per press: earlier presses' observers and the last city do not fire again
                    mViewModel.cityId = MutableLiveData()
                    // This observer is registered whether or not the reverse geocode returned a
                    // result.
                    mViewModel.cityIdData().observe(this@HotelListActivity,
                            Observer<Long> {
                                // In the same city, the query becomes keywordType "10" at the
                                // pressed point with keyword and id cleared. Paging restarts at
                                // page 1 of 20, long-press mode turns on, and the list reloads at
                                // once rather than through onRefresh's delay. A different city
                                // only shows a toast and changes nothing.
                                if(it ==  queryHotelListRequest?.cityId){
                                    queryHotelListRequest?.keywordType = "10"
                                    queryHotelListRequest?.keyword = null
                                    queryHotelListRequest?.keywordId = null
                                    queryHotelListRequest?.lat = latLng.latitude
                                    queryHotelListRequest?.lng = latLng.longitude
                                    queryHotelListRequest?.pageIndex =1
                                    queryHotelListRequest?.pageSize =20
                                    currentPage = 1
                                    isMapLongClickMode = true
                                    mViewModel.getHotelList(queryHotelListRequest!!, true)
                                }else{
                                    Toast.makeText(this@HotelListActivity,"超出搜索城市范围",Toast.LENGTH_SHORT).show()
                                }
                            })

                }

                override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

                }
            })

            val query = RegeocodeQuery(LatLonPoint(latLng.latitude, latLng.longitude), 100f, "autonavi")
            geocodeSearch.getFromLocationAsyn(query)

        }

       // The card list gets the same list in the same order as the markers, so card i and marker i
       // are the same hotel.
       mapAdapter.setNewData(hotelList)

    }

     // 获取自定义覆盖物价格View
    private fun getPriceView(price: Double?,isSelected:Boolean): View {
        // Inflates a fresh view per call; the callers turn it into a marker icon with
        // BitmapDescriptorFactory.fromView.
        val layoutInflate = layoutInflater
        val view: View = layoutInflate.inflate(R.layout.map_custom_overlays_layout,null)

        var tvText:TextView = view.findViewById(R.id.tv_price) as TextView
        val viewTriangle: View = view.findViewById(R.id.iv_icon)
        // The price is truncated to whole units, so 299.9 shows as "299".
        val result = "${(price?.toInt())}"
        tvText.setText(result)
        // true selects the ic_hotel_circle_bg and ic_hotel_triangle backgrounds, false the _select
        // variants. Callers pass true only for the current hotel.
        if(isSelected){
            tvText.backgroundResource = R.drawable.ic_hotel_circle_bg
            viewTriangle.backgroundResource = R.drawable.ic_hotel_triangle
        }else{
            tvText.backgroundResource = R.drawable.ic_hotel_circle_bg_select
            viewTriangle.backgroundResource = R.drawable.ic_hotel_triangle_select
        }

        return view
    }

    private val onscroll = object: RecyclerView.OnScrollListener () {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView,newState)
            when(newState){
                // Acts only once scrolling has settled. The snapped card's position becomes
                // mapPos, and its marker is raised, given the selected icon and zoomed to at 15;
                // every other hotel marker turns plain. findSnapView must return a card, or the
                // assertion throws.
                RecyclerView.SCROLL_STATE_IDLE ->{
                    //获取吸附的View
                    var view = snapHelper.findSnapView(recyclerView.layoutManager)
                    mapPos = recyclerView.layoutManager!!.getPosition(view!!) //拿到索引

                    for (i in mHotelList.indices) {
                        // Skips indices that markList does not cover.
                        if(i<=markList.size - 1){
                            if(i == mapPos){
                                markList[i].setToTop()
                                markList[i].setIcon(BitmapDescriptorFactory.fromView(getPriceView(mHotelList[mapPos].lowestPrice, true)))
                                val latlng = markList[i].position
                                map_view.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15f))
                            }else{
                                markList[i].setIcon(BitmapDescriptorFactory.fromView(getPriceView(mHotelList[i].lowestPrice, false)))
                            }
                        }
                    }


                }
            }
        }
    }

    /**
     * Copies the query's check-in code, dates, city, scene, keyword, coordinates, filters and trip
     * id into HotelDetailParam, then the tapped hotel's locationId and hotelId. keywordId must be
     * numeric or null for toLong. The extras match those sent to favourites.
     */
    private fun goHotelInfo(bean: HotelListBean) {
        val hotelDetailParam = HotelDetailParam()
        queryHotelListRequest?.run {
            hotelDetailParam.checkInCode = checkInCode
            hotelDetailParam.checkInDate = checkInDate
            hotelDetailParam.checkOutDate = checkOutDate
            hotelDetailParam.cityId = cityId
            hotelDetailParam.filterConditions = filterConditions
            hotelDetailParam.cityName = cityName
            hotelDetailParam.sceneId = sceneId
            hotelDetailParam.keyword = keyword
            hotelDetailParam.keywordId = keywordId?.toLong()
            hotelDetailParam.keywordType = keywordType
            hotelDetailParam.lat = lat?.toString()
            hotelDetailParam.lng = lng?.toString()
            hotelDetailParam.tripId = tripId
        }
        hotelDetailParam.locationId = bean.locationId
        hotelDetailParam.hotelId = bean.hotelId
        hotelDetailParam.agreementHotel = bean.hotelTags?.contains("") ?: false
        startActivity<HotelInfoActivity>(
                "request_param" to hotelDetailParam,
                "scene" to sceneBean,
                "checkInDateStart" to queryHotelListRequest?.checkInDateStart,
                "checkInDateEnd" to queryHotelListRequest?.checkInDateEnd,
                "checkOutDateStart" to queryHotelListRequest?.checkOutDateStart,
                "checkOutDateEnd" to queryHotelListRequest?.checkOutDateEnd,
                "formOA" to queryHotelListRequest?.formOA,
                "tripId" to queryHotelListRequest?.tripId,
                "usedDate" to queryHotelListRequest?.usedDate)
    }

    /**
     * Applies dates from the change-date broadcast: updates both labels, stores the millis as
     * decimal strings and mirrors them into HotelSetting, then reloads. For example, 86400000
     * becomes "86400000", the form initView reads back with toLong. Absent extras become 0, and a
     * null intent makes the assertions throw.
     */
    private fun changeDate(intent: Intent?) {

        val startDate = intent?.getLongExtra("CHECK_IN_DATE", 0L)
        val endDate = intent?.getLongExtra("CHECK_OUT_DATE", 0L)

        val checkInDate = DateUtils.formatMillisWithPattern(startDate!!, "").toString()
        val checkOutDate = DateUtils.formatMillisWithPattern(endDate!!, "").toString()

        tvCheckInTime.text = TextSpanUtils.colorSubstring(checkInDate, DateUtils.formatMillisWithPattern(startDate, ""), ContextCompat.getColor(this, R.color.colorPriceStar))
        tvCheckOutTime.text = TextSpanUtils.colorSubstring(checkOutDate, DateUtils.formatMillisWithPattern(endDate, ""), ContextCompat.getColor(this, R.color.colorPriceStar))

        queryHotelListRequest?.checkInDate = startDate.toString()
        queryHotelListRequest?.checkOutDate = endDate.toString()

        HotelSetting.checkInDate = startDate
        HotelSetting.checkOutDate = endDate

        onRefresh()
    }

    /**
     * Shows a hint bubble below the given view and closes it after 2000 ms through handler.
     * Tapping its text cancels that timer, closes the bubble and sets BubbleSetting.isShowBubble
     * to false, so later filter loads no longer pop it.
     */
    private fun popBubble(view: View) {
        bubblePopupWindow = BubblePopupWindow(this)
        val layoutInflater = LayoutInflater.from(this)
        val bubbleContentView = layoutInflater.inflate(R.layout.item_bubble_location_show, null)
        val textView = bubbleContentView.findViewById<TextView>(R.id.location)
        bubblePopupWindow?.setBubbleContent(bubbleContentView, R.color.colorBubbleBg)
        bubblePopupWindow?.showBelowView(view)
        handler.postDelayed(Runnable {
            bubblePopupWindow?.dismiss()
        }, 2000)

        textView.setOnClickListener {
            handler.removeCallbacksAndMessages(null)
            BubbleSetting.isShowBubble = false
            bubblePopupWindow?.dismiss()
        }
    }

    /**
     * 将当前城市设置为地图中心点
     */
    private fun setCurrentCityLocation(){
        // 已有坐标时直接以该坐标为中心
        if(queryHotelListRequest?.lat != null && queryHotelListRequest?.lng != null){
            // Zoom 15, the same level used for city geocoding and for snapped cards.
            val latlng = LatLng(queryHotelListRequest?.lat!!,queryHotelListRequest?.lng!!)
             //设置地图中心点
            map_view.map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(latlng, 15f)
            )
        }else{
            // Without coordinates, the city name is geocoded asynchronously, and the camera moves
            // only when that answer arrives.
            getCityLatlon(queryHotelListRequest?.cityName, queryHotelListRequest?.cityId)
        }

    }

    /**
     * 显示我的位置
     */
    private fun showMyLocation(){
        // Turns on the map's own location layer with a custom icon, and it stays on afterwards.
        // The locate button and setMapData (for keywordType "1" outside long-press mode) both call
        // this.
        var myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(1)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_position_my_position))
        myLocationStyle.showMyLocation(true)
        map_view.map.setMyLocationStyle(myLocationStyle)
        map_view.map.isMyLocationEnabled = true
    }

    /**
     * 从 OA 进入时隐藏收藏按钮，并按城市管控显示城市入口
     */
    private fun showSwitchHotelButton() {
        // A null query changes nothing.
        queryHotelListRequest?.let {
            if (it.formOA == true) {
                findViewById<ImageButton>(R.id.btnCollection).visibility = View.GONE
            }
            if (it.formOA == true && it.hotelTravelCityControl == "1") {
                findViewById<TextView>(R.id.tvHotelCity).text = it.cityName
                findViewById<TextView>(R.id.tvHotelCity).visibility = View.VISIBLE
                findViewById<View>(R.id.view1).visibility = View.VISIBLE
            } else {
                // Outside that case, the city label and its divider view1 are removed, so the
                // location chooser cannot be opened.
                findViewById<TextView>(R.id.tvHotelCity).visibility = View.GONE
                findViewById<View>(R.id.view1).visibility = View.GONE
            }
        }
    }
}
