/*
 * Lets the user pick a city, or an airport through the search fragment, and returns the pick as an
 * activity result that carries the incoming range_position. initView attaches the presenter and
 * asks it for city data. The presenter answers through setCityAirport, which builds one flat list
 * headed by a locating entry, up to six history cities and fifteen hot cities. It then binds that
 * list to the indexed view, starts a one-shot location fix and wires up search. setCityAirport
 * reads rxPermissions and searchResultFragment, so it must run after initView has assigned them.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.content.Intent
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.ChooseCityContract
import com.jallaza.travel.geelytravel.architecture.presenter.ChooseCityPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.Airport
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.bean.CityPojo
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.tinker.CustomTinkerLike
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableLayout
import com.jallaza.travel.geelytravel.widget.indexrv.SimpleHeaderAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * 选择城市页面
 */
class ChooseCityActivity : BaseActivity(), ChooseCityContract.View, ISearchCityListener {

    private lateinit var historyCityAdapter: SimpleHeaderAdapter<CityAirport>
    private lateinit var cityDatas: MutableList<CityAirport>
    private lateinit var searchResultFragment: SearchCityResultFragment
    private lateinit var rxPermissions: RxPermissions
    /**
     * Read from the starting intent and put back unchanged in both result paths.
     */
    private var rangePosition = 0
    /**
     * Created only once location permission is granted, so it stays null on denial; onDestroy
     * releases it.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    private val presenter by lazy { ChooseCityPresenter() }

    override fun layoutId(): Int {
        return R.layout.activity_choosecity
    }

    override fun initView() {
        StatusBarUtils.helper.setupWindow(window)
        StatusBarUtils.helper.setupActivity(this)


        presenter.attachView(this)
        presenter.getCityAirPort()

        // Declared in the layout; it reports picks back through this activity's onSearchCity and
        // onSearchAirport.
        searchResultFragment = supportFragmentManager.findFragmentById(R.id.frame_layout_for_search)
                as SearchCityResultFragment

        searchResultFragment.setAirportSelectListener(this)
        val searchView: SearchView? = this
                .findViewById<SearchView>(R.id.search_view)
        // Expands the search view so its input is visible, then clears focus so the page does not
        // open with the field focused.
        searchView?.let {
            with(it) {
                with(animate()) {

                }
                with(onActionViewExpanded()) {

                }
                with(clearFocus()) {

                }
            }
        }

        rxPermissions = RxPermissions(this)
    }


    override fun initListener() {
        findViewById<ImageView>(R.id.iv_return).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Falls back to 0 when the caller did not pass the extra.
        rangePosition = intent.getIntExtra("range_position", 0)

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        locationClient?.onDestroy()
        locationClient = null
        locationOption = null
    }

    //城市数据
    override fun setCityAirport(cityAirports: List<CityPojo>) {
        // Flattens the grouped data in group order, e.g. groups of 3 and 2 cities give 5 entries.
        var cities: MutableList<CityAirport> = mutableListOf()
        for (index in cityAirports) {
            for (city: CityAirport in index.cityAirportList) {
                cities.add(city)
            }
        }
        cityDatas = cities


        //添加热门城市
        cityDatas.addAll(0, buildHotCities(cityDatas))
        //添加历史城市
        var shownHistoryCities: MutableList<CityAirport> = mutableListOf()
        // Caps the history at six; with 8 unique stored cities only the first 6 are inserted. Each
        // loadHistoryCities call reads the box again.
        if (loadHistoryCities().size > 6) {
            shownHistoryCities.addAll(loadHistoryCities().toList().subList(0, 6))

        } else {
            shownHistoryCities.addAll(loadHistoryCities())
        }

        cityDatas.addAll(0, shownHistoryCities)
        //定位城市
        cityDatas.addAll(0, createLocatingCity())


        val adapter = CityAdapter(this)

        val indexLayout: IndexableLayout = this.findViewById<IndexableLayout>(R.id.index_layout)

        indexLayout?.run {
            run {
                var linearLayoutManager = LinearLayoutManager(this@ChooseCityActivity)
                setLayoutManager(linearLayoutManager)
            }
        }


        //配置适配器
        indexLayout?.run {
            run {
                setAdapter(adapter)
            }
        }

        //设置数据
        adapter.setCities(cityDatas)

        //点击事件
        adapter.setIndexItemListener { view, section, position, item ->
            if (item.cityNameCn != "定位失败") {
                // Only the failed-location placeholder is blocked here; a still-locating entry
                // passes, and onSearchCity then blanks its name.
                saveHistory(item)
                onSearchCity(item)
            }
        }

        //set city click listener
        adapter.setOnCityClickListener { cityAirport ->
            if (!(cityAirport.cityNameCn == "定位失败" || (cityAirport.cityNameCn ?: "").contains("定位中")
                            )) {
                // This listener also rejects any name containing 定位中, so the placeholder cannot be
                // picked while the fix is running.
                saveHistory(cityAirport)
                onSearchCity(cityAirport)
            }
        }

        indexLayout?.let {
            with(it) {
                // Rebuilds the index after the data set has been bound.
                with(refreshIndex()) {

                }
            }
        }

        //热门城市
        var hotCities: MutableList<CityAirport> = buildHotCities(cityDatas)
        // A second buildHotCities call makes a fresh copy of the hot list for the header section,
        // separate from the copies already in cityDatas.
        val hotCityItem = SimpleHeaderAdapter(adapter, "热门", "热门城市", hotCities)

        indexLayout.addIndexContent(hotCityItem)

        //set history city
        if (loadHistoryCities().isNotEmpty()) {
            // Built only when history exists; otherwise historyCityAdapter stays uninitialized.
            historyCityAdapter = SimpleHeaderAdapter(adapter, "历史", "历史城市", loadHistoryCities())
            indexLayout.addIndexContent(historyCityAdapter)
        }

        //添加定位布局
        val locatingCities: MutableList<CityAirport> = mutableListOf()
        // cityDatas[0] is the placeholder from createLocatingCity. Sharing that object lets the
        // location listener edit it in place and refresh just this section.
        locatingCities.add(cityDatas[0])

        val locatingCityItem = SimpleHeaderAdapter(adapter, "定位", "当前城市", locatingCities)
        indexLayout.addIndexContent(locatingCityItem)

        val disposable = CompositeDisposable()
        disposable.add(
                rxPermissions
                        .request(
                                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                android.Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(Consumer { granted ->
                            run {
                                // On denial nothing happens, and the entry keeps showing 定位中....
                                if (granted) {
                                    // 在申请定位权限的地方
                                    locationClient = AMapLocationClient(applicationContext)
                                    locationOption = AMapLocationClientOption()
                                    locationOption?.run {
                                        run {
                                            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                                            // Address data is needed for the city name the
                                            // listener compares against, and once-location stops
                                            // the client after a single result.
                                            setNeedAddress(true)
                                            setInterval(1000L)
                                            setOnceLocation(true)
                                        }
                                    }
                                    locationClient?.run {
                                        run {
                                            setLocationOption(locationOption)
                                        }
                                    }



                                    locationClient?.run {
                                        run {
                                            setLocationListener { it ->
                                                with(it) {

                                                    // Matches by appending 市 to each list name, e.g. 杭州
                                                    // matches a located city 杭州市. findLast returns the
                                                    // last such entry, which lies in the full-city tail
                                                    // rather than among the hot copies near the head.
                                                    val city =
                                                            cityDatas.findLast { city ->
                                                                city.cityNameCn + "市" == this.city
                                                            }




                                                    if (city == null) {
                                                        // Any city that matches nothing, including a null
                                                        // city from a failed fix, marks the entry failed;
                                                        // both click handlers then ignore it.
                                                        cityDatas[0].cityNameCn = "定位失败"

                                                    } else {
                                                        cityDatas[0].cityNameCn = city.cityNameCn
                                                        cityDatas[0].cityCode = city.cityCode

                                                    }
                                                    locatingCityItem.refreshContent()
                                                }

                                            }
                                        }
                                    }
                                    locationClient?.run {
                                        run {
                                            startLocation()
                                        }
                                    }
                                }
                            }
                        }))

        //search
        initSearch()

    }

    //建立热门城市
    private fun buildHotCities(cityList: MutableList<CityAirport>): MutableList<CityAirport> {
        //热门城市
        val hotCities = mutableListOf<CityAirport>()
        // There are 15 names. Together with the one locating entry, they make the fixed 16 in
        // initSearch's offset.
        val cityNames = mutableListOf<String>(
                "杭州", "宁波", "上海", "西安", "贵阳", "成都",
                "北京", "太原", "重庆", "哈尔滨", "深圳", "天津",
                "广州", "武汉", "青岛"
        )

        for (name in cityNames) {
            // A name missing from cityList still adds a blank CityAirport, so the list always
            // holds 15 entries.
            hotCities.add(buildCity(cityList, name))
        }
        // Marks the head of the hot section.
        hotCities[0].first = true
        return hotCities
    }

    /**
     * 创建定位城市
     */
    private fun createLocatingCity(): MutableList<CityAirport> {
        val cities = ArrayList<CityAirport>()
        // Placeholder shown until the location listener overwrites its name and code.
        val city = CityAirport()
        city.cityNameCn = "定位中..."
        city.cityInitial = "定位"
        city.first = true
        cities.add(city)
        return cities
    }

