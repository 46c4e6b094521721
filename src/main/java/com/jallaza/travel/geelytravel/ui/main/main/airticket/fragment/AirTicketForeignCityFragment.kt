/*
 * Lets the user pick a foreign city for an air ticket from two linked lists: a column of continent
 * tabs and a three-column grid of continent headers, each followed by its cities. initData loads
 * up to six history cities from the ObjectBox store and asks the ViewModel for the city list. The
 * observer prepends a history group when there is history, builds the grid and fills the tabs from
 * that same list, so each tab item is also a header row in the grid. Clicking a tab scrolls the
 * grid, and grid scrolling highlights the matching tab. Load-more expands one continent, and
 * choosing a city saves it to history and returns it to the calling activity.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cache.ForeignCityHistoryCache
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.bean.ForeignAirPortCity
import com.jallaza.travel.geelytravel.bean.IntercontinentalPlateName
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketForeignCityLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasItems
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.tinker.TripBaseApplication
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketInternationalCityHistory
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketForeignCityInfoAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketForeignContinentNameAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel.ChooseCityViewModel

/**
 * @description 机票-国际-选择城市
 */
class AirTicketForeignCityFragment :
    BaseVBVMFragment<FragmentAirTicketForeignCityLayoutBinding, ChooseCityViewModel>() {

    /**
     * Tab list holding the same IntercontinentalPlateName objects that populateCityList adds as
     * headers, so cityInfoAdapter.data.indexOf(tab) finds the header's grid position.
     */
    private val mAirTicketForeignContinentNameAdapter: AirTicketForeignContinentNameAdapter =
        AirTicketForeignContinentNameAdapter()

    /**
     * Grid data mixes IntercontinentalPlateName headers and ForeignAirPortCity rows; getSpanSize
     * treats itemType 0 as a full-width header.
     */
    private val cityInfoAdapter: AirTicketForeignCityInfoAdapter = AirTicketForeignCityInfoAdapter()

    // 平滑滚动器，首次使用时创建
    private var smoothScroller: LinearSmoothScroller? = null

    // ✅ 历史记录（使用Set自动去重）
    private val recentCities = mutableSetOf<ForeignAirPortCity>()

    /**
     * isListener is switched off by the tab click handler so its own smooth scroll does not
     * reselect tabs when the scroll settles.
     */
    private val scrollListener: CityScrollListener = CityScrollListener()

    /** 从Intent传入的行程位置，选中城市后原样回传 */
    private var rangePosition = 0

    // ===== 懒创建平滑滚动器 =====
    private fun getLinearSmoothScroller(): LinearSmoothScroller {
        if (smoothScroller == null) {
            smoothScroller = object : LinearSmoothScroller(requireContext()) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Milliseconds per pixel: at 480 dpi this is 30/480 = 0.0625 ms, so a 1000 px
                    // scroll takes about 62 ms, and denser screens move faster per pixel.
                    return 30f / displayMetrics.densityDpi
                }
                // ✅ 滑动到指定位置时始终贴顶
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }
        }
        return smoothScroller!!
    }

    // ===== 加载历史记录（最多6条去重）=====
    private fun loadHistoryCities() {
        val aircraftCompanyBox = TripBaseApplication.getBoxStore().boxFor(AirTicketInternationalCityHistory::class.java)
        // Records are sorted by the history type's own ordering and the first six are kept; a
        // missing time zone falls back to Asia/Shanghai and missing continent fields to empty
        // strings.
        if (aircraftCompanyBox.all.size > 0) {
            val record = aircraftCompanyBox.all
            record.sort()
            record.take(6)
                .forEach {
                    val item = ForeignAirPortCity(
                        it.cityCode,
                        it.cityName,
                        it.countryCode,
                        it.country,
                        it.timezone ?: "Asia/Shanghai",
                        it.continentId ?:"",
                        it.continentName ?:""
                    )
                    // Duplicates are dropped only as far as ForeignAirPortCity's equality treats
                    // two cities as the same.
                    recentCities.add(item)
                }
        }
    }

    // ===== 添加城市到历史并保存 =====
    private fun addRecentCity(city: ForeignAirPortCity) {
        recentCities.add(city)  // 已存在的城市不会重复添加

        // 超过12个时去掉最早的一个再保存
        val savedCities = if (recentCities.size > 12) {
            recentCities.filterIndexed { index, _ -> index != 0 }
        } else {
            recentCities
        }
        ForeignCityHistoryCache.saveCities(savedCities.toList())
    }

    // 组装大洲标题及其城市，每个大洲最多显示12个城市
    private fun populateCityList(list: List<IntercontinentalPlateName>?) {
        val allData = mutableListOf<MultiItemEntity>()
        // A null list yields an empty grid and a null cityList an empty group under its header.
        list?.forEach { it ->
            allData.add(it)
            val cityList = mutableListOf<ForeignAirPortCity>()
            cityList.addAll(it.cityList?: arrayListOf())
            // Stamps each city with its group's id and name, which the scroll listener and
            // load-more use to find the owning continent; these are the group's own city objects,
            // so the change stays on them.
            cityList.forEach {city->
                city.continentId = it.continentId.toString()
                city.continentName = it.continentName.toString()
                city.loadMore = false
            }
            // Example: a continent with 15 cities shows 12, and the 12th (index 11) gets loadMore
            // = true so the adapter can offer expansion; with 12 or fewer, all are shown and none
            // is flagged.
            if (cityList.size > 12) {
                cityList.take(12).forEachIndexed { index, city ->
                    if (index == 11) {
                        city.loadMore = true
                    }
                    allData.add(city)
                }
            } else {
                cityList.forEach {
                    it.loadMore = false
                    allData.add(it)
                }
            }
        }
        cityInfoAdapter.setNewData(allData)
    }

    /* 监听城市列表滑动，停止时选中第一个可见项所在的大洲 */
    private inner class CityScrollListener(
        var isListener: Boolean = true
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isListener) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is GridLayoutManager) {
                    // 获取可视范围第一个item
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val iTEm = cityInfoAdapter.data[firstVisibleItem] as MultiItemEntity
                    // Header and city rows both carry a continentId, so either way the tab with
                    // the matching continentId is selected and every tab is redrawn.
                    if (iTEm is IntercontinentalPlateName) {
                        mAirTicketForeignContinentNameAdapter.data.forEachIndexed { index, city ->
                            city.selectStatus = false
                            if (iTEm.continentId == city.continentId) {
                                city.selectStatus = true
                            }
                            mAirTicketForeignContinentNameAdapter.notifyItemChanged(index)
                        }
                    } else if (iTEm is ForeignAirPortCity) {
                        mAirTicketForeignContinentNameAdapter.data.forEachIndexed { index, city ->
                            city.selectStatus = false
                            if (iTEm.continentId == city.continentId) {
                                city.selectStatus = true
                            }
                            mAirTicketForeignContinentNameAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // 历史记录加载
        loadHistoryCities()

        rangePosition = requireActivity().intent.getIntExtra("range_position", 0)
        // History is loaded first so that recentCities is already filled when the observer decides
        // whether to prepend the history group.
        viewModel.loadForeignCityList()
    }

    override fun initListener() {
        // The scroll listener is muted before the programmatic scroll and re-enabled 1.5 s later,
        // so the grid position it lands on does not override the clicked tab.
        mAirTicketForeignContinentNameAdapter.registerItemClickListener { item, position ->
            scrollListener.isListener = false
            val layoutPosition = cityInfoAdapter.data.indexOf(item)

            //第二个正常进行滚动
            getLinearSmoothScroller().apply {
                // 设置要滚动到的目标位置
                targetPosition = layoutPosition
                // 执行平滑滚动
                viewBinding.cityInfoSecondRecyclerView.layoutManager?.startSmoothScroll(this)
            }
            //修改状态和布局
            mAirTicketForeignContinentNameAdapter.data.forEachIndexed { pos, continent ->
                continent.selectStatus = false
                if (position == pos) {
                    continent.selectStatus = true
                }
                mAirTicketForeignContinentNameAdapter.notifyItemChanged(pos)
            }
            // Tab 0 rebuilds the grid with every group cut back to at most 12 cities, undoing an
            // earlier load-more expansion.
            if (position == 0){
                populateCityList(viewModel.getForeignCityList().value)
            }
            Handler(Looper.myLooper()!!).postDelayed({
                scrollListener.isListener = true
            },1500)

        }

        // Records the city in history, then returns its code, name and time zone as a CityAirport
        // together with range_position, and closes the host activity.
        cityInfoAdapter.setChooseListener { city ->
            // ✅ 添加到历史并保存
            addRecentCity(city)

            val airportCity = CityAirport()
            airportCity.cityCode = city.cityCode.toString()
            airportCity.cityNameCn = city.cityName.toString()
            airportCity.timeZone = city.timezone
            val result = Intent()
            result.putExtra("range_position", rangePosition)
            result.putExtra("city", airportCity)
            requireActivity().setResult(Activity.RESULT_OK, result)
            requireActivity().finish()
        }

        // Rebuilds the whole grid from the ViewModel list, which already includes the history
        // group if one was prepended. Example: tapping more in a 20-city continent shows all 20
        // there while other continents stay at 12.
        cityInfoAdapter.setLoadMoreListener { item ->
            // 展开所点城市所在大洲的全部城市，其余大洲仍最多显示12个
            val allData = mutableListOf<MultiItemEntity>()
            viewModel.getForeignCityList().value?.forEach {
                allData.add(it)
                val cityList = mutableListOf<ForeignAirPortCity>()
                cityList.addAll(it.cityList?: arrayListOf())
                cityList.forEach {city->
                    city.continentId = it.continentId.toString()
                    city.continentName = it.continentName.toString()
                    city.loadMore = false
                }
                // If the tapped item has a null or empty continentName, every group takes the else
                // branch and is fully expanded.
                if (item.continentName.isNotNullOrEmpty() && item.continentId != it.continentId){
                    if (cityList.size > 12) {
                        cityList.take(12).forEachIndexed { index, city ->
                            if (index == 11) {
                                city.loadMore = true
                            }
                            allData.add(city)
                        }
                    } else {
                        allData.addAll(cityList)
                    }
                }else{
                    allData.addAll(cityList)
                }
            }

            cityInfoAdapter.setNewData(allData)
        }

        viewBinding.cityInfoSecondRecyclerView.addOnScrollListener(scrollListener)

    }


    override fun initView() {
        viewBinding.cityInfoFirstRecyclerView.adapter = mAirTicketForeignContinentNameAdapter
        viewBinding.cityInfoSecondRecyclerView.adapter = cityInfoAdapter
        // Three columns: headers (itemType 0) take the full row and cities one cell each; with no
        // data, every position reports 3.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3).apply {
            //头部布局占满
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (cityInfoAdapter.data.hasItems()) {
                        val item: MultiItemEntity = cityInfoAdapter.data[position]
                        return if (item.itemType == 0) 3 else 1
                    }
                    return 3
                }
            }
        }
        viewBinding.cityInfoSecondRecyclerView.layoutManager = gridLayoutManager
    }

    override fun startObserve() {
        // it is the ViewModel's live list itself, so inserting the history group here also changes
        // what the tab-0 click and load-more later read from getForeignCityList().value.
        viewModel.getForeignCityList().observe(this) {
            if (it.hasItems()) {

                // ✅ 如果有历史记录，插入到第一项
                if (recentCities.isNotEmpty()) {
                    val historyItem
                            = IntercontinentalPlateName(
                        "History",
                        "HistoryId",
                        "历史",
                        recentCities.toList(),
                        true
                    )
                    it.add(0, historyItem)
                } else {
                    // Without history, the first real continent starts as the selected tab.
                    it.first().selectStatus = true
                }

                // 填充数据
                populateCityList(it)

                // 设置新数据
                mAirTicketForeignContinentNameAdapter.setNewData(it)
            }
        }
    }

    override fun getViewModelClass(): Class<ChooseCityViewModel> {
        return ChooseCityViewModel::class.java
    }
}
