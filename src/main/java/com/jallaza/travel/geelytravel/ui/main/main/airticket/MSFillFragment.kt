/*
 * Drives a multi-segment flight search form with two to four trip rows, each with a departure
 * city, an arrival city and a date. multiTripList is the one list shared by the adapter, the
 * result handlers and the validators. Rows are edited through ChooseCityActivity (request codes
 * 104 and 105) and ChooseDateActivity (101), and results are written back by row index. initView
 * must run before anything else, and initCabin then initHistory are what set multiTripList. Search
 * stays disabled until an oa_control broadcast sets isSearchEnable. A search saves the rows to the
 * box store, checks them against OA travel forms and then opens SearchAirTicketActivity.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicketOaBean
import com.jallaza.travel.geelytravel.bean.Airport
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.RegularInfo
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.tinker.CustomTinkerLike
import com.jallaza.travel.geelytravel.ui.main.main.hotel.SameTravelApplyDialogFragment
import com.jallaza.travel.geelytravel.utils.DateUtils2
import kotlinx.android.synthetic.main.fragment_airticket_req_ms.*
import org.jetbrains.anko.intentFor
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Receives the cabin picked in ChooseCabinFragment through chooseFinish, which only updates the
 * cabin label.
 */
class MSFillFragment : BaseExtendFragment(),
    ChooseCabinFragment.IChooseFinishListener {

    /**
     * Bound to the same list instance as multiTripList, so row objects edited in place show up
     * after a notify call.
     */
    private lateinit var multiAdapter: BaseQuickAdapter<SearchTrip, BaseViewHolder>
    /**
     * Set only by initHistory, reached through initCabin, so any use before initView finishes
     * throws an uninitialized lateinit error.
     */
    private lateinit var multiTripList: ArrayList<SearchTrip>

    // 场景
    private var sceneBean: SceneBean? = null
    private var passengerCode = ""
    /**
     * initCabin puts an "all cabins" entry at index 0, so real cabins start at index 1.
     */
    private lateinit var cabinList: MutableList<Cabin>

    /**
     * Starts false, so the search button stays disabled until an oa_control broadcast arrives
     * whose serviceControl is not 2.
     */
    private var isSearchEnable = false

    private lateinit var sameTravelApplyDialogFragment: SameTravelApplyDialogFragment

    /**
     * intervalList holds the gaps between consecutive leave times, taken when a date row is tapped
     * and before the picker changes anything; intervalEnabled says whether those gaps apply to the
     * current pick.
     */
    private var intervalEnabled = false
    private val intervalList = ArrayList<Long>()

    companion object {
        // The cabins cast requires the list object to be Serializable at runtime, for example an
        // ArrayList; any other list type throws ClassCastException here.
        fun newInstance(bean: SceneBean?, passengerCode: String, cabins: List<Cabin>): MSFillFragment {
            val fragment = MSFillFragment()
            val bundle = Bundle()

            if (null != bean) {
                bundle.putSerializable("sceneBean", bean)
            }
            bundle.putString("passengerCode", passengerCode)
            bundle.putSerializable("cabins", cabins as java.io.Serializable)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {

        sceneBean = arguments?.getSerializable("sceneBean") as SceneBean?
        passengerCode = arguments?.getString("passengerCode") ?: ""
        // Throws if no "cabins" argument was stored, so the fragment must be created through
        // newInstance.
        cabinList = (arguments?.getSerializable("cabins") as List<Cabin>).toMutableList()

        multiAdapter = object : BaseQuickAdapter<SearchTrip, BaseViewHolder>(R.layout.item_multi_trip) {
            override fun convert(helper: BaseViewHolder, item: SearchTrip?) {
                val tvFrom = helper.getView<TextView>(R.id.tv_from)
                val tvTo = helper.getView<TextView>(R.id.tv_to)
                val ivExchange = helper.getView<ImageView>(R.id.iv_exchange_airport)
                val tvDate = helper.getView<TextView>(R.id.tv_date)
                val tvWeek = helper.getView<TextView>(R.id.tv_week)
                val tvPosition = helper.getView<TextView>(R.id.tv_position)
                val rlAdd = helper.getView<RelativeLayout>(R.id.rl_add_flight)
                val ivRemove = helper.getView<ImageView>(R.id.iv_remove_flight)

                // With BaseViewHolder.setGone, true means visible: the add button shows only on
                // the last row, and the remove icon only when more than two rows exist.
                helper.setGone(R.id.rl_add_flight, helper.adapterPosition == data.size - 1)
                helper.setGone(R.id.iv_remove_flight, multiTripList.size > 2)

                // Hiding the add button at four rows sets the maximum row count, which matches the
                // 2, 3 and 4 case in checkSearchEnable.
                if (multiTripList.size == 4) {
                    rlAdd.visibility = View.GONE
                }

                if (item != null) {
                    // Swapping is only allowed once both ends of the row have a city.
                    ivExchange.isEnabled = item.fromCityName.isNotEmpty() && item.toCityName.isNotEmpty()
                    tvPosition.text = (helper.adapterPosition + 1).toString()
                    tvFrom?.text = item.fromCityName + item.fromAirportName
                    // range_position carries the row index so that onActivityResult writes the
                    // chosen city back into this row.
                    tvFrom?.setOnClickListener { v ->
                        startActivityForResult(activity!!.intentFor<ChooseCityActivity>("range_position" to helper.adapterPosition), 104)
                    }
                    tvTo?.text = item.toCityName + item.toAirportName
                    tvTo?.setOnClickListener { v ->
                        startActivityForResult(activity!!.intentFor<ChooseCityActivity>("range_position" to helper.adapterPosition), 105)
                    }

                    // The gaps are captured before the picker opens so that refreshArrivalTime can
                    // later push the following rows forward. The limit date is the previous row's
                    // date, or the start of today for row 0.
                    tvDate.setOnClickListener { v ->
                        calcuTimeInterval(helper.adapterPosition)
                        val limitDate = getLimitData(helper.adapterPosition)
                        gotoChooseDateActivity(helper.adapterPosition, item.leaveTime, limitDate)
                    }
                    // The swap writes through multiTripList at the adapter position, and tripType
                    // is set to "MS", which searchFlight needs on row 0 before it does anything.
                    ivExchange.setOnClickListener { v ->
                        val tempCode = item.fromCityCode
                        val tempCity = item.fromCityName
                        val tempAirport = item.fromAirportName

                        multiTripList[helper.adapterPosition].fromCityName = item.toCityName
                        multiTripList[helper.adapterPosition].fromAirportName = item.toAirportName
                        multiTripList[helper.adapterPosition].fromCityCode = item.toCityCode
                        multiTripList[helper.adapterPosition].tripType = "MS"

                        multiTripList[helper.adapterPosition].toCityName = tempCity
                        multiTripList[helper.adapterPosition].toCityCode = tempCode
                        multiTripList[helper.adapterPosition].toAirportName = tempAirport

                        notifyDataSetChanged()
                    }
                    // After removal, every row is rebound so the sequence numbers close the gap and
                    // the add button and remove icons follow the new last row and row count.
                    ivRemove.setOnClickListener { v ->
                        multiTripList.removeAt(helper.adapterPosition)
                        checkSearchEnable()
                        notifyItemRemoved(helper.adapterPosition)
                        notifyItemRangeChanged(0, multiTripList.size)
                    }
                    rlAdd.setOnClickListener { v ->
                        // 增加行程，每个都必须重新进行差错处理
                        if (!checkNotEmpty()) {
                            Toast.makeText(activity!!, "请填写完整", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (checkRepeat()) {
                            Toast.makeText(activity!!, "出发地与到达地相同，请重新选择", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }

                        // The new blank row goes at the end of the list; because only the last row
                        // shows the add button, that end index is position + 1.
                        multiTripList.add(SearchTrip())
                        checkSearchEnable()
                        notifyItemInserted(helper.adapterPosition + 1)
                        notifyItemRangeChanged(0, multiTripList.size)
                    }
                    // Dates are shown in GMT+8, the same zone used for parsing in
                    // onActivityResult.
                    val dateFormat = SimpleDateFormat("MM月dd日", Locale.CHINA)
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))

                    // Zero means no date has been picked. A leave time earlier than or equal to
                    // the start of today is shown as today and written back into the row during
                    // binding, so past dates are moved to today.
                    if (item.leaveTime > 0) {
                        if (item.leaveTime > DateUtils2.todayStartMillis()) {
                            tvDate.text = dateFormat.format(item.leaveTime)
                            tvWeek.text = DateUtils2.getRelativeDayGmt8(item.leaveTime)
                        } else {
                            tvDate.text = dateFormat.format(DateUtils2.todayStartMillis())
                            tvWeek.text = DateUtils2.getRelativeDayGmt8(DateUtils2.todayStartMillis())

                            item.leaveTime = DateUtils2.todayStartMillis()
                        }
                    } else {
                        tvDate.text = ""
                        tvWeek.text = ""
                    }
                }
            }
        }
        rv_multi_trip.layoutManager = LinearLayoutManager(activity)
        rv_multi_trip.adapter = multiAdapter

        // initCabin must run last because it calls initHistory, which creates multiTripList;
        // checkSearchEnable and the row listeners depend on that list.
        initClick()
        initProxy()
        initCabin()

        // Both actions are handled in onReceive. The cast below requires the fragment to be hosted
        // by AirTicketCompleteItineraryActivity.
        registerAction("com.jallaza.travel.geelytravel_ action_reset_scene")
        registerAction("com.jallaza.travel.geelytravel_ action_oa_control")

        (activity as AirTicketCompleteItineraryActivity).sendOaControl()
    }

    override fun lazyLoad() {
    }

    override fun getLayoutId() = R.layout.fragment_airticket_req_ms

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initProxy() {
        // The regulation panel appears only for proxy booking with booking authority, and a "role:
        // corporate booker" row is put first.
        if (ModeSetting.isProxy && ModeSetting.isBookAuth) {
            val regulations = sceneBean?.regularInfos?.toMutableList()
            regulations?.add(0, RegularInfo(regularName = "角色", regularValue = "企业代订人"))

            regularAdapter = object : BaseQuickAdapter<RegularInfo, BaseViewHolder>(R.layout.item_trip_regulation, regulations) {
                override fun convert(helper: BaseViewHolder, item: RegularInfo?) {
                    helper.setText(R.id.tv_left_name, item?.regularName)
                    // A missing regulation value is shown as "不限".
                    helper.setText(R.id.tv_right_name, item?.regularValue ?: "不限")
                }
            }
            rv_trip_regulation.layoutManager = LinearLayoutManager(activity)
            rv_trip_regulation.adapter = regularAdapter
        } else {
            ll_trip_regulation.visibility = View.GONE
        }
    }

    private fun initClick() {
        // The non-null assertion throws if no scene was supplied or received by broadcast.
        rl_position.setOnClickListener {
            ChooseCabinFragment.newInstance(passengerCode, sceneBean?.sceneId!!)
                .apply {
                    setOnChooseFinishListener(this@MSFillFragment)
                }
                .show(childFragmentManager, "ChooseCabinFragment")
        }

        // Runs the same completeness and same-city checks as adding a row before a search is
        // allowed.
        tv_search.setOnClickListener {
            if (!checkNotEmpty()) {
                Toast.makeText(activity!!, "请填写完整", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (checkRepeat()) {
                Toast.makeText(activity!!, "出发地与到达地相同，请重新选择", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            searchFlight()
        }
    }

    /**
     * The search is recorded first, so the box store holds these rows even if the search page is
     * never reached.
     */
    private fun searchFlight() {

        // 搜索的时候先记录
        saveSearchRecord()

        val condition = ArrayList<ConditionEntity>()
        // The "all cabins" label becomes "不限" in the search condition.
        var savedText = tv_cabin.text.toString()
        if (savedText == "全部舱位") {
            savedText = "不限"
        }
        condition.add(ConditionEntity("舱位", savedText, true))

        // 自动检测是否需要申请出差
        val oaBean = (activity as AirTicketCompleteItineraryActivity).getOaList()

        // 第一步 先过滤出机票
        // 第二步 过滤 行程长度和机票相同
        // 第三步 判断city三字码  和border时间戳
        // 第四步 机票匹配
        if (multiTripList[0].tripType == "MS") {

            // 一本通中的差旅
            val filterFList = oaBean?.filter { bean ->
                bean.fightType == "3"
            }?.filter { bean ->
                bean.travelFormFlights.size == multiTripList.size
            }?.filter { bean ->
                bean.travelFormFlights.filterIndexed { index, travelFormFlight ->
                    (travelFormFlight.fromCityName == multiTripList[index].fromCityName &&
                            travelFormFlight.toCityName == multiTripList[index].toCityName &&
                            travelFormFlight.startDatetime.toLong() == multiTripList[index].leaveTime)
                }.size == multiTripList.size
            }

            // 一本通特爱转换long类型的datetime
            multiTripList.forEachIndexed { index, searchTrip ->
                searchTrip.startDateTime = multiTripList[index].leaveTime
            }

            // filterFList keeps OA forms whose fightType is "3", whose flight count equals the row
            // count and whose every segment matches its row by from city, to city and a start time
            // equal to leaveTime. If none match, or the OA list is null, the search starts at
            // once; otherwise a dialog lets the user attach a form.
            if (filterFList == null || filterFList.isEmpty()) {
                SearchAirTicketActivity.start(activity!!, multiTripList, condition, passengerCode, 0, "MS", sceneBean!!, cabinList)
            } else {
                sameTravelApplyDialogFragment = SameTravelApplyDialogFragment.newInstance(filterFList.toMutableList())
                sameTravelApplyDialogFragment.show(childFragmentManager, SameTravelApplyDialogFragment::class.java.simpleName)
                sameTravelApplyDialogFragment.setOnReserveListener {
                    sameTravelApplyDialogFragment.dismiss()
                    // Reserving tags the first row with the chosen form's travelRequestCode, while
                    // passing clears it, so a code from an earlier choice does not carry over.
                    multiTripList[0].travelRequestCode = it.travelRequestCode

                    SearchAirTicketActivity.start(activity!!, multiTripList, condition, passengerCode, 0, "MS", sceneBean!!, cabinList)
                }
                sameTravelApplyDialogFragment.setOnPassListener {
                    sameTravelApplyDialogFragment.dismiss()
                    multiTripList[0].travelRequestCode = null

                    SearchAirTicketActivity.start(activity!!, multiTripList, condition, passengerCode, 0, "MS", sceneBean!!, cabinList)
                }
            }

        }
    }

    /**
     * Clears all stored records first, so the store only ever holds the rows of the most recent
     * search.
     */
    private fun saveSearchRecord() {
        val store = CustomTinkerLike.boxStore.boxFor(MultiWayTripSearchTrip::class.java)
        store.removeAll()

        multiTripList.forEach {
            val item = MultiWayTripSearchTrip()
            item.fromCityName = it.fromCityName
            item.fromCityCode = it.fromCityCode
            item.fromAirportName = it.fromAirportName

            // weekDay is computed from leaveTime using the same GMT+8 relative-day text as the
            // list.
            item.weekDay = DateUtils2.getRelativeDayGmt8(it.leaveTime)
            item.toCityName = it.toCityName
            item.toCityCode = it.toCityCode
            item.toAirportName = it.toAirportName

            item.leaveTime = it.leaveTime
            store.put(item)
        }
    }

    /**
     * Assigned only in the proxy branch of initProxy, and read nowhere else.
     */
    private lateinit var regularAdapter: BaseQuickAdapter<RegularInfo, BaseViewHolder>

    /**
     * Restores the last saved rows, each tagged "MS". Any null field in a stored record makes the
     * !! assertions throw. With an empty store, two blank rows are created, the minimum a
     * multi-segment search needs.
     */
    private fun initHistory() {
        val store = CustomTinkerLike.boxStore.boxFor(MultiWayTripSearchTrip::class.java)
        if (store.all.size > 0) {
            multiTripList = store.all
                .filter {
                    it != null
                }.map {
                    SearchTrip().apply {
                        fromCityCode = it.fromCityCode!!
                        fromAirportName = it.fromAirportName!!
                        fromCityName = it.fromCityName!!
                        leaveTime = it.leaveTime!!
                        toCityName = it.toCityName!!
                        toCityCode = it.toCityCode!!
                        toAirportName = it.toAirportName!!
                        tripType = "MS"
                        weekDay = DateUtils2.getRelativeDayGmt8(it.leaveTime!!)
                    }
                }.toCollection(ArrayList())
        } else {
            multiTripList = ArrayList()
            multiTripList.add(SearchTrip())
            multiTripList.add(SearchTrip())
        }
        // The adapter receives this exact list instance, which later notify calls depend on.
        multiAdapter.setNewData(multiTripList)

        checkSearchEnable()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A missing range_position extra defaults to row 0.
            val position = data?.getIntExtra("range_position", 0)
            when (requestCode) {
                101 -> { // 选择出发时间
                    position!!
                    // The picker returns year, month and day as separate strings. They are joined
                    // as "<year>年<month>月<day>日" and parsed at midnight GMT+8; single-digit parts
                    // parse because the pattern uses M and d.
                    val dateStr = data?.getStringExtra("year") + "年" +
                            data?.getStringExtra("month") + "月" +
                            data?.getStringExtra("date") + "日"
                    val isEventualDay = data?.getBooleanExtra("isEventualDay", false)

                    val dateFormat = SimpleDateFormat("yyyy年M月d日", Locale.CHINA)
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))

                    multiTripList[position].leaveTime = dateFormat.parse(dateStr)!!.time
                    // The new date is stored before refreshArrivalTime runs, because that method
                    // reads it as the reference for the later rows.
                    refreshArrivalTime(position, isEventualDay!!)
                    multiTripList[position].weekDay = DateUtils2.getRelativeDayGmt8(dateFormat.parse(dateStr)!!.time)
                    multiAdapter.setNewData(multiTripList)
                }

                104 -> {
                    position!!
                    val airport = data?.getSerializableExtra("airport") as Airport?
                    val city = data?.getSerializableExtra("city") as CityAirport?

                    if (null == airport) {
                        multiTripList[position].fromCityName = city?.cityNameCn ?: ""
                        multiTripList[position].fromCityCode = city?.cityCode ?: ""
                        multiTripList[position].tripType = "MS"
                        multiTripList[position].fromAirportName = ""
                        multiAdapter.setNewData(multiTripList)
                    } else {
                        multiTripList[position].fromCityName = city?.cityNameCn ?: ""
                        multiTripList[position].fromCityCode = city?.cityCode ?: ""
                        multiTripList[position].tripType = "MS"
                        multiTripList[position].fromAirportName = airport.airportShortName ?: ""
                        multiAdapter.setNewData(multiTripList)
                    }
                }

                105 -> {
                    position!!
                    val airport = data?.getSerializableExtra("airport") as Airport?
                    val city = data?.getSerializableExtra("city") as CityAirport?

                    if (null == airport) {
                        multiTripList[position].toCityName = city?.cityNameCn ?: ""
                        multiTripList[position].toCityCode = city?.cityCode ?: ""
                        multiTripList[position].tripType = "MS"
                        multiTripList[position].toAirportName = ""
                        multiAdapter.setNewData(multiTripList)
                    } else {
                        multiTripList[position].toCityName = city?.cityNameCn ?: ""
                        multiTripList[position].toCityCode = city?.cityCode ?: ""
                        multiTripList[position].tripType = "MS"
                        multiTripList[position].toAirportName = airport.airportShortName ?: ""
                        multiAdapter.setNewData(multiTripList)
                    }
                }
            }
        }

        // Runs for every result, including cancelled ones, so the button state always reflects the
        // current rows.
        checkSearchEnable()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        intent ?: return
        when (intent.action) {
            "com.jallaza.travel.geelytravel_ action_reset_scene" -> {
                // Later cabin picks and searches use the scene that arrives here.
                sceneBean = intent.getSerializableExtra("scene") as SceneBean
            }
            "com.jallaza.travel.geelytravel_ action_oa_control" -> {
                val bean = intent.getParcelableExtra<Parcelable>("airTicketOaBean") as? AirTicketOaBean
                // Only serviceControl 2 disables search; a missing or non-AirTicketOaBean extra
                // gives null, which differs from 2 and so enables it.
                isSearchEnable = bean?.serviceControl != 2

                checkSearchEnable()
            }
        }
    }

    private fun initCabin() {
        // An "all cabins" entry is put first. A size of 2 means only one real cabin exists, so the
        // picker is disabled and the label shows that cabin.
        cabinList.add(0, Cabin("", "全部舱位"))
        if (cabinList.size == 2) {
            rl_position.isEnabled = false
            tv_cabin.text = cabinList[1].cabinClassName
        } else {
            tv_cabin.text = "全部舱位"
        }

        initHistory()
        checkSearchEnable()
    }

    private fun checkSearchEnable() {
        // One row disables search. Two to four rows need every row complete and a non-empty cabin
        // label. Any other count leaves the button as it was.
        if (isSearchEnable) {
            when (multiTripList.size) {
                1 -> {
                    tv_search.isEnabled = false
                }

                2, 3, 4 -> {
                    tv_search.isEnabled = checkNotEmpty() && tv_cabin.text.isNotEmpty()
                }
            }
        } else {
            tv_search.isEnabled = false
        }
    }

    /**
     * Row 0 cannot be earlier than today, and each later row cannot be earlier than the row before
     * it.
     */
    private fun getLimitData(position: Int): Long {
        if (position == 0) {
            return DateUtils2.todayStartMillis()
        } else {
            return multiTripList[position - 1].leaveTime
        }
    }

    /**
     * Gaps are used only when the tapped row has a next row and both rows already have dates;
     * otherwise the date change will not cascade by gap.
     */
    private fun calcuTimeInterval(position: Int) {
        if (position < multiTripList.size - 1) {
            val rawBefore = multiTripList[position].leaveTime
            val rawAfter = multiTripList[position + 1].leaveTime
            if (rawBefore != 0L && rawAfter != 0L) {
                buildIntervalList(position)
                intervalEnabled = true
                return
            }
        }
        intervalEnabled = false
    }

    /**
     * Records gaps from the given row to the end. For example, rows at T, T+1d and T+3d with
     * position 0 give [1d, 2d], and with position 1 give [2d].
     */
    private fun buildIntervalList(position: Int) {
        intervalList.clear()
        for (i in position until multiTripList.size - 1) {
            val rawBefore = multiTripList[i].leaveTime
            val rawAfter = multiTripList[i + 1].leaveTime
            val interval = rawAfter - rawBefore
            intervalList.add(interval)
        }
    }

    private fun gotoChooseDateActivity(requestPosition: Int, mDate: Long, mLimitDate: Long) {
            startActivityForResult(activity!!.intentFor<ChooseDateActivity>(
                "range_position" to requestPosition,
                "selected_date" to mDate,
                "limit_date" to mLimitDate), 101)
    }

    /**
     * An empty list returns false, and the first incomplete row stops the loop with false, so true
     * means every row has both cities and a date.
     */
    private fun checkNotEmpty(): Boolean {
        var result = false
        for (index in 0 until multiTripList.size) {
            if (multiTripList[index].fromCityName.isNotEmpty() &&
                        multiTripList[index].toCityName.isNotEmpty() &&
                        multiTripList[index].leaveTime > 0) {
                result = true
            } else {
                return false
            }
        }
        return result
    }

    /**
     * Compares city names within each row only; airports and neighbouring rows are not compared.
     */
    private fun checkRepeat(): Boolean {
        var result = false

        multiTripList.forEachIndexed { index, searchTrip ->
            if (searchTrip.fromCityName == searchTrip.toCityName) {
                result = true
            }
        }
        return result
    }

    override fun chooseFinish(cabin: Cabin) {
        val name = cabin.cabinClassName

        // The label is the only place the chosen cabin is kept; searchFlight reads it from
        // tv_cabin.
        tv_cabin.text = name
        checkSearchEnable()
    }

    /**
     * When updateAll is true, each later row takes the date of the row before it, so all of them
     * equal the new date. Otherwise a later row is moved only if it now falls before the previous
     * row, and it becomes the previous date plus the next unused gap. Example: T, T+1d, T+3d with
     * gaps [1d, 2d], and row 0 moved to T+2d: row 1 becomes T+3d, and row 2, no longer earlier,
     * stays at T+3d.
     */
    private fun refreshArrivalTime(position: Int, updateAll: Boolean) {
        val listSize = multiTripList.size
        if (updateAll) {
            for (i in position + 1 until listSize) {
                multiTripList[i].leaveTime = multiTripList[i-1].leaveTime
            }
        } else {
            if (intervalEnabled) {
                var counter = 0
                for (i in position + 1 until listSize) {
                    val mLeaveTime = multiTripList[i-1].leaveTime
                    val mArriveTime = multiTripList[i].leaveTime
                    val updating = mLeaveTime > mArriveTime
                    if (updating) {
                        multiTripList[i].leaveTime = mLeaveTime + intervalList[counter++]
                    }
                }
            }
        }
    }
}
