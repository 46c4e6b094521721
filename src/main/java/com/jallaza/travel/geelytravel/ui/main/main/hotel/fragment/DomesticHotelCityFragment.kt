/*
 * Lets the user pick a domestic hotel city and returns the choice to the hosting activity as its
 * result. The main list shows all cities from the view model with an index bar and sticky section
 * titles. Two header rows sit above it: the current-location cell and a four-column hot-city grid.
 * initView builds the adapters, and initData asks the view model for the city list. The
 * cityListData observer fills the list and calls fillHotCities, which starts location through
 * openGPS. A located city goes to loadCityId, and the cityIdData observer inserts it into the
 * first section. A second list shows search results passed in through updateSearchResult.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.bean.City
import com.jallaza.travel.geelytravel.bean.HotelCityOrMarkBean
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.databinding.FragmentHotelChooseDomesticCityLayoutBinding
import com.jallaza.travel.geelytravel.extend.getArg as argument
import com.jallaza.travel.geelytravel.extend.dipToPx as dp2px
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.requestPrivacyPermissionExt as requestFragmentPermissions
import com.jallaza.travel.geelytravel.ui.main.main.hotel.MarkLocationAdapter
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.jallaza.travel.geelytravel.widget.selectcity.adapter.CommonAdapter
import com.jallaza.travel.geelytravel.widget.selectcity.adapter.HeaderRecyclerAndFooterWrapperAdapter
import com.jallaza.travel.geelytravel.widget.selectcity.adapter.HotelCityAdapter
import com.jallaza.travel.geelytravel.widget.selectcity.adapter.ViewHolder
import com.jallaza.travel.geelytravel.widget.selectcity.suspension.SuspensionDecoration

import com.jallaza.travel.geelytravel.widget.selectcity.indexbar.bean.BaseIndexPinyinBean as IndexEntity

import section.CitySection

import com.jallaza.travel.geelytravel.widget.selectcity.adapter.ItemClickListener

class DomesticHotelCityFragment :
    BaseVBVMFragment<FragmentHotelChooseDomesticCityLayoutBinding, DomesticHotelCityViewModel>() {

    private var layoutManager: LinearLayoutManager? = null
    private var suspensionDecoration: SuspensionDecoration? = null
    /**
     * Holds the two CitySection headers first, then every loaded city, in display order; both the
     * index bar and the suspension decoration read from it.
     */
    private var indexEntities: MutableList<IndexEntity>? = null
    /**
     * Index 0 is the current-location section and index 1 is the hot-city section; header
     * positions, fillHotCities and the header offset all rely on this order.
     */
    private var sections: MutableList<CitySection>? = null
    private var cityAdapter: HotelCityAdapter? = null
    private var cities: MutableList<City>? = null
    private var headerAdapter: HeaderRecyclerAndFooterWrapperAdapter? = null
    private var markLocationAdapter: MarkLocationAdapter? = null
    /**
     * Stays null until cityIdData emits, so a location failure before then adds a cell with a null
     * id.
     */
    private var currentCityId: Long? = null
    private var currentSection: CitySection? = null
    /**
     * Set only when location yields a non-empty city name; the cityIdData observer reads it to
     * label the inserted current city.
     */
    private lateinit var currentCityName: String
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null


    override fun getViewModelClass() = DomesticHotelCityViewModel::class.java

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initView() {
        initMarkLocationAdapter()
        initCityRecyclerView()
    }

    private var requestParam: QueryHotelListRequest? = null
    override fun initData() {
        // The argument is cast as nullable, so a missing request leaves requestParam null and the
        // filter falls back to "0".
        requestParam = argument("REQUEST_PARAM") as QueryHotelListRequest?
        mViewModel.loadCityList(
            "0",
            if (isProxyMode) {
                "0"
            } else run {
                requestParam?.filtrationGAT ?: "0"
            }
        )

    }

    /**
     * Releases the location client so no location callbacks outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.onDestroy()
        locationClient = null
        locationOption = null
    }


    override fun initViewModelData() {
        super.initViewModelData()
        mViewModel.run {
            // Flattens each group's cityList into one list; a group with a null cityList throws
            // here.
            cityListData.observe(this@DomesticHotelCityFragment) {
                viewBinding.firstRecyclerView.scrollToPosition(0)
                cities = mutableListOf()
                for (bean in it) {
                    cities?.addAll(bean.cityList!!)
                }
                // The header offset is the header count minus the section count, because the
                // sections are already entries in indexEntities and must not be counted twice.
                viewBinding.indexBar
                    .setmPressedShowTextView(viewBinding.titleTextView)
                    .setNeedRealIndex(true)//设置需要真实的索引
                    .setLayoutManager(layoutManager)//设置RecyclerView的LayoutManager
                    .setHeaderOffset(headerAdapter!!.headerViewCount - sections!!.size)//因为是在RecyclerView顶部添加的Header所以需要告诉IndexBar
                cityAdapter?.setNewData(cities)
                headerAdapter?.notifyDataSetChanged()
                // Appends the cities after the two sections, keeping indexEntities aligned with
                // header rows followed by city rows.
                indexEntities?.addAll(cities!!)
                viewBinding.indexBar.setSourceDatas(indexEntities)
                    .invalidate()

                suspensionDecoration!!.setData(indexEntities)//数据执行完毕之后更新数据
                // Runs only after cities is filled, so matchCityIds can copy real ids onto the hot
                // cities.
                fillHotCities()
            }
            // Puts the located city at the front of the current-location section with a fixed
            // "Asia/Shanghai" zone, then redraws the headers so the grid shows it.
            cityIdData.observe(this@DomesticHotelCityFragment) { cityId ->
                currentCityId = cityId
                currentSection?.cityList?.add(0, City(currentCityId, "", currentCityName, "", "", "", "Asia/Shanghai"))
                headerAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun initListener() {
        // A search-result tap returns the HotelCityOrMarkBean under the "hotelCityOrMarkBean"
        // extra; a city tap uses the "city" extra instead.
        markLocationAdapter?.setOnItemClickListener { adapter, view, position ->
            val hotelCityOrMarkBean = adapter.data[position] as HotelCityOrMarkBean
            val intent = Intent()
            intent.putExtra("hotelCityOrMarkBean", hotelCityOrMarkBean)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    private fun initCityRecyclerView() {
        val context = requireContext()
        layoutManager = LinearLayoutManager(context)
        indexEntities = mutableListOf()
        sections = mutableListOf()
        // This placeholder fills the current-location cell until fillHotCities clears it.
        var cityList = mutableListOf(City(0L, "", "定位中...", "", "", ""))
        sections?.add(CitySection(cityList, "当前", "当前"))
        sections?.add(CitySection(mutableListOf(), "热门城市", "热门"))
        indexEntities?.addAll(sections!!)

        // Starts empty; the cityListData observer supplies its data through setNewData.
        cityAdapter = HotelCityAdapter(requireContext(), R.layout.city_item, mutableListOf())
            .apply {
                setItemClickListener(object : ItemClickListener<City> {
                    override fun onItemClick(parent: ViewGroup?, view: View?, t: City?, position: Int) {
                        val intent = Intent()
                        intent.putExtra("city", t)
                        requireActivity().setResult(Activity.RESULT_OK, intent)
                        requireActivity().finish()
                    }

                    override fun onItemLongClick(parent: ViewGroup?, view: View?, t: City?, position: Int): Boolean {
                        return false
                    }

                })
            }


        // Wraps the city adapter so that each header is bound with its CitySection and renders
        // that section's cities as a nested grid.
        headerAdapter = object : HeaderRecyclerAndFooterWrapperAdapter(cityAdapter!!) {
            override fun onBindHeaderHolder(holder: ViewHolder, headerPos: Int, layoutId: Int, o: Any?) {
                when (layoutId) {
                    R.layout.item_rv_section_city -> {
                        val data = o as CitySection
                        val recyclerView = holder.getView(R.id.rv) as RecyclerView
                        // A new grid adapter is built on every bind over the section's current
                        // list, so notifyDataSetChanged on headerAdapter is enough to show
                        // replaced or inserted cities.
                        recyclerView.adapter = object : CommonAdapter<City>(requireContext(), R.layout.city_grid_item, data.cityList) {
                            override fun convert(holder: ViewHolder, city: City) {
                                holder.setText(R.id.city_tv, city.cityName)
                                holder.convertView.setOnClickListener {
                                    // These names are the placeholders added at initialisation, on
                                    // location failure and on denied permission; tapping one asks
                                    // the user to enable location instead of returning a city.
                                    if (city.cityName == "定位失败" || city.cityName!!.startsWith("定位中") || city.cityName == "缺少权限") {
                                        showWarnDialog("当前服务需要使用定位功能，请同意并开启设置",
                                            confirmStr = "去开启") {
                                            val intent = Intent()
                                            // Opens the system app-details settings page for this
                                            // package so the user can grant the location
                                            // permission.
                                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                            intent.data = Uri.parse("package:" + requireActivity().packageName)
                                            startActivity(intent)
                                        }

                                    } else {
                                        val intent = Intent()
                                        intent.putExtra("city", city)
                                        requireActivity().setResult(Activity.RESULT_OK, intent)
                                        requireActivity().finish()
                                    }
                                }
                            }
                        }
                        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
                    }
                }
            }
        }
        // initMarkLocationAdapter runs first in initView, so this adapter already exists here.
        markLocationAdapter?.removeAllHeaderView()

        // Header positions 0 and 1 take sections 0 and 1 in the same order.
        headerAdapter!!.addHeader(0, R.layout.item_rv_section_city, sections?.get(0))
        headerAdapter!!.addHeader(
            1, R.layout.item_rv_section_city,
            sections?.get(1)
        )
        // Sticky group titles are 32 dp tall with 14 sp text and get the same header offset as the
        // index bar.
        suspensionDecoration = SuspensionDecoration(requireContext(), indexEntities).run {
            setTitleHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    32f, resources.displayMetrics
                ).toInt()
            )
            setTitleFontSize(
                TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        14f, resources.displayMetrics
                    ).toInt()
            )
            setTitleBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorDefaultBg))
            setTitleColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
            setHeaderCount(headerAdapter!!.headerViewCount - sections!!.size)
        }
        viewBinding.firstRecyclerView.run {
            layoutManager = this@DomesticHotelCityFragment.layoutManager
            adapter = headerAdapter
            addItemDecoration(suspensionDecoration!!)
            addItemDecoration(DividerDecoration(0, 0, 0, dp2px(context, 1)))
        }
    }

    /**
     * Hot cities are hard-coded with fallback ids, which matchCityIds overwrites from the loaded
     * list. The current-location section is then cleared of its placeholder before location
     * starts.
     */
    private fun fillHotCities() {
        val hotSection = sections!![1]
        val hotCities = mutableListOf<City>()
        hotCities.add(City(15L, "", "杭州", "", "", ""))
        hotCities.add(City(24L, "", "成都", "", "", ""))
        hotCities.add(City(347L, "", "宁波", "", "", ""))
        hotCities.add(City(2L, "", "上海", "", "", ""))
        hotCities.add(City(1L, "", "北京", "", "", ""))
        hotCities.add(City(506L, "", "慈溪", "", "", ""))
        hotCities.add(City(257L, "", "台州", "", "", ""))
        hotCities.add(City(32L, "", "贵阳", "", "", ""))
        hotCities.add(City(8L, "", "西安", "", "", ""))
        hotCities.add(City(563L, "", "义乌", "", "", ""))
        hotCities.add(City(550L, "", "晋中", "", "", ""))
        hotCities.add(City(195L, "", "湘潭", "", "", ""))

        matchCityIds(hotCities)
        // Replaces the section's list rather than mutating it, which works because the grid
        // adapter is rebuilt on the next bind.
        hotSection.cityList = hotCities
        headerAdapter?.notifyDataSetChanged()
        currentSection = sections!![0]
        currentSection?.cityList?.clear()
        openGPS()
    }

    /**
     * Compares each hot city's name with every loaded city, so the cost is hot count × city count.
     * When several loaded cities share a name, the last one's id wins. With cities null or no name
     * match, the hard-coded id stays.
     */
    private fun matchCityIds(hotCities: MutableList<City>) {
        for (hotCity in hotCities) {
            cities?.forEach {
                if (hotCity.cityName == it.cityName) {
                    hotCity.cityId = it.cityId
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun openGPS() {
        // Requests coarse and fine location together. When granted, it runs a single high-accuracy
        // fix with address data; when denied, it shows a missing-permission cell instead.
        requestFragmentPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) { granted ->
            if (granted) {
                locationClient = AMapLocationClient(requireActivity())
                //初始化定位参数
                locationOption = AMapLocationClientOption()

//设置定位模式
                locationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

//返回地址信息
                locationOption?.isNeedAddress = true
                locationOption?.interval = 1000L
                // With one-shot mode on, the client stops after the first fix, so the 1000 ms
                // interval does not cause repeated updates.
                locationOption?.isOnceLocation = true

                locationClient?.run {
                    setLocationOption(locationOption)
                    setLocationListener { location ->
                        Handler().postDelayed({
                            val city = location.city
                            // A null or empty city counts as a failure and adds the failure
                            // placeholder under currentCityId.
                            if (city == null || city.isEmpty()) {
                                currentSection?.cityList?.add(0, City(currentCityId, "", "定位失败", "", "", ""))
                                headerAdapter!!.notifyDataSetChanged()
                            } else {
                                // Passes the area code, city, district and province with null in
                                // the fourth slot; the resolved id arrives through cityIdData.
                                mViewModel.loadCityId(
                                    location.adCode,
                                    location.city,
                                    null,
                                    location.district,
                                    location.province
                                )
                                currentCityName = location.city
                            }
                        }, 500L)
                    }
                    startLocation()
                }
            } else {
                // Has a null id, so it can only be matched by name in the grid click handler.
                currentSection?.cityList?.add(0, City(null, "", "缺少权限", "", "", ""))
                headerAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initMarkLocationAdapter() {
        markLocationAdapter = MarkLocationAdapter()
        // Shown by the adapter when the search result list is empty.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        tvEmpty.text = "暂无数据"
        markLocationAdapter?.emptyView = emptyView
        viewBinding.secondRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = markLocationAdapter
        }
    }

    /**
     * Called from outside with filtered results; searchValue is also passed to the adapter along
     * with the list.
     */
    fun updateSearchResult(cityList: MutableList<HotelCityOrMarkBean>, searchValue: String) {
        // Empty input hides the search results instead of filtering.
        if (searchValue.isNotNullOrEmpty()) {
            viewBinding.secondRecyclerView.visibility = View.VISIBLE
            markLocationAdapter?.setNewData(cityList, searchValue)
        } else {
            viewBinding.secondRecyclerView.visibility = View.GONE
        }
    }

}
