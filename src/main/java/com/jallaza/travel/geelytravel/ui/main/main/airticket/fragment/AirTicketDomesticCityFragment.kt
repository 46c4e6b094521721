/*
 * Lets the user pick a domestic city for an air ticket and hands it back to the calling activity
 * as a result. Once the view model's city list arrives, startObserve builds one flat list (a
 * locating placeholder at index 0, then up to six history cities, then hot cities, then every
 * city) and feeds it to the adapter, hot, history and location headers. It then calls openGPS,
 * which overwrites the placeholder object in place and refreshes the location header. Picking a
 * city stores it in the ObjectBox history box and finishes the activity with RESULT_OK.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.recyclerview.widget.LinearLayoutManager
import indexable.IndexableHeader
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.bean.Airport
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketDomesticCityLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasItems
import com.jallaza.travel.geelytravel.extend.requestPrivacyPermissionExt as requestFragmentPermissions
import com.jallaza.travel.geelytravel.tinker.TripBaseApplication
import com.jallaza.travel.geelytravel.ui.main.main.airticket.CityAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel.ChooseCityViewModel
import io.objectbox.Box

class AirTicketDomesticCityFragment :
    BaseVBVMFragment<FragmentAirTicketDomesticCityLayoutBinding, ChooseCityViewModel>() {


    /**
     * Read from the launching intent in initData and echoed back unchanged in the result intent.
     */
    private var rangePosition = 0

    /**
     * Only assigned when the cities LiveData emits, so openGPS and its listener must not run
     * before that.
     */
    private lateinit var cityDatas: MutableList<CityAirport>


    /**
     * Created in startObserve, so openGPS reaches it with safe calls.
     */
    private var locationCityAdapter: IndexableHeader<CityAirport>? = null
    private lateinit var historyCityAdapter: IndexableHeader<CityAirport>


    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null


    /**
     * The loop does not break, so if several entries share the name, the last one's fields win. If
     * none match, the returned object has only its default fields, with no name or code.
     */
    private fun buildHotCity(cityAirports: List<CityAirport>, cityName: String): CityAirport {
        val tempIds = CityAirport().also {
            for (index in cityAirports.indices) {
                if (cityAirports[index].cityNameCn == cityName) {
                    it.cityNameCn = cityName
                    it.cityInitial = "热门"
                    it.cityCode = cityAirports[index].cityCode
                    it.airportList = cityAirports[index].airportList
                    it.cityNameEn = cityAirports[index].cityNameEn
                }
            }
        }
        return tempIds
    }

    /**
     * The "定位中..." text is matched elsewhere to keep this placeholder out of history and to turn
     * header taps into a settings prompt.
     */
    private fun createLocatingCity(): MutableList<CityAirport> {
        val list = mutableListOf<CityAirport>()
        val locating = CityAirport()
        locating.cityNameCn = "定位中..."
        locating.cityInitial = "定位"
        locating.first = true
        list.add(locating)
        return list
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Falls back to 0 when the extra is missing.
        rangePosition = requireActivity().intent.getIntExtra("range_position", 0)
        viewModel.loadCities()


    }


    override val viewModelClass: Class<ChooseCityViewModel>
        get() = ChooseCityViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()


    }

    /**
     * Each of the three size branches adds the same full box contents, and each access to
     * cityPojoBox.all reads the store again.
     */
    private fun loadHistoryCities(): MutableList<CityAirport> {
        val list = mutableListOf<CityAirport>()
        val cityPojoBox: Box<CityAirport> = TripBaseApplication.boxStore.boxFor(CityAirport::class.java)
        val listHistory = mutableListOf<CityAirport>()

        if(cityPojoBox.all.size == 0){
            // Returning early on an empty box keeps this[0] below from being reached with no
            // elements.
            return listHistory
        }else if(cityPojoBox.all.size <= 6){
            list.addAll(cityPojoBox.all)
        }else if(cityPojoBox.all.size > 6){
            list.addAll(cityPojoBox.all)
        }
        list.forEach {
            // Changes only the loaded objects, not the stored rows. If one of them is chosen
            // later, it is saved with this initial.
            it.cityInitial = "历史"
        }

        // Keeps the first entry for each Chinese name, e.g. [杭州, 上海, 杭州] becomes [杭州, 上海].
        val listsCity = list.distinctBy { youObject ->
            youObject.cityNameCn
        }

        listHistory.addAll(listsCity)
        listHistory.apply {
            this[0].first = true
        }

        return listHistory
    }

    /**
     * Builds fresh objects in this fixed order of 15 names. Only the first is flagged, which marks
     * where the section starts.
     */
    private fun buildHotCities(cityAirports: MutableList<CityAirport>): MutableList<CityAirport> {
        val list = mutableListOf<CityAirport>()
        listOf(
            "杭州", "宁波", "上海", "西安", "贵阳",
            "成都", "北京", "太原", "重庆", "哈尔滨",
            "深圳", "天津", "广州", "武汉", "青岛"
        ).forEach { city ->
            list.add(buildHotCity(cityAirports, city))
        }
        list[0].first = true
        return list
    }

    /**
     * Callers have already called saveHistoryCity, so the city is put into the box a second time
     * here. Placeholder names are still filtered out there.
     */
    private fun finishWithCity(cityAirport: CityAirport) {
        saveHistoryCity(cityAirport)
        if (cityAirport.cityNameCn == "定位中...") {
            // The placeholder's name is cleared before it is returned, so the caller never gets
            // "定位中..." as a city.
            cityAirport.cityNameCn = ""
        }
        // Timezone and type are fixed for every city this fragment returns.
        cityAirport.timeZone = "Asia/Shanghai"
        cityAirport.type = "1"
        val intent = Intent()
            .also {
                it.putExtra("range_position", rangePosition)
                it.putExtra("city", cityAirport)
                // A new, empty Airport goes with every result; no airport is chosen in this
                // screen.
                it.putExtra("airport", Airport())
            }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun openGPS() {
        val permissions = arrayOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Both location permissions are requested together. The callback runs in either case, so
        // the placeholder is always resolved or marked failed once the callback fires.
        requestFragmentPermissions(this, permissions) { granted ->
            if (granted) {
                locationClient = AMapLocationClient(requireActivity())
                locationOption = AMapLocationClientOption()
                locationOption?.apply {
                    // A one-shot, high-accuracy fix with address data. Without the address data,
                    // location.city could not be compared below.
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    isNeedAddress = true
                    interval = 1000
                    isOnceLocation = true  //单次定位
                }
                locationClient?.setLocationOption(locationOption)
                locationClient?.setLocationListener { location ->
                    val cityAirport = cityDatas.findLast { it.cityNameCn + "市" == location.city }
                    if (cityAirport == null) {
                        // cityDatas[0] is the placeholder and the same object held by the location
                        // header, so refresh() shows the new text.
                        cityDatas[0].cityNameCn = "定位失败"
                    } else {
                        cityDatas[0].cityNameCn = cityAirport.cityNameCn
                        cityDatas[0].cityCode = cityAirport.cityCode
                    }

                    locationCityAdapter?.refresh()
                }
                locationClient?.startLocation()
            } else {
                cityDatas[0].cityNameCn = "定位失败"
                locationCityAdapter?.refresh()
            }
        }
    }

    /**
     * 保存城市记录
     */
    private fun saveHistoryCity(cityAirport: CityAirport) {
        // Skips both placeholder states so they never reach the history box.
        if (cityAirport.cityNameCn == "定位中..." || cityAirport.cityNameCn == "定位失败") {
            return
        }
        val cityPojoBox: Box<CityAirport> = TripBaseApplication.boxStore.boxFor(CityAirport::class.java)
        cityPojoBox.put(cityAirport)
    }

    override fun startObserve() {
        viewModel.cities.observe(this) { list ->
            cityDatas = list.flatMap { o -> o.cityAirportList }.toMutableList()
            cityDatas.addAll(0, buildHotCities(cityDatas))
            val aaa: MutableList<CityAirport> = mutableListOf()
            // History is capped at six entries, e.g. nine distinct stored cities gives the first
            // six.
            if(loadHistoryCities().size <= 6){
                aaa.addAll(loadHistoryCities())
            }else{
                aaa.addAll(loadHistoryCities().toMutableList().subList(0,6))
            }
            cityDatas.addAll(0, aaa)
            cityDatas.addAll(0, createLocatingCity())
            val adapter = CityAdapter(requireContext())


            viewBinding.indexableLayout.apply {
                setLayoutManager(LinearLayoutManager(requireContext()))
                setAdapter(adapter)
                adapter.setDatas(cityDatas)
                // Row taps pass the item straight to finishWithCity; data is asserted non-null.
                adapter.setOnItemClickListener { _, _, _, data ->
                    saveHistoryCity(data!!)
                    finishWithCity(data)
                }
                adapter.setOnCityClickListener(object : CityAdapter.OnCityClickListener {
                    override fun onHeaderContentClick(cityAirport: CityAirport) {
                        // A header showing the placeholder or a failed fix does not return a city;
                        // it offers to open this app's system settings page.
                        if (cityAirport.cityNameCn == "定位失败" || cityAirport.cityNameCn.contains("定位中")) {
                            showWarnDialog(
                                "当前服务需要使用定位功能，请同意并开启设置",
                                "去开启",
                            ) {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                val uri = Uri.parse("package:" + requireActivity().packageName)
                                intent.data = uri
                                startActivity(intent)
                            }
                        } else {
                            saveHistoryCity(cityAirport)
                            finishWithCity(cityAirport)
                        }
                    }
                })
                notifyDataSetChanged()

                // 热门
                var hotCities = buildHotCities(cityDatas).toList()
                addHeaderAdapter(IndexableHeader(adapter, "热门", "热门城市", hotCities))
                // 历史
                if (loadHistoryCities().hasItems()) {
                    historyCityAdapter = IndexableHeader(adapter, "历史", "历史城市", loadHistoryCities())
                    viewBinding.indexableLayout.addHeaderAdapter(historyCityAdapter)
                }

                // 定位
                val locationList = mutableListOf<CityAirport>()
                // Shares the placeholder object with cityDatas, so changes made in openGPS show in
                // this header.
                locationList.add(cityDatas[0])
                locationCityAdapter = IndexableHeader(adapter, "定位", "当前城市", locationList)
                viewBinding.indexableLayout.addHeaderAdapter(locationCityAdapter)

                // 请求坐标
                openGPS()
            }
        }
    }

    override fun initView() {


    }

    override fun initListener() {

    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client; both references are cleared so they are not used again.
        locationClient?.onDestroy()
        locationClient = null
        locationOption = null
    }


}
