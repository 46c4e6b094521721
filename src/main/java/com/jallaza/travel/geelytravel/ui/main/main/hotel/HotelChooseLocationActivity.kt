/*
 * Shows a hotel destination picker: a tabbed, indexed city list with two header grids, one for the
 * current location and one for hot cities, plus a search list of cities or landmarks. It returns
 * the chosen item to the caller as an activity result. initData attaches the presenter, builds
 * both RecyclerViews and loads tab "0". Each list from the presenter arrives in showHotelCityList,
 * which rebuilds the flat city list, feeds the index bar and sticky-title decoration, and then
 * calls requestLocation. Location goes through RxPermissions and the AMap client, the city is
 * handed to the ViewModel, and the LiveData observers in startObserve add an entry to the
 * current-location grid. Every pick sets RESULT_OK with either a "city" or a "hotelCityOrMarkBean"
 * extra and finishes.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.HotelChooseLocationContract
import com.jallaza.travel.geelytravel.architecture.presenter.HotelChooseLocationPresenter
import com.jallaza.travel.geelytravel.architecture.viewmodel.HotelChooseLocationViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.City
import com.jallaza.travel.geelytravel.bean.HotelCityListBean
import com.jallaza.travel.geelytravel.bean.HotelCityOrMarkBean
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.jallaza.travel.geelytravel.widget.selectcity.adapter.CommonAdapter
import com.jallaza.travel.geelytravel.widget.selectcity.adapter.HeaderRecyclerAndFooterWrapperAdapter
import com.jallaza.travel.geelytravel.widget.selectcity.adapter.HotelCityAdapter
import com.jallaza.travel.geelytravel.widget.selectcity.adapter.ItemClickListener
import com.jallaza.travel.geelytravel.widget.selectcity.adapter.ViewHolder
import com.jallaza.travel.geelytravel.widget.selectcity.indexbar.bean.BaseIndexPinyinBean
import com.jallaza.travel.geelytravel.widget.selectcity.model.SearchLocationHeaderBean
import com.jallaza.travel.geelytravel.widget.selectcity.suspension.SuspensionDecoration
import com.google.android.material.tabs.TabLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_hotel_choose_location.*

class HotelChooseLocationActivity : BaseVMActivity<HotelChooseLocationViewModel>(), HotelChooseLocationContract.View {

    // Created on first use; attachView in initData and detachView in onDestroy bracket the
    // presenter's callbacks into this view.
    private val presenterLazy: HotelChooseLocationPresenter by lazy { HotelChooseLocationPresenter() }

    // Holds the groups followed by all cities, in that order. The same list object is given to
    // both the index bar and SuspensionDecoration, so it is cleared and refilled in place rather
    // than replaced.
    private var sourceDatas: MutableList<BaseIndexPinyinBean>? = null
    // Holds two header groups: index 0 is the current location and index 1 is hot cities.
    // requestLocation and the header items rely on these positions.
    private var groups: MutableList<SearchLocationHeaderBean>? = null
    // Flat list built from the cityList of every group returned for the selected tab. It is
    // rebuilt on each tab load and read by matchCityIds.
    private var cities: MutableList<City>? = null
    private var decoration: SuspensionDecoration? = null

    private var cityAdapter: HotelCityAdapter? = null
    private var headerAdapter: HeaderRecyclerAndFooterWrapperAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    private var markAdapter: MarkLocationAdapter? = null

    // Set from the ViewModel's located id and reused as the id of the failure entry, so it stays
    // null until a location succeeds.
    private var locationCityId: Long? = null
    // Points at groups[0] once requestLocation has run; before that, the null-safe calls in the
    // observers add nothing.
    private var locationHeader: SearchLocationHeaderBean? = null
    // Written by the location callback; the locationCityId observer reads it to label the
    // current-location entry.
    private lateinit var currentCityName: String
    private lateinit var rxPermissions: RxPermissions
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    override fun layoutId(): Int = R.layout.activity_hotel_choose_location

    override fun providerVMClass(): Class<HotelChooseLocationViewModel>? = HotelChooseLocationViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        mViewModel.run {
            // Success path of ViewModel.locateCity: stores the id and appends an entry labelled
            // with the located city name to the current-location grid.
            locationCityId.observe(this@HotelChooseLocationActivity, Observer { cityId ->
                this@HotelChooseLocationActivity.locationCityId = cityId
                locationHeader?.cities?.add(
                    City(
                        this@HotelChooseLocationActivity.locationCityId,
                        "",
                        currentCityName,
                        "",
                        "",
                        ""
                    )
                )
                // The header grids are bound inside the wrapper adapter, so the whole wrapper is
                // refreshed to redraw them.
                headerAdapter!!.notifyDataSetChanged()
            })
            // Failure path of locateCity: the grid shows the "定位失败" label, which the grid click
            // handler ignores.
            errorMsg.observe(this@HotelChooseLocationActivity, Observer {
                locationHeader?.cities?.add(
                    City(
                        this@HotelChooseLocationActivity.locationCityId,
                        "",
                        "定位失败",
                        "",
                        "",
                        ""
                    )
                )
                headerAdapter!!.notifyDataSetChanged()
                // Messages mentioning adcode appear only as the failure entry, with no toast.
                if (!it.contains("adcode")) {
                    Toast.makeText(this@HotelChooseLocationActivity, it, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    override fun initView() {
    }

    override fun initListener() {
        ivReturn.setOnClickListener { finish() }
        tabChooseLocation.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            // The tab position is sent to the presenter as the list type, matching the "0"
            // requested for the first tab in initData; a null tab would send "null".
            override fun onTabSelected(p0: TabLayout.Tab?) {
                presenterLazy.getHotelCityList("${p0?.position}")
            }
        })
        etSearchLocation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Non-empty text shows the search list and queries the presenter on every edit.
                // Clearing the field only hides the list, so its old results stay in the adapter.
                if (s!!.isNotEmpty()) {
                    rvMark.visibility = View.VISIBLE
                    presenterLazy.searchMarkOrCity(s.toString())
                } else {
                    rvMark.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // markAdapter is created in initMarkRecyclerView; this listener is attached only if that
        // has already happened.
        markAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Search rows are HotelCityOrMarkBean items, returned under a different extra key
                // than picks from the city list.
                val hotelCityOrMarkBean: HotelCityOrMarkBean = adapter.data[position] as HotelCityOrMarkBean
                Intent().apply {
                    putExtra("hotelCityOrMarkBean", hotelCityOrMarkBean)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            }
        })
    }

    // Order matters here. The presenter is attached before the first request, and both lists and
    // rxPermissions must exist before showHotelCityList and requestLocation use them.
    override fun initData() {
        StatusBarUtils.setStatusBarColor(this)
        StatusBarUtils.setup(this)

        presenterLazy.attachView(this)
        initMarkRecyclerView()
        initCityRecyclerView()
        rxPermissions = RxPermissions(this)
        presenterLazy.getHotelCityList("0")
    }

    override fun showMsg(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    // Called on every tab load. Each group's cityList is asserted non-null and flattened into a
    // new cities list.
    override fun showHotelCityList(hotelCityList: MutableList<HotelCityListBean>) {
        rvCity.scrollToPosition(0)
        cities = mutableListOf()
        for (item in hotelCityList) {
            cities?.addAll(item.cityList!!)
        }
        // The header offset is the header count minus the group count; with only the two group
        // headers present, that is 2 - 2 = 0.
        indexBar.setmPressedShowTextView(tvSideBarHint)
            .setNeedRealIndex(true)
            .setLayoutManager(layoutManager)
            .setHeaderOffset(headerAdapter!!.getHeadersCount() - groups!!.size)
        cityAdapter?.setNewData(cities)
        headerAdapter?.notifyDataSetChanged()
        // Groups go first so their index entries come before the cities, mirroring the header
        // items placed above the city rows.
        sourceDatas?.clear()
        sourceDatas?.addAll(groups!!)
        sourceDatas?.addAll(cities!!)
        indexBar.setSourceDatas(sourceDatas).invalidate()
        decoration!!.setDatas(sourceDatas)
        // Location is requested again on every list load, which also resets the hot-city grid and
        // clears the current-location entry.
        requestLocation()
    }

    override fun showMarkAndCity(cityList: MutableList<HotelCityOrMarkBean>) {
        // The current query text is passed along with the results.
        markAdapter?.setNewData(cityList, etSearchLocation.text.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        presenterLazy.detachView()
        // Releases the AMap client created in requestLocation, if there is one.
        locationClient?.onDestroy()
        locationClient = null
        locationOption = null
    }

    private fun initCityRecyclerView() {
        layoutManager = LinearLayoutManager(this)
        sourceDatas = ArrayList()
        groups = arrayListOf()
        // The "定位中..." placeholder is shown until requestLocation clears it; the grid click
        // handler ignores it.
        val current: MutableList<City> = arrayListOf(City(0L, "", "定位中...", "", "", ""))
        groups?.add(SearchLocationHeaderBean(current, "当前", "当前"))
        val hots: MutableList<City> = arrayListOf()
        groups?.add(SearchLocationHeaderBean(hots, "热门城市", "热门"))
        // At first the source list holds only the two groups, because no cities are loaded yet.
        sourceDatas?.addAll(groups!!)
        val city: MutableList<City> = arrayListOf()
        cityAdapter = HotelCityAdapter(
            this,
            R.layout.item_city_mine,
            city
        )
        cityAdapter?.setOnItemClickListener(object : ItemClickListener<City> {
            override fun onItemLongClick(group: ViewGroup?, view: View?, item: City?, position: Int): Boolean {
                return false
            }

            // Plain list rows return the City under "city", the same key the header grids use.
            override fun onItemClick(group: ViewGroup?, view: View?, item: City?, position: Int) {
                Intent().apply {
                    putExtra("city", item)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            }
        })
        // This wrapper places the group grids above the city rows. Each header item with layout
        // item_city is bound to a four-column grid of that group's cities.
        headerAdapter = object : HeaderRecyclerAndFooterWrapperAdapter(
            cityAdapter!!
        ) {
            override fun convertItem(holder: ViewHolder, position: Int, viewType: Int, item: Any) {
                if (viewType == R.layout.item_city) {
                    val group: SearchLocationHeaderBean = item as SearchLocationHeaderBean
                    val rv: RecyclerView = holder.getView(R.id.rv) as RecyclerView
                    val adapter: CommonAdapter<City> =
                        object : CommonAdapter<City>(
                            this@HotelChooseLocationActivity,
                            R.layout.item_city_grid,
                            group.cities
                        ) {
                            override fun convert(holder: ViewHolder, city: City) {
                                holder.setText(R.id.tv, city.cityName)
                                holder.convertView.setOnClickListener(object :
                                    View.OnClickListener {
                                    override fun onClick(v: View) {
                                        // Placeholder entries for failure, pending location and
                                        // missing permission cannot be selected.
                                        if (city.cityName == "定位失败") {
                                            return
                                        }
                                        if (city.cityName!!.contains("定位中") || city.cityName == "缺少权限") {
                                            return
                                        }
                                        Intent().apply {
                                            putExtra("city", city)
                                            setResult(Activity.RESULT_OK, this)
                                        }
                                        finish()
                                    }
                                })
                            }
                        }
                    rv.adapter = adapter
                    rv.layoutManager = GridLayoutManager(this@HotelChooseLocationActivity, 4)
                }
            }
        }

        // Header positions 0 and 1 hold the current-location and hot-city groups, matching the
        // indices in groups.
        headerAdapter?.run {
            markAdapter?.removeAllHeaderView()
            addItem(0, R.layout.item_city, groups?.get(0))
            addItem(1, R.layout.item_city, groups?.get(1))
        }

        // Sticky titles are 32 dp tall with 14 sp text, converted to pixels using the current
        // display metrics.
        val titleHeight = 32
        val textSize = 14
        decoration = SuspensionDecoration(this, sourceDatas)
            .setTitleHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    titleHeight.toFloat(),
                    resources.displayMetrics
                ).toInt()
            )
            .setTitleFontSize(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    textSize.toFloat(),
                    resources.displayMetrics
                ).toInt()
            )
            .setTitleBackgroundColor(ContextCompat.getColor(this, R.color.bg_F7F7F7))
            .setTitleFontColor(ContextCompat.getColor(this, R.color.t_reg))
            .setFirstDataPosition(headerAdapter!!.getHeadersCount() - groups!!.size)
        // Uses the shared layoutManager, the same one handed to the index bar, so index taps
        // scroll this list.
        rvCity.run {
            layoutManager = this@HotelChooseLocationActivity.layoutManager
            adapter = headerAdapter
            addItemDecoration(decoration!!)
            addItemDecoration(DividerDecoration(0, 0, 0, this.context.dipToPx(1)))
        }
    }

    private fun initMarkRecyclerView() {
        markAdapter = MarkLocationAdapter()
        rvMark.layoutManager = LinearLayoutManager(this)
        rvMark.adapter = markAdapter
    }

    @SuppressLint("CheckResult")
    private fun requestLocation() {
        // Fixed hot-city list; matchCityIds replaces an id wherever the loaded list has a city
        // with the same name.
        val defaultCities: MutableList<City> = arrayListOf(
            City(15L, "", "杭州", "", "", ""),
            City(24L, "", "成都", "", "", ""),
            City(347L, "", "宁波", "", "", ""),
            City(2L, "", "上海", "", "", ""),
            City(1L, "", "北京", "", "", ""),
            City(506L, "", "慈溪", "", "", ""),
            City(257L, "", "台州", "", "", ""),
            City(32L, "", "贵阳", "", "", ""),
            City(8L, "", "西安", "", "", ""),
            City(563L, "", "义乌", "", "", ""),
            City(550L, "", "晋中", "", "", ""),
            City(195L, "", "湘潭", "", "", "")
        )
        matchCityIds(defaultCities)
        // Replaces the hot group's list object; the header grid picks it up on the next bind,
        // because convertItem reads group.cities at that point.
        groups!![1].cities = defaultCities
        headerAdapter?.notifyDataSetChanged()
        locationHeader = groups!![0]
        // Removes the pending placeholder or any earlier result, so the outcome below becomes the
        // only entry.
        locationHeader?.cities?.clear()
        rxPermissions.request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe { isSuccess ->
            if (isSuccess) {
                // Permission granted: a new client is set up for a single high-accuracy fix with
                // address data, so the city name is filled in.
                locationClient = AMapLocationClient(applicationContext)
                locationOption = AMapLocationClientOption()
                locationOption?.run {
                    // 使用高精度定位模式
                    setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    // 获取地址信息
                    setNeedAddress(true)

                    setInterval(1000L)
                    // 只获取一次定位信息
                    setOnceLocation(true)
                }
                locationClient?.setLocationOption(locationOption)
                locationClient?.setLocationListener(object : AMapLocationListener {
                    override fun onLocationChanged(aMapLocation: AMapLocation?) {
                        // The fix is handled 500 ms later through a Handler. A fix with no city
                        // name becomes the failure entry; otherwise the ViewModel resolves it and
                        // the observers in startObserve add the entry.
                        Handler().postDelayed(Runnable {
                            if (aMapLocation!!.city.isNullOrEmpty()) {
                                locationHeader?.cities?.add(
                                    City(
                                        locationCityId,
                                        "",
                                        "定位失败",
                                        "",
                                        "",
                                        ""
                                    )
                                )
                                headerAdapter!!.notifyDataSetChanged()
                            } else {
                                mViewModel.locateCity(
                                    aMapLocation.adCode,
                                    aMapLocation.city,
                                    null,
                                    aMapLocation.district,
                                    aMapLocation.province
                                )
                                // Set after locateCity is called; the locationCityId observer
                                // reads it when the id arrives.
                                currentCityName = aMapLocation.city
                            }
                        }, 500)
                    }
                })
                locationClient?.startLocation()
            } else {
                // Permission denied: the grid shows the "缺少权限" label with a null id.
                locationHeader?.cities?.add(City(null, "", "缺少权限", "", "", ""))
                headerAdapter!!.notifyDataSetChanged()
            }
        }
    }

    // For each default city, scans every loaded city and copies the cityId of any with the same
    // name. With duplicate names the last match wins, and a name that is not found keeps its fixed
    // id; for example, a default entry whose name appears in cities with id X takes X.
    private fun matchCityIds(defaultCities: MutableList<City>) {
        for (cityItem in defaultCities) {
            cities?.forEach {
                if (cityItem.cityName == it.cityName) {
                    cityItem.cityId = it.cityId
                }
            }
        }
    }

}