    /**
     * 加载历史城市，从缓存中获得。
     *
     * @return 按城市名去重后的历史城市，没有缓存时为空
     */
    private fun loadHistoryCities(): MutableList<CityAirport> {
        val historyCities = ArrayList<CityAirport>()

        // All stored history rows are read. An empty box returns an empty list, so
        // uniqueHistoryCities[0] is only accessed when at least one row exists.
        var adate = CustomTinkerLike.boxStore.boxFor(CityAirport::class.java).all

        var uniqueHistoryCities = ArrayList<CityAirport>()

        // Whatever the stored count, all rows are tagged, deduplicated and returned; capping to
        // six happens in setCityAirport.
        if (adate.size != 0) {
            if (adate.size <= 6) {
                adate.let {
                    historyCities.addAll(it.toMutableList())
                }
                for (item in historyCities) {
                    // Relabels the loaded objects with the 历史 initial; this method writes nothing
                    // back to the box.
                    item.cityInitial = "历史"
                }
                var set: MutableSet<String> = HashSet()
                //remove duplicate
                val arrayList = ArrayList<CityAirport>()
                for (item in historyCities) {
                    // set.add returns false for a name already seen, so the first row per name is
                    // kept. For example, 上海, 北京, 上海 gives 上海, 北京. A null name counts as empty and
                    // dedupes with other nulls.
                    if (set.add(item.cityNameCn ?: "")) {
                        arrayList.add(item)
                    }
                }
                uniqueHistoryCities.addAll(arrayList)
                // The list is not empty here because at least one row was loaded.
                uniqueHistoryCities[0].first = true
            } else if (adate.size > 6) {
                adate?.let {
                    historyCities.addAll(it.toMutableList())
                }
                for (item in historyCities) {
                    item.cityInitial = "历史"
                }
                var set: MutableSet<String> = HashSet()
                //remove duplicate
                val arrayList = ArrayList<CityAirport>()
                for (item in historyCities) {
                    if (set.add(item.cityNameCn ?: "")) {
                        arrayList.add(item)
                    }
                }
               uniqueHistoryCities.addAll(arrayList)
                uniqueHistoryCities[0].first = true
            }
        }
        return uniqueHistoryCities
    }

