/*
 * Lets the user pick a foreign hotel city or landmark, then hands the choice back to the calling
 * activity or continues into a hotel search. The view model loads city groups. Each group is shown
 * in the left continent list and expanded into a three-column grid of a header plus its cities. A
 * third list shows search results. The `request` and `scene` arguments are shared state: the
 * choice handlers and the date result write into `request`. `dispatchHotelSearch` then launches
 * the order-change screen or asks the view model for booking time. That result leads to the date
 * picker (request code 105) or straight to the hotel list.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseVBVMFragment
import com.jallaza.travel.geelytravel.bean.City
import com.jallaza.travel.geelytravel.bean.HotelCityListBean
import com.jallaza.travel.geelytravel.bean.HotelCityOrMarkBean
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.TripFlightDetail
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.databinding.FragmentHotelChooseForeignCityLayoutBinding
import com.jallaza.travel.geelytravel.extend.getArg
import com.jallaza.travel.geelytravel.extend.getStringArg
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChangeOAOrderActivity
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseDateActivity
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity
import com.jallaza.travel.geelytravel.ui.main.main.hotel.MarkLocationAdapter
import com.jallaza.travel.geelytravel.ui.main.main.hotel.fragment.adapter.ForeignHotelCityInfoAdapter
import com.jallaza.travel.geelytravel.ui.main.main.hotel.fragment.adapter.ForeignHotelContinentNameAdapter
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

class ForeignHotelCityFragment :
    BaseVBVMFragment<FragmentHotelChooseForeignCityLayoutBinding, ForeignHotelCityViewModel>() {

    /**
     * Read from the "REQUEST_PARAM" argument in initData. If the argument is absent it stays null,
     * and every `request?.` step below silently does nothing.
     */
    private var request: QueryHotelListRequest? = null

    private var scene: SceneBean? = null

    override fun getViewModelClass(): Class<ForeignHotelCityViewModel> =
        ForeignHotelCityViewModel::class.java

    override fun initData() {
        // The casts are nullable, so a missing argument gives null rather than throwing.
        request = getArg("REQUEST_PARAM") as QueryHotelListRequest?
        scene = getArg("scene") as SceneBean?
        mViewModel.loadCityList(
            "1",
            (if (request?.countryCode == null) "" else request?.countryCode).toString(),
            request?.filtrationGAT ?: "1"
        )
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun initViewModelData() {
        mViewModel.apply {
            // An empty or null list leaves both adapters untouched. Otherwise the first group is
            // pre-selected and the grid shows every group in trimmed form.
            cityListData.observe(this@ForeignHotelCityFragment) { list ->
                if (list.isNotNullOrEmpty()) {
                    list.first().selectStatus = true
                    populateCityList(list, null)
                    continentNameAdapter.setNewData(list)
                }
            }
            // Fired after dispatchHotelSearch calls loadBookingTime. Empty usedDateStr means the
            // stay length decides the next screen. Any used dates force the date picker.
            bookingTimeData.observe(this@ForeignHotelCityFragment) { bean ->
                if(bean.usedDateStr.isNullOrEmpty()){
                    // Both date strings are force-unwrapped, so a request without check-in or
                    // check-out strings throws here. Days apart is the deciding figure: 31 opens
                    // the picker, while exactly 30 goes straight to the hotel list.
                    request?.let { req ->
                        //获取时间差是否大于30天
                        val diffDay = DateUtils.daysBetween(
                            DateUtils.parseDate(
                                req.checkInDateStr!!,
                                "yyyy-MM-dd",
                                req.timezone
                            ),
                            DateUtils.parseDate(
                                req.checkOutDateStr!!,
                                "yyyy-MM-dd",
                                req.timezone
                            )
                        )
                        if (diffDay > 30) openDatePicker() else openHotelList(request, scene)
                    }
                }else{
                    // Each used date is parsed in the request's time zone, or "Asia/Shanghai" when
                    // it has none. The results are joined with commas into request.usedDate, which
                    // openDatePicker forwards as the "usedDate" extra.
                    bean.usedDateStr?.map {
                        val date = it
                        DateUtils.parseDate(
                            date,
                            timeZoneId = if (request?.timezone.isNotNullOrEmpty()) request?.timezone!! else "Asia/Shanghai"
                        )
                    }.apply { request?.usedDate = this?.joinToString(",").orEmpty() }
                    openDatePicker()
                }
            }
        }
    }
    /**
     * Fills in the fixed search settings before starting the list screen. The host activity is
     * finished, so going back from the hotel list skips this picker. A null request passes through
     * unchanged as null.
     */
    private fun openHotelList(request: QueryHotelListRequest?, bean: SceneBean?) {
        with(request) {
            // With no scene, sceneId becomes 0 and companyCode becomes null.
            this?.sceneId = bean?.sceneId ?: 0L
            this?.sortSequence = "1"
            this?.sortType = "1"
            // checkInCode comes from this fragment's own "passengerCode" argument, not from the
            // request.
            this?.checkInCode = getStringArg("passengerCode")
            this?.companyCode = bean?.businessCode
            this?.hotelType = "3"
        }
        HotelListActivity.start(requireContext(), request, bean, "")
        requireActivity().finish()
    }

    override fun initView() {
        viewBinding.apply {
            secondRecyclerView.adapter = continentNameAdapter
            firstRecyclerView.adapter = cityInfoAdapter
            // Group headers (itemType 0) fill all three columns and cities take one each. An empty
            // adapter reports 3 for safety of the lookup.
            GridLayoutManager(requireContext(), 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (cityInfoAdapter.data.isNotNullOrEmpty()) {
                            if (cityInfoAdapter.data[position].itemType == 0) 3 else 1
                        } else 3
                    }
                }
            }.also { firstRecyclerView.layoutManager = it }


            // Inflated with no parent and used only as the empty view of the search-result list.
            val header =
                LayoutInflater.from(context).inflate(R.layout.item_adapter_empty_layout, null)
            header.findViewById<TextView>(R.id.tvNotify).text = "暂无数据"

            markLocationAdapter.setEmptyView(header)
            thirdRecyclerView.adapter = markLocationAdapter
        }
    }

    /**
     * A non-empty search hides the continent/city panel and shows matches highlighted by
     * searchValue. Clearing the search only swaps visibility back; the result adapter keeps its
     * old data.
     */
    fun filterCityList(cityList: List<HotelCityOrMarkBean>, searchValue: String) {
        if (searchValue.isNotNullOrEmpty()) {
            viewBinding.linearLayout.visibility = View.GONE
            viewBinding.thirdRecyclerView.visibility = View.VISIBLE
            markLocationAdapter.setNewData(cityList, searchValue)
        } else {
            viewBinding.linearLayout.visibility = View.VISIBLE
            viewBinding.thirdRecyclerView.visibility = View.GONE
        }
    }

    override fun initListener() {
        // Keeps exactly one continent selected by clearing every row and setting the clicked
        // index, notifying each row. The "推荐" entry shows every group from the view model, while
        // any other continent shows only its own group.
        continentNameAdapter.registerItemClickListener { data, position ->
            // 获取到点击事件
            continentNameAdapter.data.onEachIndexed { index, hotelCityListBean ->
                hotelCityListBean.selectStatus = false
                if (position == index) hotelCityListBean.selectStatus = true
                continentNameAdapter.notifyItemChanged(index)
            }
            if (data.continentName == "推荐") {
                populateCityList(mViewModel.cityListData.value, null)
            } else {
                populateCityList(listOf(data), null)
            }
        }

        // Called from the "more" cell. The matching continent is selected, and the grid is rebuilt
        // with only that group's header and all of its cities. Other groups are dropped. If
        // continentId is empty or the cell is not a load-more cell, the list stays empty and the
        // grid is cleared.
        cityInfoAdapter.setOnItemLoadMoreCity { data ->
            // 获取到点击事件
            val list = mutableListOf<MultiItemEntity>()
            continentNameAdapter.data.onEachIndexed { index, hotelCityListBean ->
                hotelCityListBean.selectStatus = false
                if (data.continentId == hotelCityListBean.continentId) hotelCityListBean.selectStatus =
                    true
                continentNameAdapter.notifyItemChanged(index)
            }
            mViewModel.cityListData.value?.forEach {
                if (data.continentId.isNotNullOrEmpty() && data.continentId == it.continentId && data.isLoadMore) {
                    list.add(it)
                    it.cityList?.forEach { city ->// 一次加载 全部
                        city.isLoadMore = false
                        list.add(city)
                    }
                }
            }
            cityInfoAdapter.setNewData(list)
        }

        // Behaviour depends on the "hotelType" argument. "3" returns the City in the "city" extra
        // and closes the activity. "4" retargets the request to the city and searches. Any other
        // value does nothing.
        cityInfoAdapter.setOnItemChooseCity {
            when (getStringArg("hotelType")) {
                "3" -> {
                    Intent().apply {
                        putExtra("city", it)
                        requireActivity().setResult(Activity.RESULT_OK, this)
                        requireActivity().finish()
                    }
                }
                "4" -> {
                    // The keyword type and coordinates are cleared so that an earlier landmark
                    // search does not narrow the city search.
                    request?.run {
                        hotelType = "3"
                        cityName = it.cityName
                        cityId = it.cityId
                        keywordType = null
                        timezone = it.timezone
                        lat = null
                        lng = null
                    }
                    dispatchHotelSearch()
                }
            }
        }

        // Same "hotelType" split as city choice, but the result extra is "hotelCityOrMarkBean".
        markLocationAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as HotelCityOrMarkBean
            when (getStringArg("hotelType")) {
                "3" -> {
                    Intent().apply {
                        putExtra("hotelCityOrMarkBean", data)
                        requireActivity().setResult(Activity.RESULT_OK, this)
                        requireActivity().finish()
                    }
                }
                "4" -> {
                    // cityLandmarkType 1 is treated as a plain city. Anything else searches around
                    // the landmark with keywordType "2", its coordinates and id, inside the
                    // landmark's city.
                    request?.run {
                        hotelType = "3"
                        if (data.cityLandmarkType == 1) {
                            cityName = data.cityName
                            cityId = data.cityId
                            timezone = data.timezone
                            keywordType = null
                            lat = null
                            lng = null
                        } else {
                            cityName = data.cityName
                            cityId = data.cityId
                            keyword = data.landmarkName
                            timezone = data.timezone
                            keywordType = "2"
                            lat = data.lat?.toDouble()
                            lng = data.lng?.toDouble()
                            keywordId = data.landmarkId.toString()
                        }
                    }
                    dispatchHotelSearch()
                }
            }
        }
    }

    /**
     * These are created with the fragment instance, so they already exist when initView and
     * initListener use them.
     */
    private val continentNameAdapter = ForeignHotelContinentNameAdapter()

    private val cityInfoAdapter = ForeignHotelCityInfoAdapter()

    private val markLocationAdapter = MarkLocationAdapter()

    /**
     * Populate the city list based on the given list of grouped city data and optional selected city.
     *
     * @param hotelCityList The list of grouped city data, where each group contains a list of cities.
     * @param selectedCity The selected city, if any, for loading more cities.
     */
    private fun populateCityList(hotelCityList: List<HotelCityListBean>?, selectedCity: City?) {
        // For each group the output is the header followed by its cities. A group with more than
        // 12 cities is cut to 12. Its twelfth city (index 11) is tagged with the group's continent
        // id and name and flagged isLoadMore, so that cell triggers setOnItemLoadMoreCity. For
        // example, 20 cities give the header plus 12 cells, the last being the "more" cell. Groups
        // with 12 or fewer get isLoadMore cleared on every city. The flags are written onto the
        // shared City objects from the view model.
        val list = mutableListOf<MultiItemEntity>()
        // Every call in this file passes null, so only the else branch runs. With a non-null city,
        // a group whose continentId matches a load-more city is shown in full instead of trimmed.
        if (selectedCity != null) {
            hotelCityList?.forEach { group ->
                list.add(group)
                val groupCityList = mutableListOf<City>()
                groupCityList.addAll(group.cityList.orEmpty())

                if (selectedCity.continentId.isNotNullOrEmpty() && selectedCity.continentId == group.continentId && selectedCity.isLoadMore) {
                    groupCityList.forEach { city ->
                        city.isLoadMore = false
                        list.add(city)
                    }
                } else {
                    if (groupCityList.size > 12) {
                        var index = 0
                        groupCityList.take(12).forEach { city ->//热门城市只减值12个
                            if (index == 11) {// 显示加载跟多，点击该位置
                                city.continentId = group.continentId.toString()
                                city.continentName = group.continentName.toString()
                                city.isLoadMore = true// 显示 看更多
                            }
                            list.add(city)
                            index++
                        }
                    } else {
                        groupCityList.forEach { city ->
                            city.isLoadMore = false
                            list.add(city)
                        }
                    }
                }
            }
            cityInfoAdapter.setNewData(list)
        } else {
            hotelCityList?.forEach { group ->
                list.add(group)
                val groupCityList = mutableListOf<City>()
                groupCityList.addAll(group.cityList.orEmpty())

                if (groupCityList.size > 12) {
                    var index = 0
                    groupCityList.take(12).forEach { city ->//热门城市只减值12个
                        if (index == 11) {// 显示加载跟多，点击该位置
                            city.continentId = group.continentId.toString()
                            city.continentName = group.continentName.toString()
                            city.isLoadMore = true// 显示 看更多
                        }
                        list.add(city)
                        index++
                    }
                } else {
                    groupCityList.forEach { city ->
                        city.isLoadMore = false
                        list.add(city)
                    }
                }
            }
            cityInfoAdapter.setNewData(list)
        }
    }

    /**
     * Opens the date screen with empty start/end values and the request's allowed
     * check-in/check-out windows, trip id, used dates and time zone. The 105 request code is what
     * onActivityResult matches.
     */
    private fun openDatePicker() {
        val pairs = arrayOf(
            "startDate" to 0L,
            "startDateStr" to "",
            "endDate" to 0L,
            "endDateStr" to "",
            "formOA" to true
            , "checkInDateStart" to request?.checkInDateStart
            , "checkInDateEnd" to request?.checkInDateEnd
            , "checkOutDateStart" to request?.checkOutDateStart
            , "checkOutDateEnd" to request?.checkOutDateEnd
            , "tripId" to request?.tripId
            , "usedDate" to request?.usedDate
            , "timeZone" to request?.timezone
        )
        Gson().toJson(pairs)
        // activity!! throws if the fragment is no longer attached.
        startActivityForResult(
            AnkoInternals.createIntent(
                activity!!,
                HotelChooseDateActivity::class.java,
                pairs
            ), 105
        )
    }

    /**
     * When the "hotelInoutControl" argument is "1", the chosen city is copied into the first entry
     * of the "tripFlightList" argument and the order-change screen is launched. This needs a
     * non-null request with a cityId and cityName, or it throws. Otherwise booking time is loaded
     * for the trip, and the bookingTimeData observer picks up the flow.
     */
    private fun dispatchHotelSearch() {
        if (getStringArg("hotelInoutControl") == "1") {//修改OA单
            val tripFlightBeanList =
                (getArg("tripFlightList") as MutableList<TripFlightDetail>).apply {
                    if (this.isNotNullOrEmpty()) {
                        this.first().cityId = request?.cityId!!
                        this.first().cityName = request?.cityName!!
                    }
                }
            ChangeOAOrderActivity.Launcher.launchHotelChange(
                requireContext(),

                getStringArg("tripApplicationIdTitle"),
                getStringArg("tripApplicationId"),
                tripFlightBeanList,
                request!!,
                scene
            )
        } else {
            mViewModel.loadBookingTime(request?.tripId)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the date screen is handled. Missing extras default to 0
        // ms.
        if (resultCode == Activity.RESULT_OK && requestCode == 105) {
            // format date here
            data!!.run {
                val checkInDate = getLongExtra("CHECK_IN_DATE", 0L)
                val checkOutDate = getLongExtra("CHECK_OUT_DATE", 0L)
                // Dates are formatted as yyyy-MM-dd in the request's time zone, or "Asia/Shanghai"
                // when it is empty. This matches the zone used to parse them in the
                // bookingTimeData observer.
                request?.run {
                    val timeZone =
                        if (timezone.isNotNullOrEmpty()) timezone else "Asia/Shanghai"
                    val checkInDateStr = DateUtils.formatDate(
                        checkInDate,
                        "yyyy-MM-dd",
                        timeZone = timeZone
                    )
                    this.checkInDateStr = checkInDateStr
                    this.checkOutDateStr = DateUtils.formatDate(
                        checkOutDate,
                        "yyyy-MM-dd",
                        timeZone = timeZone
                    )
                }
            }
            // Runs even when request is null, passing null on to the hotel list.
            openHotelList(request, scene)
        }
    }

    companion object
}
