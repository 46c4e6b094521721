/*
 * Shows a city picker for a train search and hands the chosen city, and optionally a station, back
 * to the calling screen as an activity result. Once the presenter delivers the city list,
 * showCityStations builds one flat list in this order: a locating placeholder, up to six
 * deduplicated history entries, 15 fixed hot cities, and then every delivered city. It also
 * registers indexed header sections and, if location permission is granted, requests a single
 * location fix that fills the placeholder. Typing in the search box shows or hides the result
 * fragment and filters only the delivered cities, which start after the prepended entries. Each
 * selection is written to the history box unless it is still the placeholder.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.TrainChooseCityContract
import com.jallaza.travel.geelytravel.architecture.presenter.TrainChooseCityPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.CityStation
import com.jallaza.travel.geelytravel.bean.CityStationPojo
import com.jallaza.travel.geelytravel.bean.Station
import com.jallaza.travel.geelytravel.tinker.CustomTinkerLike
import com.jallaza.travel.geelytravel.utils.StatusBarUtils
import com.jallaza.travel.geelytravel.widget.indexrv.IndexAdapter
import com.jallaza.travel.geelytravel.widget.indexrv.IndexContentItem
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_train_choose_city.*

class TrainChooseCityActivity : BaseActivity(), TrainChooseCityContract.View, StationSelectListener {
    // Built on first access through the presenter getter at the bottom of the class, which happens
    // first in initView.
    private val presenterLazy: TrainChooseCityPresenter by lazy {
        TrainChooseCityPresenter()
    }

    // Read from the launch intent and returned unchanged in every result, so the caller can tell
    // which of its fields the pick belongs to; defaults to 0.
    private var rangePosition: Int = 0

    // Assigned only in showCityStations; the search handler and the location listener both read
    // it, so they depend on the city list having arrived first.
    private lateinit var cityDatas: MutableList<CityStation>

    private lateinit var searchResultFragment: TrainSearchCityResultFragment

    // Kept so onDestroy can release the location client and clear both references.
    private var locationOption: AMapLocationClientOption? = null
    private var locationClient: AMapLocationClient? = null
    private lateinit var historyCityAdapter: IndexContentItem<CityStation>

    // Missing extra falls back to 0.
    override fun initData() {
        rangePosition = intent.getIntExtra("range_position", 0)
    }

    // Returns a one-item list; the name string set here is the marker that saveHistory and
    // onCitySelected test for.
    private fun createLocatingPlaceholder(): List<CityStation> {
        val data = mutableListOf<CityStation>()
        CityStation().also {
            it.cityNameCn = "定位中..."
            it.cityInitial = "定位"
            it.isFirst = true
            data.add(it)
        }
        return data
    }

    // Reads every stored row, tags each with the history initial and keeps only the first row for
    // each cityNameCn. The list is not capped here, so callers trim it to six themselves.
    private fun loadHistoryCities(): List<CityStation> {
        val data = mutableListOf<CityStation>()
        val box = CustomTinkerLike.boxStore.boxFor(CityStation::class.java)
        val uniqueHistoryCities = mutableListOf<CityStation>()
        // An empty box returns an empty list. That is why uniqueHistoryCities[0] is only touched
        // inside this check, where at least one stored row exists.
        if (box.all.size != 0) {
            if (box.all.size <= 6) {
                data.addAll(box.all)
                for (city in data) {
                    city.cityInitial = "历史"
                }
                // HashSet.add returns false for a name already seen, so a later duplicate is
                // skipped; for example rows named A, B, A give A, B.
                val set = HashSet<String?>()
                val newList = ArrayList<CityStation>()
                for (city in data) {
                    if (set.add(city.cityNameCn)) {
                        newList.add(city)
                    }
                }
                uniqueHistoryCities.addAll(newList)
                // Marks the first entry of the group, the same flag the placeholder and the hot
                // list set on their first item.
                uniqueHistoryCities[0].isFirst = true
            } else if (box.all.size > 6) {
                data.addAll(box.all)
                for (city in data) {
                    city.cityInitial = "历史"
                }
                val set = HashSet<String?>()
                val newList = ArrayList<CityStation>()
                for (city in data) {
                    //去重
                    if (set.add(city.cityNameCn)) {
                        newList.add(city)
                    }
                }
                uniqueHistoryCities.addAll(newList)
                uniqueHistoryCities[0].isFirst = true
            }
        }
        return uniqueHistoryCities
    }

    // Builds the 15 hot entries; the search offset in initSearch hard-codes this count, so adding
    // or removing a city requires updating that offset as well.
    private fun createHotCities(): List<CityStation> {
        val data = mutableListOf<CityStation>()
        val hotTitles =
            listOf(
                "北京",
                "临海",
                "宁波",
                "台州",
                "杭州",
                "贵阳",
                "西安",
                "上海",
                "成都",
                " 太原 ",
                " 重庆 ",
                "宝鸡",
                " 兰州",
                "济南",
                "湘潭"
            )
        // Paired by index with the titles, so both lists must stay the same length or
        // cityCodes[index] throws.
        val cityCodes =
            listOf(
                "BJP",
                "TZH",
                "NGH",
                "TZH",
                "HZH",
                "GIW",
                "XAY",
                "SHH",
                "CDW",
                "TYV",
                "CQW",
                "BJY",
                "LZJ",
                "JNK",
                "XTQ"
            )
        hotTitles.forEachIndexed { index, title ->
            CityStation().also {
                it.cityNameCn = title
                it.cityInitial = "热门"
                it.cityCode = cityCodes[index]
                it.stationInfoList = null
                it.cityNameEn = ""
                data.add(it)
            }
        }
        //设置第一个为true
        data[0].isFirst = true
        return data
    }

    // The presenter is attached before the fetch so showCityStations can be delivered back; the
    // fragment is looked up by id and cast, so the layout must host that fragment type.
    override fun initView() {
        StatusBarUtils.transparencyBar(window)
        StatusBarUtils.setStatusBar(this)

        presenter.attachView(this)
        presenter.getCityStation()
        searchResultFragment =
            supportFragmentManager.findFragmentById(R.id.search_result) as TrainSearchCityResultFragment
        searchResultFragment.setSearchListener(this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_train_choose_city
    }

    // Destroys the location client so no further location callbacks arrive after the screen is
    // gone.
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        locationClient?.onDestroy()
        locationOption = null
        locationClient = null
    }

    // Flattens the city lists of every delivered group into one list before anything is prepended.
    override fun showCityStations(cityStations: List<CityStationPojo>) {
        cityDatas = mutableListOf()
        for (stationPojo in cityStations) {
            for (info in stationPojo.cityInfoList) {
                cityDatas.add(info)
            }
        }
        // Each addAll at index 0 goes in front of the previous ones, so the final order is
        // placeholder, history, hot, delivered cities.
        cityDatas.addAll(0, createHotCities())
        val realCityHistory = mutableListOf<CityStation>()
        // Caps history at six; with 9 unique history rows, subList(0, 6) keeps the first six.
        if (loadHistoryCities().size <= 6) {
            realCityHistory.addAll(loadHistoryCities())
        } else {
            realCityHistory.addAll(
                loadHistoryCities().toList().subList(0, 6)
            )
        }
        cityDatas.addAll(0, realCityHistory)
        cityDatas.addAll(0, createLocatingPlaceholder())
        val cityAdapter = TrainCityAdapter(this@TrainChooseCityActivity)
        val mIndex_layout: IndexableLayout = findViewById(R.id.index_layout)
        mIndex_layout.setLayoutManager(LinearLayoutManager(this@TrainChooseCityActivity))
        mIndex_layout.setAdapter(cityAdapter)
        cityAdapter.setDatas(cityDatas)

        cityAdapter.setItemListener(IndexAdapter.IndexItemListener<CityStation> { v, section, pos, cityStation -> onCitySelected(cityStation) })
        cityAdapter.setOnCityClickListener { item -> onCitySelected(item) }
        mIndex_layout.notifyDataSetChanged()

        // A separate hot list is built for the header section, so those objects are distinct from
        // the ones inside cityDatas.
        val hotCities = createHotCities()
        IndexContentItem(cityAdapter, "热门", "热门城市", hotCities)
            .let {
                index_layout.addSection(it)
            }

        if (loadHistoryCities().isNotEmpty()) {
            historyCityAdapter =
                IndexContentItem(cityAdapter, "历史", "历史城市", loadHistoryCities())
            index_layout.addSection(historyCityAdapter)
        }
        // The header gets its own placeholder object, not cityDatas[0], which is why the listener
        // copies the result into this list before refreshing.
        mutableListOf<CityStation>().apply {
            addAll(createLocatingPlaceholder())
            IndexContentItem(cityAdapter, "定位", "当前城市", this)
                .let { locationHeader ->
                    index_layout.addSection(locationHeader)
                    // The location flow starts only if both permissions are granted; otherwise the
                    // placeholder keeps its locating text.
                    CompositeDisposable().add(
                        RxPermissions(this@TrainChooseCityActivity).request(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ).subscribe {
                            if (it) {
                                //开始定位
                                locationClient =
                                    AMapLocationClient(applicationContext).also { client ->
                                        //初始化定位参数
                                        locationOption = AMapLocationClientOption()
                                        // Requests one high-accuracy fix with address data;
                                        // because isOnceLocation is set, the listener is expected
                                        // to fire once.
                                        locationOption?.apply {
                                            locationMode = AMapLocationClientOption.AMapLocationMode
                                                .Hight_Accuracy
                                            isNeedAddress = true
                                            interval = 1000
                                            isOnceLocation = true
                                        }
                                        client.setLocationOption(locationOption)
                                        client.setLocationListener { aMapLocation ->
                                            val station =
                                                cityDatas.findLast { (it.cityNameCn + "市") == aMapLocation.city }
                                            if (station == null) {
                                                // With no match, the placeholder is replaced by an
                                                // empty station, so the locating text disappears
                                                // even when no city is found.
                                                cityDatas[0] = CityStation()
                                            } else {
                                                cityDatas[0].cityNameCn =
                                                    station.cityNameCn
                                                cityDatas[0].cityCode = station.cityCode
                                            }
                                            // Copies the result into the header's list, then
                                            // redraws that section.
                                            this@apply[0] = cityDatas[0]
                                            locationHeader.refreshContent()
                                        }
                                        client.startLocation()
                                    }
                            }
                        }
                    )
                }
        }

        initSearch()
    }

    // Starts with the result fragment hidden; it is shown only when the text is non-blank.
    private fun initSearch() {
        supportFragmentManager.beginTransaction()
            .hide(searchResultFragment)
            .commitAllowingStateLoss()
        et_search_city.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                s.toString().apply {
                    // Trims characters at or below a space from both ends: st moves forward until
                    // the first visible character, then et moves back. For "  ab " this gives st =
                    // 2, et = 3, result "ab"; an all-space string ends with st > et and an empty
                    // result.
                    var st = 0
                    var et = length - 1
                    var k = 0
                    while (st <= et) {
                        val judge = if (k == 0) this[st] else this[et]
                        if (k == 0) {
                            if (judge <= ' ') {
                                st++
                            } else {
                                k = 1
                            }
                        } else {
                            if (judge <= ' ') {
                                et--
                            } else {
                                break
                            }
                        }
                    }
                    val result = subSequence(st, et + 1)
                    if (result.isNotEmpty()) {
                        //弹出搜索界面
                        if (searchResultFragment.isHidden) {
                            supportFragmentManager.beginTransaction()
                                .show(searchResultFragment)
                                .commitAllowingStateLoss()
                        }
                    } else {
                        if (!searchResultFragment.isHidden) {
                            supportFragmentManager.beginTransaction()
                                .hide(searchResultFragment)
                                .commitAllowingStateLoss()
                        }
                    }
                    // Skips the placeholder, the 15 hot cities and the capped history so only
                    // delivered cities are filtered; with 3 history rows the range starts at 19.
                    // The untrimmed text is passed here, while the trimmed text only decides show
                    // or hide.
                    searchResultFragment.filterCities(
                        toString(),
                        cityDatas.subList(
                            1 + 15 + loadHistoryCities().size.coerceAtMost(6)/*历史*/,
                            cityDatas.size
                        )
                    )
                }
            }
        })
    }

    override fun initListener() {
        iv_return.setOnClickListener { finish() }
        // Clearing the text goes back through onTextChanged, which hides the result fragment.
        search_cancel.setOnClickListener {
            et_search_city.setText("")
        }
    }

    /**
     * 保存搜索城市的历史
     */
    private fun saveHistory(station: CityStation) {
        // Duplicate names are allowed in the store; loadHistoryCities drops them when it reads.
        if (station.cityNameCn == "定位中...") {
            return
        }
        val box = CustomTinkerLike.boxStore.boxFor(CityStation::class.java)
        box.put(station)
    }

    override fun onCitySelected(cityStation: CityStation) {
        // An unresolved locating entry is returned with an empty name and is never written to
        // history.
        if (cityStation.cityNameCn == "定位中...") {
            cityStation.cityNameCn = ""
        } else {
            saveHistory(cityStation)
        }
        val intent =
            Intent().apply {
                putExtra(
                    "range_position",
                    rangePosition
                )
                putExtra("city", cityStation)
                // A city-only pick returns an empty Station, so the caller always receives the
                // station extra.
                putExtra("station", com.jallaza.travel.geelytravel.bean.Station())
            }
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    // Called by the search result fragment; unlike onCitySelected, it saves history without
    // checking for the placeholder name and returns the chosen station.
    override fun onStationSelected(
        cityStation: CityStation,
        station: com.jallaza.travel.geelytravel.bean.Station
    ) {
        saveHistory(cityStation)
        val intent =
            Intent().apply {
                putExtra(
                    "range_position",
                    rangePosition
                )
                putExtra("city", cityStation)
                putExtra("station", station)
            }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Every access returns the same lazily created instance, so attachView and detachView act on
    // one presenter.
    private val presenter: TrainChooseCityPresenter
        get() {
            return presenterLazy
        }
}