    private fun initSearch() {
        // Results stay hidden until a non-blank query is typed.
        supportFragmentManager
                .beginTransaction()
                .hide(searchResultFragment)
                .commitAllowingStateLoss()

        val mSearchView = findViewById<SearchView>(R.id.search_view)
        val queryListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
            // Returning true consumes the submit, so the search view takes no further action.
            override fun onQueryTextSubmit(s: String): Boolean {
                return true
            }

            // On every edit, shows or hides the fragment and forwards the query, even an empty
            // one, with the tail of cityDatas. The start index h + 16 skips 1 locating entry, h
            // history cities and 15 hot cities; e.g. h = 3 starts at 19. The box is re-read on
            // each keystroke to get h.
            override fun onQueryTextChange(s: String): Boolean {

                // The predicate trims characters up to and including space, so a whitespace-only
                // query counts as empty and hides the results.
                if (s.trim { it <= ' ' }.isNotEmpty()) {
                    if (searchResultFragment.isHidden) {
                        this@ChooseCityActivity
                                .supportFragmentManager
                                .beginTransaction()
                                .show(searchResultFragment)
                                .commitAllowingStateLoss()
                    }
                } else {
                    if (!searchResultFragment.isHidden) {
                        this@ChooseCityActivity
                                .supportFragmentManager
                                .beginTransaction()
                                .hide(searchResultFragment)
                                .commitAllowingStateLoss()
                    }
                }

                // skip the locating, history (at most 6) and hot entries at the head of the list
                searchResultFragment.search(
                        s,
                        cityDatas.subList(minOf(loadHistoryCities().size, 6) + 16 + 1 - 1, cityDatas.size))
                return false
            }
        }

        mSearchView.setOnQueryTextListener(queryListener)
    }

    /**
     * 保存历史城市到缓存
     */
    private fun saveHistory(cityAirport: CityAirport) {
        // Placeholder entries are never stored as history.
        if (!(cityAirport.cityNameCn == "定位中..." || cityAirport.cityNameCn == "定位失败")) {
            val cityBox = CustomTinkerLike.boxStore.boxFor(CityAirport::class.java)
            cityBox.put(cityAirport)
        }
    }

    override fun onSearchAirport(cityAirport: CityAirport, airport: Airport) {
        val intent = Intent()
        // The picked airport is returned along with its city.
        intent.putExtra("range_position", rangePosition)
        intent.putExtra("city", cityAirport)
        intent.putExtra("airport", airport)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onSearchCity(cityAirport: CityAirport) {
        // The caller gets an empty name rather than the placeholder text.
        if (cityAirport.cityNameCn == "定位中...") {
            cityAirport.cityNameCn = ""
        }
        val intent = Intent()
        intent.putExtra("range_position", rangePosition)
        intent.putExtra("city", cityAirport)
        // An empty Airport is sent so the airport extra is present in both result paths.
        intent.putExtra("airport", Airport())
        setResult(RESULT_OK, intent)
        finish()
    }



    /**
     * Copies the matching city's code, English name and airports into a new object with the 热门
     * initial. If several entries match, the last one wins; if none match, the object keeps only
     * its defaults.
     */
    private fun buildCity(cityList: MutableList<CityAirport>, cityName: String): CityAirport {
        val city = CityAirport()
        for (i in cityList.indices) {
            if (cityList[i].cityNameCn == cityName) {
                city.cityNameCn = cityName
                city.cityInitial = "热门"
                city.cityCode = cityList[i].cityCode
                city.airportList = cityList[i].airportList
                city.cityNameEn = cityList[i].cityNameEn
            }
        }
        return city
    }


}
