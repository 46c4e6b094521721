/*
 * Shows the flight search results for one leg of a trip and walks the chosen flight through the
 * booking checks, ending either in order creation or in a new copy of this screen for the next
 * leg. The leg is picked by `currentPos` into `searchTrips`. Each finished leg adds its chosen
 * flight to `travelRangeSet` and its trip bean to the `CreateOrderBean`, and both are handed
 * forward in the intent. The path a booking takes is `reserve` → duplicate check →
 * `noDuplicateFlight` → booking request → compliance, violation or near-flight callbacks →
 * optional violation screens back through `onActivityResult` → `goNext`. Two date modes run side
 * by side. The OA mode is chosen whenever the first trip has a `travelRequestCode`, and it bounds
 * dates by each trip's `startDate`/`endDate`. The normal mode bounds them by `limitDate`. Fetched
 * tickets are kept whole in `airTicketList`, and each filter or sort rebuilds the adapter data
 * from it.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.SearchTicketResultContract
import com.jallaza.travel.geelytravel.architecture.presenter.SearchTicketResultPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.AirTicketPojo
import com.jallaza.travel.geelytravel.bean.BookingAirTicket
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.bean.CreateOrderBean
import com.jallaza.travel.geelytravel.bean.CreateOrderTripBean
import com.jallaza.travel.geelytravel.bean.DuplicateFlight
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.PriceChangeSetting
import com.jallaza.travel.geelytravel.bean.RangeCode
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.TravelRange
import com.jallaza.travel.geelytravel.bean.UrgentNotice
import com.jallaza.travel.geelytravel.common.dialog.UrgentNoticeDialogFragment
import com.jallaza.travel.geelytravel.extend.asMutableList
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.formatTime
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.runLayoutAnimation
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity
import com.jallaza.travel.geelytravel.utils.DateUtil
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_search_air_ticket.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Implements the contract's View callbacks plus four listeners. They are the adapter's reserve
 * button (`reserve`), pull-to-refresh (`onRefresh`), the filter dialog's apply (`filterData`) and
 * the filter dialog's reset (`clear`).
 */
class SearchAirTicketActivity : BaseActivity(),
    SearchTicketResultContract.View,
    IReserveListener,
    SwipeRefreshLayout.OnRefreshListener,
    IFilterListener,
    IFilterClearListener {

    /**
     * Service fee per trip, taken from `showSame`. `goNext` adds it once for every trip in the OA
     * budget sum, so it counts as 0 until `showSame` has delivered a value.
     */
    private var totalServerFeePrice = .0

    /**
     * Shows a dialog only for a non-empty list, and marks the notice for the current leg as shown
     * so `requestUrgentNotice` stops asking for it in this activity instance. Legs beyond index 3
     * neither show the dialog nor set a flag.
     */
    override fun showUrgentNotice(urgentNotice: List<UrgentNotice>) {
        if (isNotNullOrEmpty(urgentNotice)) {
            when (currentPos) {
                0 -> {
                    hasShowedUrgentNotice0 = true
                    UrgentNoticeDialogFragment
                        .newInstance(urgentNotice)
                        .show(supportFragmentManager, "javaClass")
                }
                1 -> {
                    hasShowedUrgentNotice1 = true
                    UrgentNoticeDialogFragment
                        .newInstance(urgentNotice)
                        .show(supportFragmentManager, "javaClass")
                }
                2 -> {
                    hasShowedUrgentNotice2 = true
                    UrgentNoticeDialogFragment
                        .newInstance(urgentNotice)
                        .show(supportFragmentManager, "javaClass")
                }
                3 -> {
                    hasShowedUrgentNotice3 = true
                    UrgentNoticeDialogFragment
                        .newInstance(urgentNotice)
                        .show(supportFragmentManager, "javaClass")
                }
            }
        }
    }

    /**
     * In every error case the list is emptied and the filter bar hidden. Code "F404" puts the
     * server message into the adapter's empty view and hides its second line. Any other code only
     * shows a toast, and the empty view keeps whatever text it had before.
     */
    override fun showError(message: String, code: String) {
        ll_filter.visibility = View.GONE
        rv_ticket.visibility = View.VISIBLE
        searchTicketAdapter.data.clear()
        searchTicketAdapter.notifyDataSetChanged()
        if (code == "F404") {
            val emptyTv = searchTicketAdapter.emptyView
                .findViewById<TextView>(R.id.tv_no_data)
            val emptyNumTv = searchTicketAdapter.emptyView
                .findViewById<TextView>(R.id.tv_no_data_tip)
            emptyTv.text = message
            emptyNumTv.visibility = View.GONE
        } else {
            val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * Stops both loading indicators: the pull-to-refresh spinner set by `onRefresh`/`onRefreshOA`
     * and the dialog opened by `showLoading`.
     */
    override fun dismissLoading() {
        refresh_layout.isRefreshing = false
        RequestUtils.dismissDialog(this)
    }

    /**
     * Asks for confirmation first; on continue it routes the same way the booking result would
     * otherwise go. A compliant booking goes to `bookingCompliance`. A non-compliant booking with
     * alternative tickets (`existAirTicket`) goes to the violation list screen, and one without
     * goes to the reason screen. Cancel only dismisses.
     */
    override fun nearFlightHint(
        bookingAirTicket: BookingAirTicket,
        airTicket: AirTicket,
        cabinInfo: CabinInfo
    ) {
        MaterialDialog(this).show {
            title(text = "温馨提示")
            message(text = bookingAirTicket.nearFlightMessage)
            positiveButton(text = "继续预订") {
                if (bookingAirTicket.compliance) {
                    bookingCompliance(bookingAirTicket, airTicket, cabinInfo)
                } else {
                    if (bookingAirTicket.existAirTicket) {
                        booingViolationList(bookingAirTicket, airTicket, cabinInfo)
                    } else {
                        bookingViolation(bookingAirTicket, airTicket, cabinInfo)
                    }
                }
            }
            negativeButton(text = "取消") {
                it.dismiss()
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_search_air_ticket

    /**
     * Created lazily. It is attached in `initView` and detached in `onDestroy`, so requests are
     * only made between those two calls.
     */
    private val presenter: SearchTicketResultPresenter by lazy { SearchTicketResultPresenter() }
    private lateinit var searchTicketAdapter: SearchTicketAdapter
    /**
     * Current filter selections as key/value pairs. They come from the intent first and are later
     * replaced by `filterData` or `clear`, and they are passed on to the next leg's screen.
     */
    private lateinit var conditions: MutableList<ConditionEntity>
    /**
     * These three flags and `selectConditionKey` keep the last applied filter choices, so that a
     * newly built filter dialog opens with them preselected.
     */
    private var isDirect = false
    private var isAgreementPrice = false
    private var dontSeeShare = false

    /**
     * Sort directions are flipped before each sort. For example, the first tap on the time tab
     * turns `isTimeUpCase` from true to false and sorts late-to-early, and the first price tap
     * sorts low-to-high.
     */
    private var isPriceUpCase = false
    private var isTimeUpCase = true

    private var selectConditionKey = "起飞时间"

    private lateinit var cabins: MutableList<Cabin>
    private lateinit var searchTrips: MutableList<SearchTrip>

    /**
     * The filter tab builds a fresh dialog on every tap from copies of the current state; a null
     * ticket list is passed as empty. The price and time tabs re-sort whatever the adapter
     * currently shows, so the active filter result is kept.
     */
    private fun initFilterClick() {
        tab1.setOnClickListener {
            filterDialogFragment = AirTicketFilterFragment.newInstance(
                airTicketList ?: arrayListOf(),
                conditions.toList(),
                cabins.toList(),
                isDirect,
                isAgreementPrice,
                dontSeeShare,
                selectConditionKey
            )
            filterDialogFragment?.isCancelable = true
            filterDialogFragment?.setFilterListener(this)
            filterDialogFragment?.setConditionListener(this)
            filterDialogFragment?.show(supportFragmentManager, "filterDialogFragment")
        }
        tab2.setOnClickListener {
            switchTab(1)
            isPriceUpCase = !isPriceUpCase
            if (searchTicketAdapter.data.isNotEmpty()) {
                // The adapter's own data is cast and handed over, so the sort reorders the
                // currently filtered list rather than `airTicketList`.
                priceSort(isPriceUpCase, searchTicketAdapter.data as MutableList<AirTicket>)
            }
        }
        tab3.setOnClickListener {
            switchTab(2)
            isTimeUpCase = !isTimeUpCase
            if (searchTicketAdapter.data.isNotEmpty()) {
                timeSort(isTimeUpCase, searchTicketAdapter.data as MutableList<AirTicket>)
            }
        }
    }

    /**
     * OA-mode refresh. The previous-day button is enabled only while the selected time is strictly
     * after the trip's `startDate`, and the next-day button only while it is strictly before
     * `endDate`. For example, if selected equals `startDate`, the previous-day button is disabled.
     * Because a disabled view does not fire its click listener, these flags are what keep the OA
     * date buttons inside the window.
     */
    private fun onRefreshOA() {
        refresh_layout.isRefreshing = true
        tv_last_day.isEnabled = Date(
            selectedDate!!
        ).after(
            Date(
                searchTrips[currentPos].startDate
            )
        )
        refreshLastDayStyle()

        tv_next_day.isEnabled = Date(
            selectedDate!!
        ).before(
            Date(
                searchTrips[currentPos].endDate
            )
        )
        refreshNextDayStyle()

        // `sceneId` may be null when no scene was passed. The result arrives through
        // `setAirTicket` or `showError`.
        presenter.getAirTicket(
            currentTrip.arriveCityCode,
            currentTrip.departCityCode,
            bookType,
            passengerCode,
            sceneBean?.sceneId,
            selectedDate,
            currentTrip.tripId
        )
        requestUrgentNotice()
    }

    /**
     * Index of the leg shown here. The next leg's screen is started with this value plus one, and
     * request bodies send it 1-based as `rangeType`.
     */
    private var currentPos = 0
    /**
     * "1" when booking for another passenger with booking authority, otherwise "0". It is set in
     * `initParams` together with `passengerCode`.
     */
    private var bookType = "0"
    private var passengerCode = ""
    private var rangeType = ""
    private lateinit var currentTrip: SearchTrip
    private lateinit var rangeAdapter: BaseQuickAdapter<TravelRange, BaseViewHolder>
    /**
     * Selected departure day in epoch millis. Every read uses `!!`, so it must be set by
     * `initParams` before any refresh or date click.
     */
    private var selectedDate: Long? = null
    /**
     * Lower bound for the normal-mode previous-day button. It is now for the first leg and the
     * previous chosen flight's arrival time for later legs.
     */
    private var limitDate: Long? = null
    private var sceneBean: SceneBean? = null
    /**
     * Unfiltered result of the last search. `filterData` always starts from this list, so clearing
     * filters can bring tickets back.
     */
    private var airTicketList: MutableList<AirTicket>? = null
    /**
     * Flights chosen on earlier legs in leg order: entry i belongs to leg i. It feeds the range
     * list at the top and the later legs' `limitDate`.
     */
    private var travelRangeSet: MutableSet<TravelRange>? = null

    /**
     * Last filter dialog shown. `filterData` dismisses it with state loss allowed, because the
     * apply callback may arrive after state is saved.
     */
    private var filterDialogFragment: AirTicketFilterFragment? = null

    /**
     * `initParams` must run first because every later step reads the fields it fills.
     * `rangeAdapter` is lateinit and created in `initRangeRv`, so `initView` has to have run
     * before this. The refresh mode follows the first trip's `travelRequestCode`, the same test
     * `initDateClick` uses.
     */
    override fun initData() {
        initParams()
        initTitle()
        rangeAdapter.setNewData(travelRangeSet?.toList())
        tv_current_day.text = selectedDate?.formatTime("yyyy-MM-dd")
        if (searchTrips[0].travelRequestCode.isNullOrEmpty()) {
            onRefresh()
        } else {
            onRefreshOA()
        }
        refreshFilterTabStyle()
    }

    /**
     * The filter icon is lit unless the only condition is cabin = "不限". For example, [舱位:不限]
     * leaves it off, while [舱位:不限, 机场:X] or an empty condition list turns it on.
     */
    private fun refreshFilterTabStyle() {
        var needFilter = true
        if (conditions.size == 1) {
            val firstCondition = conditions[0]
            if (firstCondition.key == "舱位" && firstCondition.value == "不限") {
                needFilter = false
            }
        }
        tabList[0].imageView?.isSelected = needFilter
    }

    /**
     * Grey when disabled, dark when enabled. It must be called after every change to
     * `tv_next_day.isEnabled`; `refreshLastDayStyle` works the same way for the other button.
     */
    private fun refreshNextDayStyle() {
        if (tv_next_day.isEnabled) {
            tv_next_day.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_333333
                )
            )
        } else {
            tv_next_day.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_c0c3c6
                )
            )
        }
    }

    private fun refreshLastDayStyle() {
        if (tv_last_day.isEnabled) {
            tv_last_day.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_333333
                )
            )
        } else {
            tv_last_day.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_c0c3c6
                )
            )
        }
    }

    /**
     * Requests a notice only while the current leg's flag is false, and flags are set only when a
     * non-empty notice list arrives. A leg with no notices is therefore asked again on every
     * refresh, and legs beyond index 3 are never asked.
     */
    private fun requestUrgentNotice() {
        when (currentPos) {
            0 -> {
                if (!hasShowedUrgentNotice0) {
                    presenter.getUrgentNotice(currentTrip.departCityCode, currentTrip.arriveCityCode)
                }
            }
            1 -> {
                if (!hasShowedUrgentNotice1) {
                    presenter.getUrgentNotice(currentTrip.departCityCode, currentTrip.arriveCityCode)
                }
            }
            2 -> {
                if (!hasShowedUrgentNotice2) {
                    presenter.getUrgentNotice(currentTrip.departCityCode, currentTrip.arriveCityCode)
                }
            }
            3 -> {
                if (!hasShowedUrgentNotice3) {
                    presenter.getUrgentNotice(currentTrip.departCityCode, currentTrip.arriveCityCode)
                }
            }
        }
    }

    /**
     * First step of booking from a list row. The ticket and cabin are passed through the duplicate
     * check so that `noDuplicateFlight` or `hasDuplicateFlight` can carry on with them.
     */
    override fun reserve(airTicket: AirTicket, cabinInfo: CabinInfo) {
        presenter.checkDuplicateFlightNumber(
            airTicket,
            cabinInfo,
            airTicket.arrivalAirport.locationCode,
            airTicket.departureAirport.locationCode,
            airTicket.departureAirport.dateTime,
            airTicket.airline,
            airTicket.flightNumber,
            passengerCode
        )
    }

    /**
     * The presenter is attached before any list setup, so callbacks triggered later by `initData`
     * find a view. Analytics logs the page visit.
     */
    override fun initView() {
        MobclickAgent.onEvent(this, "FlightListPage")
        presenter.attachView(this)
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_FF31689d))
        initRangeRv()
        initTicketRv()
        initTab()
        initPolicyPopupWindow()
    }

    /**
     * Rows show flights already chosen on earlier legs. The city names come from `searchTrips` at
     * the same adapter position, so `travelRangeSet` order must match `searchTrips` order.
     * `range!!` means the adapter must never hold a null entry.
     */
    private fun initRangeRv() {
        rangeAdapter = object :
            BaseQuickAdapter<TravelRange, BaseViewHolder>(R.layout.item_travel_range) {
            override fun convert(helper: BaseViewHolder, range: TravelRange?) {
                val date = range?.departTime?.formatTime("MM-dd")
                val start = range?.departTime?.formatTime("HH:mm")
                val end = range?.arrivalTime?.formatTime("HH:mm")
                val cal = Calendar.getInstance()
                cal.time = Date()
                val week = DateUtil.getWeekdayGmt8(range!!.departTime)
                helper.setText(
                    R.id.tv_address,
                    "${searchTrips[helper.adapterPosition].departCity}" + "-${searchTrips[helper.adapterPosition].arriveCity} " + "(${range.airlineName}" + "${range.airlineCode}${range.flightCode})"
                )
                helper.setText(
                    R.id.tv_date,
                    "$date" + "  " + "$week" + " " + "$start" + "-" + "$end"
                )
                // Position 0 is labelled outbound for "RT" and first leg otherwise, positions 1
                // and 2 are second and third legs, and any later position keeps the layout's
                // default label.
                when (helper.adapterPosition) {
                    0 -> {
                        if (rangeType == "RT") {
                            helper.setText(R.id.tv_range, "去程")
                        } else {
                            helper.setText(R.id.tv_range, "第一程")
                        }
                    }
                    1 -> {
                        helper.setText(R.id.tv_range, "第二程")
                    }
                    2 -> {
                        helper.setText(R.id.tv_range, "第三程")
                    }
                }
            }
        }
        val rvRange = findViewById<RecyclerView>(R.id.rv_range)
        rvRange.layoutManager = LinearLayoutManager(this)
        rvRange.adapter = rangeAdapter
    }

    /**
     * Side popup listing the travel policy texts. It opens from the title bar's right button in
     * `initListener`.
     */
    private var airticketPolicyPopupWindow: AirticketPolicyPopupWindow? = null

    /**
     * The dismiss listener undoes the 0.5 dimming applied when the popup is shown, however the
     * popup is closed, including by an outside touch.
     */
    private fun initPolicyPopupWindow() {
        airticketPolicyPopupWindow = AirticketPolicyPopupWindow(this)
        airticketPolicyPopupWindow?.run {
            animationStyle = R.style.RightInOutAnimation
            setOnDismissListener { setWindowAlpha(1f) }
            isOutsideTouchable = true
        }
    }

    /**
     * Icon (child 0) and label (child 1) of one filter-bar tab.
     */
    private inner class TabItem {
        var textView: TextView? = null
        var imageView: ImageView? = null
    }

    /**
     * -1 so that the first `switchTab` call always proceeds; no tab has been styled as selected
     * yet.
     */
    private var lastSelectItem = -1
    private val tabList = arrayListOf<TabItem>()

    /**
     * Assumes every child of `ll_filter` is a `LinearLayout` holding an `ImageView` then a
     * `TextView`. List index equals child index: 0 is the filter tab, 1 price and 2 time, matching
     * `switchTab(1)`/`switchTab(2)` in `initFilterClick`.
     */
    private fun initTab() {
        tabList.clear()
        val tab = ll_filter.childCount
        for (i in 0 until (tab)) {
            (ll_filter.getChildAt(i) as LinearLayout)
                .apply {
                    tabList.add(
                        TabItem().also {
                            it.imageView = getChildAt(0) as ImageView?
                            it.textView = getChildAt(1) as TextView?
                        }
                    )
                }
        }
    }

    /**
     * The adapter starts empty. The empty view is inflated without a parent and its texts are
     * rewritten later by `showError` and `filterData`.
     */
    private fun initTicketRv() {
        searchTicketAdapter = SearchTicketAdapter(
            this,
            mutableListOf()
        )

        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.empty_layout, null)
        searchTicketAdapter.setEmptyView(emptyView)

        searchTicketAdapter.setReserveListener(this)
        rv_ticket.layoutManager = LinearLayoutManager(this)
        rv_ticket.addItemDecoration(
            DividerDecoration(rv_ticket.context.dipToPx(4), rv_ticket.context.dipToPx(4), 0, 0)
        )

        // slide the filter bar away while the list is dragged, bring it back when idle
        rv_ticket.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ll_filter.animate().translationY(ll_filter.height.toFloat())
                } else if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    ll_filter.animate().translationY(0f)
                }
            }
        })

        rv_ticket.adapter = searchTicketAdapter
        rv_ticket.hasFixedSize()
    }

    /**
     * Builds the title from the current leg's cities with a leg prefix. "OW" has no prefix, "RT"
     * uses outbound/return by position, and "MS" covers positions 0–3. Any other `rangeType` or an
     * "MS" position above 3 leaves the title unchanged.
     */
    private fun initTitle() {
        when (rangeType) {
            "OW" -> {
                title_view.setTitle("${currentTrip.departCity}-${currentTrip.arriveCity}")
            }
            "RT" -> {
                if (currentPos == 0) {
                    title_view.setTitle("去程: ${currentTrip.departCity}-${currentTrip.arriveCity}")
                } else {
                    title_view.setTitle("返程: ${currentTrip.departCity}-${currentTrip.arriveCity}")
                }
            }
            "MS" -> {
                when (currentPos) {
                    0 -> {
                        title_view.setTitle("第一程: ${currentTrip.departCity}-${currentTrip.arriveCity}")
                    }
                    1 -> {
                        title_view.setTitle("第二程: ${currentTrip.departCity}-${currentTrip.arriveCity}")
                    }
                    2 -> {
                        title_view.setTitle("第三程: ${currentTrip.departCity}-${currentTrip.arriveCity}")
                    }
                    3 -> {
                        title_view.setTitle("第四程: ${currentTrip.departCity}-${currentTrip.arriveCity}")
                    }
                }
            }
        }
    }

    /**
     * The right title button opens the policy popup. It fills the popup with the trip's own
     * messages when there are any, and with the scene's `regularInfos` otherwise. The popup is
     * filled after it is shown, and the window is dimmed until dismissal.
     */
    override fun initListener() {
        refresh_layout.setOnRefreshListener(this)
        title_view.setRightClick {
            if (isNotNullOrEmpty(currentTrip.messages)) {
                airticketPolicyPopupWindow?.showAtLocation(
                    (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0),
                    Gravity.BOTTOM,
                    0,
                    0
                )
                setWindowAlpha(0.5f)
                airticketPolicyPopupWindow?.setNewData(currentTrip.messages)
            } else {
                airticketPolicyPopupWindow?.showAtLocation(
                    (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0),
                    Gravity.BOTTOM,
                    0,
                    0
                )
                setWindowAlpha(0.5f)
                airticketPolicyPopupWindow?.setNewData(sceneBean?.regularInfos)
            }
        }
        initDateClick()
        initFilterClick()
    }

    /**
     * If the selected day is after the later leg's `departDate`, that leg is moved to the selected
     * day plus `interval` days in GMT+8. For example, selected 10th, next leg on 8th, interval 1
     * gives the 11th. An equal or earlier leg is left alone.
     */
    private fun addDaysToSearchTrip2(interval: Int) {
        if (Date(selectedDate!!).after(Date(searchTrips[currentPos + interval].departDate))) {
            val c = Calendar.getInstance()
            c.timeInMillis = selectedDate!!
            c.timeZone = TimeZone.getTimeZone("GMT+8:00")
            c.add(Calendar.DAY_OF_MONTH, interval)
            searchTrips[currentPos + interval].departDate = c.time.time
        }
    }

    /**
     * The handler set is picked once, from the first trip's `travelRequestCode`. In normal mode
     * the previous-day button stops at `limitDate`'s day, next-day is unbounded but drags later
     * legs along, and the picker uses request 101. In OA mode the buttons rely on the enabled
     * flags set in `onRefreshOA`, and the picker uses request 106 with the trip's start/end
     * window.
     */
    private fun initDateClick() {
        if (searchTrips[0].travelRequestCode.isNullOrEmpty()) {
            tv_last_day.setOnClickListener {
                // Taps during a running load are ignored, so the day moves only once per finished
                // request.
                if (!refresh_layout.isRefreshing) {
                    // Same-day check rather than before-check. With `limitDate` set to now, the
                    // user can step back to today but not to yesterday.
                    if (!DateUtil.isSameDay(Date(selectedDate!!), Date(limitDate!!))) {
                        val c = Calendar.getInstance()
                        c.timeInMillis = selectedDate!!
                        // The zone is set to GMT+8 before adding a day, so the day arithmetic
                        // follows that zone whatever the device's zone is.
                        c.timeZone = TimeZone.getTimeZone("GMT+8:00")
                        c.add(Calendar.DAY_OF_MONTH, -1)
                        selectedDate = c.time.time
                        tv_current_day.text = selectedDate!!.formatTime("yyyy-MM-dd")
                        onRefresh()
                    }
                }
            }
            tv_next_day.setOnClickListener {
                if (!refresh_layout.isRefreshing) {
                    val c = Calendar.getInstance()
                    c.timeInMillis = selectedDate!!
                    c.timeZone = TimeZone.getTimeZone("GMT+8:00")
                    c.add(Calendar.DAY_OF_MONTH, 1)
                    selectedDate = c.time.time
                    tv_current_day.text = selectedDate!!.formatTime("yyyy-MM-dd")
                    // Later legs are pushed before the reload so that they are never left earlier
                    // than this leg.
                    changeLatterTripDate()
                    onRefresh()
                }
            }
            tv_current_day.setOnClickListener {
                // Re-parses the shown text, so the picker receives midnight GMT+8 of the displayed
                // day rather than the raw `selectedDate`.
                val strDate = tv_current_day.text.toString().trim()
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")
                val date = simpleDateFormat.parse(strDate).time
                // The first leg's picker is bounded by the current time. Later legs are bounded by
                // the arrival time of the flight chosen for the previous leg, which is
                // `travelRangeSet` index `currentPos - 1`.
                if (currentPos == 0) {
                    startActivityForResult<ChooseDateActivity>(
                        101,
                        "selected_date" to date,
                        "limit_date" to System.currentTimeMillis()
                    )
                } else {
                    startActivityForResult<ChooseDateActivity>(
                        101,
                        "selected_date" to date,
                        "limit_date" to travelRangeSet!!.toList()[currentPos - 1].arrivalTime
                    )
                }
            }
        } else {
            tv_last_day.setOnClickListener {
                if (!refresh_layout.isRefreshing) {
                    val c = Calendar.getInstance()
                    c.timeInMillis = selectedDate!!
                    c.timeZone = TimeZone.getTimeZone("GMT+8:00")
                    c.add(Calendar.DAY_OF_MONTH, -1)
                    selectedDate = c.time.time
                    tv_current_day.text = selectedDate!!.formatTime("yyyy-MM-dd")
                    onRefreshOA()
                }
            }
            tv_next_day.setOnClickListener {
                if (!refresh_layout.isRefreshing) {
                    val c = Calendar.getInstance()
                    c.timeInMillis = selectedDate!!
                    c.timeZone = TimeZone.getTimeZone("GMT+8:00")
                    c.add(Calendar.DAY_OF_MONTH, 1)
                    selectedDate = c.time.time
                    tv_current_day.text = selectedDate!!.formatTime("yyyy-MM-dd")
                    onRefreshOA()
                }
            }
            tv_current_day.setOnClickListener {
                val strDate = tv_current_day.text.toString().trim()
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")
                val date = simpleDateFormat.parse(strDate).time
                // The OA picker gets the trip's allowed window; its result returns as request 106.
                startActivityForResult<ChooseOADateActivity>(
                    106,
                    "selected_date" to date,
                    "depart_date_start" to searchTrips[currentPos].startDate,
                    "depart_date_end" to searchTrips[currentPos].endDate
                )
            }
        }
    }

    /**
     * Normal-mode refresh. The previous-day button is enabled while `selectedDate` is not before
     * `limitDate`, and the next-day button is not changed here. Running this with a null
     * `selectedDate` or `limitDate` throws.
     */
    override fun onRefresh() {
        refresh_layout.isRefreshing = true
        tv_last_day.isEnabled = !Date(
            selectedDate!!
        ).before(
            Date(
                limitDate!!
            )
        )
        refreshLastDayStyle()
        presenter.getAirTicket(
            currentTrip.arriveCityCode,
            currentTrip.departCityCode,
            bookType,
            passengerCode,
            sceneBean?.sceneId,
            selectedDate,
            currentTrip.tripId
        )
        requestUrgentNotice()
    }

    /**
     * Closes this page on every resume while the shared `PriceChangeSetting.isChaneg` flag is
     * true.
     */
    override fun onResume() {
        super.onResume()
        if (PriceChangeSetting.isChaneg) {
            finish()
        }
    }

    /**
     * Stops the spinner and detaches the view that `initView` attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        refresh_layout.isRefreshing = false
        presenter.detachView()
    }

    /**
     * Keeps a full copy of the result and re-applies the current conditions. The direct, agreement
     * and codeshare flags are reset to false and the key to "起飞时间", because `filterData` stores
     * the values it is given. The filter bar then shows with the time tab selected.
     */
    override fun setAirTicket(airTicketList: List<AirTicket>) {
        refresh_layout.isRefreshing = false
        rv_ticket.visibility = View.VISIBLE
        this.airTicketList = airTicketList.toMutableList()
        filterData(
            conditions, false, false,
            false, "起飞时间"
        )
        ll_filter.visibility = View.VISIBLE
        switchTab(2)
        tv_time_filter.text = "时间早-晚"
    }

    /**
     * Does nothing when the tab is already selected. The previous tab is cleared only for indexes
     * above 0, because the filter tab's icon is driven by `refreshFilterTabStyle`. Labels go back
     * to their plain text. For example, switching from 2 to 1 turns the time icon off, resets its
     * label to "时间" and lights the price icon.
     */
    private fun switchTab(currentTab: Int) {
        if (lastSelectItem == currentTab) {
            return
        }
        if (lastSelectItem > 0) {
            tabList[lastSelectItem].imageView?.isSelected = false
            if (lastSelectItem == 1) {
                tabList[lastSelectItem].textView?.text = "价格"
            }
            if (lastSelectItem == 2) {
                tabList[lastSelectItem].textView?.text = "时间"
            }
        }
        tabList[currentTab].imageView?.isSelected = true
        lastSelectItem = currentTab
    }

    /**
     * When compliance, `complementType` and no violation order all hold, only the compliance
     * message is shown and booking stops. In any other case the flight goes straight to `goNext`
     * with the booking's `rangeCode` and compliance message.
     */
    override fun bookingCompliance(
        bookingAirTicket: BookingAirTicket,
        airTicket: AirTicket,
        cabinInfo: CabinInfo
    ) {
        if (bookingAirTicket.compliance &&
            bookingAirTicket.complementType &&
            !bookingAirTicket.violationOrder
        ) {
            MaterialDialog(this).show {
                title(text = "温馨提示")
                message(text = bookingAirTicket.complianceMessage)
                positiveButton(text = "知道了") { it.dismiss() }
            }
        } else {
            goNext(
                bookingAirTicket.rangeCode,
                airTicket,
                cabinInfo,
                true,
                "",
                bookingAirTicket.complianceMessage,
                ""
            )
        }
    }

    /**
     * Opens the reason screen (request 102). `marginPrice` is the chosen cabin's price minus the
     * first alternative's cabin price, or 0 with no alternatives. For example, chosen 1200 with
     * alternative 900 gives 300. The reason comes back in `onActivityResult`.
     */
    override fun bookingViolation(
        bookingAirTicket: BookingAirTicket,
        airTicket: AirTicket,
        cabinInfo: CabinInfo
    ) {
        if (bookingAirTicket.airTicketInfoList.isNullOrEmpty()) {
            startActivityForResult<ViolationReasonActivity>(
                102,
                "sceneBean" to sceneBean,
                "bookingAirTicket" to bookingAirTicket,
                "airTicket" to airTicket,
                "cabinInfo" to cabinInfo,
                "marginPrice" to 0,
                "violationMessage" to bookingAirTicket.violationMessage
            )
        } else {
            val marginPrice = (cabinInfo.discountAmount) - bookingAirTicket.airTicketInfoList!![0].priceCabin!!.discountAmount
            startActivityForResult<ViolationReasonActivity>(
                102,
                "sceneBean" to sceneBean,
                "bookingAirTicket" to bookingAirTicket,
                "airTicket" to airTicket,
                "cabinInfo" to cabinInfo,
                "marginPrice" to marginPrice,
                "violationMessage" to bookingAirTicket.violationMessage
            )
        }
    }

    /**
     * Opens the alternatives list (request 103) with the context it needs to book by itself;
     * `rangeType` is the 1-based leg number.
     */
    override fun booingViolationList(
        bookingAirTicket: BookingAirTicket,
        airTicket: AirTicket,
        cabinInfo: CabinInfo
    ) {
        startActivityForResult<ViolationListActivity>(
            103,
            "bookingAirTicket" to bookingAirTicket,
            "currentTrip" to currentTrip,
            "sceneBean" to sceneBean,
            "airTicket" to airTicket,
            "cabinInfo" to cabinInfo,
            "rangeType" to currentPos + 1,
            "rangeTypeCode" to rangeType,
            "bookType" to bookType,
            "passengerCode" to passengerCode
        )
    }

    /**
     * Collapses rows first so that adapter positions match tickets again before reordering. It
     * sorts cabins inside each ticket, then sorts tickets by their first cabin, which is each
     * ticket's cheapest cabin when ascending and its dearest when descending. For example,
     * A[800,500] and B[600] ascending give A[500,800], B. A ticket with no cabins has a null key,
     * which sorts first ascending and last descending.
     */
    fun priceSort(isPriceUpCase: Boolean, airTicketList: MutableList<AirTicket>) {
        if (isPriceUpCase) {
            tv_price_filter.text = "价格低-高"
            for (pos in 0 until airTicketList.size) {
                searchTicketAdapter.collapse(pos, false, false)
            }
            for (air in airTicketList) {
                if (air.cabinInfoList.size > 1) {
                    air.cabinInfoList.sortWith(compareBy { it.discountAmount })
                }
            }
            if (airTicketList.size > 1) {
                airTicketList.sortWith(compareBy { it.cabinInfoList.firstOrNull()?.discountAmount })
            }
            searchTicketAdapter.setNewData(asMutableList<MultiItemEntity>(airTicketList))
            rv_ticket.runLayoutAnimation()
        } else {
            tv_price_filter.text = "价格高-低"
            for (pos in 0 until airTicketList.size) {
                searchTicketAdapter.collapse(pos, false, false)
            }
            for (air in airTicketList) {
                if (air.cabinInfoList.size > 1) {
                    air.cabinInfoList.sortWith(compareByDescending { it.discountAmount })
                }
            }
            if (airTicketList.size > 1) {
                airTicketList.sortWith(compareByDescending { it.cabinInfoList.firstOrNull()?.discountAmount })
            }
            searchTicketAdapter.setNewData(asMutableList<MultiItemEntity>(airTicketList))
            rv_ticket.runLayoutAnimation()
        }
    }

    /**
     * Orders tickets by departure time only; cabin order inside each ticket is left as it is.
     */
    fun timeSort(isTimeUpCase: Boolean, airTicketList: MutableList<AirTicket>) {
        for (pos in 0 until airTicketList.size) {
            searchTicketAdapter.collapse(pos, false, false)
        }
        if (isTimeUpCase) {
            tv_time_filter.text = "时间早-晚"
            if (airTicketList.size > 1) {
                airTicketList.sortWith(compareBy { it.departureAirport.dateTime })
            }
            searchTicketAdapter.setNewData(asMutableList<MultiItemEntity>(airTicketList))
            rv_ticket.runLayoutAnimation()
        } else {
            tv_time_filter.text = "时间晚-早"
            if (airTicketList.size > 1) {
                airTicketList.sortWith(compareByDescending { it.departureAirport.dateTime })
            }
            searchTicketAdapter.setNewData(asMutableList<MultiItemEntity>(airTicketList))
            rv_ticket.runLayoutAnimation()
        }
    }

    /**
     * No earlier booking clashes, so the booking request is built from the ticket, cabin, current
     * trip and mode. The loading dialog stays until `dismissLoading`, and the result drives the
     * compliance or violation callbacks.
     */
    override fun noDuplicateFlight(airTicket: AirTicket, cabinInfo: CabinInfo) {
        val body = CommonRequestBody().apply {
            agreement = cabinInfo.agreement
            arrivalAirportCode = airTicket.arrivalAirport.locationCode
            arrivalDateTime = airTicket.arrivalAirport.dateTime
            arrivalCityCode = currentTrip.arriveCityCode
            cabinClass = cabinInfo.cabinClass
            cabinType = cabinInfo.cabinType
            codeShare = airTicket.codeShare
            this.bookType = this@SearchAirTicketActivity.bookType
            this.passengerCode = this@SearchAirTicketActivity.passengerCode
            originCityCode = currentTrip.departCityCode
            departureAirportCode = airTicket.departureAirport.locationCode
            departureDateTime = airTicket.departureAirport.dateTime
            discountAmount = cabinInfo.discountAmount
            marketingAirlineCode = airTicket.airline
            marketingFlightNumber = airTicket.flightNumber
            rangeType = currentPos + 1
            rangeTypeCode = this@SearchAirTicketActivity.rangeType
            this.sceneId = sceneBean?.sceneId
            this.tripId = currentTrip.tripId
        }
        showLoading()
        presenter.bookAirTicket(body, airTicket, cabinInfo)
    }

    /**
     * The message names the clashing order, and the dialog addresses the passenger by name in
     * authorized proxy mode and the logged-in user otherwise. That is the same test `initParams`
     * uses for `bookType`.
     */
    override fun hasDuplicateFlight(duplicateFlight: DuplicateFlight, airTicket: AirTicket) {
        val bookDateTime = DateUtil.formatMillisWithPattern(
            duplicateFlight.bookTime, "yyyy/MM/dd  HH:mm:ss")
        val departureDateTime = DateUtil.formatMillisWithPattern(
            airTicket.departureAirport.dateTime, "yyyy/MM/dd  HH:mm:ss")
        val tip = "您已于${bookDateTime}预订了${currentTrip.departCity}-${currentTrip.arriveCity} ${departureDateTime}起飞的${airTicket.airline}${airTicket.flightNumber}航班,订单号:${duplicateFlight.orderSeq},不能重复预订"
        val currentUser = if (ModeSetting.isProxy && ModeSetting.isBookAuth) {
            ModeSetting.passengerName
        } else {
            LoginSetting.userName
        }
        HasDuplicateFlightDialogFragment.newInstance(currentUser, tip)
            .show(supportFragmentManager, SearchAirTicketActivity.javaClass.simpleName)
    }

    /**
     * Keeps the service fee for the budget check, then waits 200 ms before warning about other
     * flights on the same day. The depart part is filled when `departSame` or `allSame` holds, and
     * the arrive part when `arriveSame` or `allSame` holds. For example, `departSame` alone yields
     * "…X出发…".
     */
    override fun showSame(airTicketPojo: AirTicketPojo) {
        totalServerFeePrice = airTicketPojo.totalServerFeePrice
        rv_ticket.postDelayed({
            // With no selected date the epoch 0 is formatted.
            val date = DateUtil.formatMillisWithPattern(selectedDate ?: 0L, "yyyy年MM月dd日")
            val departText = if (!airTicketPojo.departSame && !airTicketPojo.allSame) {
                ""
            } else {
                "${currentTrip.departCity}出发"
            }
            var arriveText = ""
            if (airTicketPojo.arriveSame || airTicketPojo.allSame) {
                arriveText = "${currentTrip.arriveCity}到达"
            }
            val tip = if (ModeSetting.passengerName.isEmpty()) {
                "您在${date}已有${departText}${arriveText}的航班,是否继续下单?"
            } else {
                "您选择的乘机人${ModeSetting.passengerName}在${date}已有${departText}${arriveText}的航班,是否继续下单"
            }
            // The delayed block can run after the activity is gone, so a dialog is only built
            // while it is alive and one of the flags is set.
            if ((airTicketPojo.allSame || airTicketPojo.departSame || airTicketPojo.arriveSame) &&
                !isDestroyed
            ) {
                MaterialDialog(this).show {
                    title(text = "温馨提示")
                    message(text = tip)
                    cancelable(true)
                    positiveButton(text = "知道了") { it.dismiss() }
                }
            }
        }, 200L)
    }

    /**
     * Paired with `dismissLoading`, which closes this dialog.
     */
    fun showLoading() {
        RequestUtils.showDialog(this, "请稍后")
    }

    /** Dims the screen behind the policy popup (1f restores it). */
    private fun setWindowAlpha(alpha: Float) {
        window.attributes = window.attributes.apply { this.alpha = alpha }
    }

    /**
     * One flag per leg index 0–3, set only by `showUrgentNotice`.
     */
    private var hasShowedUrgentNotice0 = false
    private var hasShowedUrgentNotice1 = false
    private var hasShowedUrgentNotice2 = false
    private var hasShowedUrgentNotice3 = false

    /**
     * Fills all state from the intent and the session settings. `travelRangeSet` is never null
     * afterwards, because a missing extra becomes an empty set. In authorized proxy mode
     * `passengerCode` comes from the intent, defaulting to empty, and otherwise it is the
     * logged-in user's code.
     */
    private fun initParams() {
        intent.run {
            searchTrips = getSerializableExtra("searchTrips") as MutableList<SearchTrip>
            conditions = getSerializableExtra("conditions") as MutableList<ConditionEntity>
            cabins = getSerializableExtra("cabins") as MutableList<Cabin>
            currentPos = getIntExtra("currentPos", 0)
            rangeType = getStringExtra("rangeType")
            sceneBean = intent.getSerializableExtra("sceneBean") as? SceneBean
            travelRangeSet = if (getSerializableExtra("travelRangeSet") != null)
                getSerializableExtra("travelRangeSet") as MutableSet<TravelRange>
            else mutableSetOf()
            bookType = if (ModeSetting.isProxy && ModeSetting.isBookAuth) "1" else "0"
            passengerCode = if (ModeSetting.isProxy && ModeSetting.isBookAuth) getStringExtra(
                "passengerCode"
            ) ?: ""
            else LoginSetting.userCode
        }
        currentTrip = searchTrips[currentPos]
        // Only the second "RT" leg starts from the trip's `backDate`; every other case uses
        // `leaveDate`.
        selectedDate = if (rangeType != "OW" && rangeType != "MS") {
            if (currentPos == 0) {
                currentTrip.leaveDate
            } else {
                currentTrip.backDate
            }
        } else {
            currentTrip.leaveDate
        }
        // Only "OW", "RT" and "MS" set `limitDate`. For later legs it is the previous chosen
        // flight's arrival time, which requires `travelRangeSet` to hold an entry at `currentPos -
        // 1`.
        when (rangeType) {
            "OW" -> {
                limitDate = System.currentTimeMillis()
            }
            "RT" -> {
                limitDate = if (currentPos == 0) {
                    System.currentTimeMillis()
                } else {
                    travelRangeSet!!.toMutableList()[currentPos - 1].arrivalTime
                }
            }
            "MS" -> {
                limitDate = if (currentPos == 0) {
                    System.currentTimeMillis()
                } else {
                    travelRangeSet!!.toMutableList()[currentPos - 1].arrivalTime
                }
            }
        }
    }

    /**
     * Only `RESULT_OK` results are handled. Requests 101 and 106 are date pickers, 102 is the
     * violation reason screen and 103 the alternatives list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101 -> {
                    // The picker returns year, month and day as separate strings. The "yyyy-M-d"
                    // pattern parses both padded and unpadded parts; for example, month "3" and
                    // day "7" form "…-3-7".
                    val date = data?.getStringExtra("year") + "-" +
                        data?.getStringExtra("month") + "-" +
                        data?.getStringExtra("date")
                    val simpleDateFormat = SimpleDateFormat("yyyy-M-d", Locale.CHINA)
                    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")
                    // Both the trip's `departDate` and `selectedDate` are updated. 101 also pushes
                    // later legs and reloads in normal mode, while 106 reloads in OA mode only.
                    currentTrip.departDate = simpleDateFormat.parse(date).time
                    selectedDate = simpleDateFormat.parse(date).time
                    tv_current_day.text = simpleDateFormat.format(selectedDate)
                    changeLatterTripDate()
                    onRefresh()
                }
                106 -> {
                    val date = data?.getStringExtra("year") + "-" +
                        data?.getStringExtra("month") + "-" +
                        data?.getStringExtra("date")
                    val simpleDateFormat = SimpleDateFormat("yyyy-M-d", Locale.CHINA)
                    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")
                    currentTrip.departDate = simpleDateFormat.parse(date).time
                    selectedDate = simpleDateFormat.parse(date).time
                    tv_current_day.text = simpleDateFormat.format(selectedDate)
                    onRefreshOA()
                }
                // Sends the chosen reason and the violation details to `confirmAirTicket`. Only on
                // success does booking continue to `goNext` with the reason and both messages. A
                // failure runs nothing, so the user stays on this list.
                102 -> {
                    val reason = data?.getStringExtra("reason")
                    val bookingAirTicket = data?.getSerializableExtra("bookingAirTicket")
                        as BookingAirTicket
                    val airTicket = data.getSerializableExtra("airTicket")
                        as AirTicket
                    val cabinInfo = data.getSerializableExtra("cabinInfo")
                        as CabinInfo
                    val isComplementSelf = data.getBooleanExtra("isComplementSelf", false)
                    val body = CommonRequestBody().apply {
                        selectedMessage = reason
                        this.bookType = this@SearchAirTicketActivity.bookType
                        this.passengerCode = this@SearchAirTicketActivity.passengerCode
                        selectComplementType = isComplementSelf
                        violationAirTicketCode = bookingAirTicket.rangeCode
                        violationMessage = bookingAirTicket.violationMessage
                        rangeType = this@SearchAirTicketActivity.currentPos + 1
                        rangeTypeCode = this@SearchAirTicketActivity.rangeType
                        this.tripId = currentTrip.tripId
                    }
                    RetrofitManager.getTripService().confirmAirTicket(RequestUtils.getRequestBody(body))
                        .compose(RxSchedulers.ComposeTransformers())
                        .subscribe(object : BaseObserver<RangeCode>(){
                            override fun onFailure(code: String?, msg: String?) {
                            }

                            override fun onSuccess(t: RangeCode) {
                                goNext(
                                    bookingAirTicket.rangeCode, airTicket, cabinInfo, false,
                                    reason!!, bookingAirTicket.complianceMessage, bookingAirTicket.violationMessage)
                            }
                        })
                }
                // "recommend" means the user took an alternative ticket, which goes on with the
                // returned `rangeCode` and the compliance message. Any other type carries on with
                // the chosen ticket plus the reason and violation message returned by that screen.
                103 -> {
                    val type = data?.getStringExtra("type")
                    val rangeCode = data?.getStringExtra("rangeCode")
                    val cabinInfo = data?.getSerializableExtra("cabinInfo")
                        as CabinInfo
                    val airTicket = data.getSerializableExtra("airTicket")
                        as AirTicket
                    val bookingAirTicket = data.getSerializableExtra("bookingAirTicket")
                        as BookingAirTicket
                    if (type == "recommend") {
                        goNext(
                            rangeCode!!, airTicket, cabinInfo, true,
                            "", bookingAirTicket.complianceMessage, "")
                    } else {
                        val reason = data.getStringExtra("reason")
                        val message = data.getStringExtra("violationMessage")
                        goNext(
                            rangeCode!!, airTicket, cabinInfo,
                            false, reason, "", message)
                    }
                }
            }
        }
    }

    /**
     * Builds this leg's trip bean and adds it to the trips from earlier legs, carried in the
     * "key_create_order_data" extra. In OA mode it checks the budget, then opens order creation on
     * the last leg or this screen again for the next leg. The set keeps insertion order
     * (`mutableSetOf`), so the current trip is last unless an equal bean is already present.
     */
    private fun goNext(
        rangeCode: String,
        airTicket: AirTicket,
        cabinInfo: CabinInfo,
        isViolation: Boolean,
        violationReason: String,
        complianceMessage: String,
        violationMessage: String
    ) {
        val createOrderTripBean = CreateOrderTripBean().apply {
            this.trip = airTicket
            this.travelType = this@SearchAirTicketActivity.rangeType
            this.rangeCode = rangeCode
            this.cabin = cabinInfo
            this.isViolation = isViolation
            this.violationReason = violationReason
            this.violationMessage = violationMessage
            this.departCity = currentTrip.departCity
            this.arriverCity = currentTrip.arriveCity
            this.departCityCode = currentTrip.departCityCode
            this.arriverCityCode = currentTrip.arriveCityCode
            this.complianceMessage = complianceMessage
        }
        var createOrderBean: CreateOrderBean
        val tripSet = mutableSetOf<CreateOrderTripBean>()
        if (intent.getSerializableExtra("key_create_order_data") != null) {
            createOrderBean = intent.getSerializableExtra("key_create_order_data")
                as CreateOrderBean
            tripSet.addAll(createOrderBean.tripList!!)
            tripSet.add(createOrderTripBean)
        } else {
            tripSet.add(createOrderTripBean)
        }
        // for OA requests the trips booked so far must stay within the flight budget
        if (isNotNullOrEmpty(searchTrips[0].travelRequestCode)) {
            // `price` sums fare, both taxes and the service fee for every trip. `targetPrice`
            // keeps the sum before the last trip. For example, an earlier trip at 800+50+0+20 =
            // 870 and the current one at 600+50+0+20 = 670 give 1540 and 870. With a budget of
            // 1400 the dialog offers 1400 − 870 = 530.0.
            var price = .0
            var targetPrice = .0
            for (i in 0 until tripSet.size) {
                val cabin = tripSet.elementAt(i).cabin
                if (cabin != null) {
                    price = cabin.discountAmount +
                        cabin.cnTax +
                        cabin.yqTax + totalServerFeePrice + price
                    if (i != tripSet.size - 1) {
                        targetPrice = price
                    }
                }
            }
            // Without a budget amount the check is skipped and booking continues.
            val budge = searchTrips[0].flightBudgetAmount?.toDouble()
            if(budge != null) {
                if(price > budge) {
                    showBeyonBudgetingDialog((budge - targetPrice).toString())
                    return
                }
            }
        }
        // A fresh order bean is built for every call, holding all trips so far. `hasOaRegular` is
        // set only when the current trip has policy messages.
        createOrderBean = CreateOrderBean()
        createOrderBean.scene = sceneBean
        createOrderBean.tripList = tripSet.toMutableList()
        createOrderBean.passengerCode = passengerCode
        createOrderBean.bookType = bookType
        createOrderBean.travelRequestCode = searchTrips[0].travelRequestCode ?: ""
        if (isNotNullOrEmpty(currentTrip.messages)) {
            createOrderBean.hasOaRegular = true
        }
        // The last leg is reached when `currentPos` is the last index of `searchTrips`; then the
        // order page opens with everything gathered.
        if (searchTrips.size == currentPos + 1) {
            startActivity<CreateOrderActivity>("key_create_order_data" to createOrderBean)
        } else {
            // The chosen flight becomes this leg's `TravelRange`. The next screen shows it in its
            // range list and uses its arrival time as that leg's `limitDate`.
            val travelRange = TravelRange(
                airTicket.departureAirport.dateTime,
                airTicket.arrivalAirport.dateTime,
                airTicket.airlineName,
                airTicket.airline,
                airTicket.flightNumber
            )
            var rangeSet = mutableSetOf<TravelRange>()
            if (intent.getSerializableExtra("travelRangeSet") != null) {
                rangeSet = (intent.getSerializableExtra("travelRangeSet")
                    as MutableSet<TravelRange>)
            }
            // When this leg has no entry yet, the size equals `currentPos`, and appending keeps
            // entry i tied to leg i.
            if (currentPos == rangeSet.size) {
                rangeSet.add(travelRange)
            } else {
                for (i in 0 until rangeSet.size) {
                    if (i >= currentPos) {
                        rangeSet.remove(rangeSet.toList()[i])
                    }
                }
                rangeSet.add(travelRange)
            }
            // The next leg inherits trips (with dates possibly pushed by `changeLatterTripDate`),
            // conditions, cabins and the accumulated order. `currentPos` is increased by one.
            startActivity<SearchAirTicketActivity>(
                "searchTrips" to searchTrips,
                "conditions" to conditions,
                "passengerCode" to passengerCode,
                "currentPos" to currentPos + 1,
                "rangeType" to rangeType,
                "sceneBean" to sceneBean,
                "travelRangeSet" to rangeSet,
                "cabins" to cabins,
                "key_create_order_data" to createOrderBean
            )
        }
    }

    // keeps the following trips' dates after the newly selected date
    private fun changeLatterTripDate() {
        // "RT": moving the outbound past the return day sets the return to the outbound plus one
        // day. "MS" dispatches on the trip count (2–4) to push later legs. "OW" needs nothing.
        when (rangeType) {
            "RT" -> {
                if (currentPos == 0) {
                    if (Date(selectedDate!!).after(Date(searchTrips[currentPos].backDate))) {
                        val c = Calendar.getInstance()
                        c.timeInMillis = selectedDate!!
                        c.timeZone = TimeZone.getTimeZone("GMT+8:00")
                        c.add(Calendar.DAY_OF_MONTH, 1)
                        searchTrips[currentPos + 1].backDate = c.time.time
                    }
                }
            }
            "MS" -> {
                when (searchTrips.size) {
                    2 -> {
                        changeTwoTripDate()
                    }
                    3 -> {
                        changeThreeTripDate()
                    }
                    4 -> {
                        changeFourTripData()
                    }
                }
            }
        }
    }

    /**
     * Compares the previous leg's `leaveDate` with the target leg's `departDate`. If the previous
     * one is later or on the same day, the target moves to the previous plus one day in GMT+8. For
     * example, previous on the 12th and target on the 12th moves the target to the 13th.
     */
    private fun addDaysToSearchTrip(interval: Int) {
        val afterDate = searchTrips[currentPos + interval - 1].leaveDate
        val afterStartTime = searchTrips[currentPos + interval].departDate
        if (Date(afterDate).after(Date(afterStartTime)) ||
            DateUtil.isSameDay(Date(afterDate), Date(afterStartTime))) {
            val c = Calendar.getInstance()
            c.timeInMillis = afterDate
            c.timeZone = TimeZone.getTimeZone("GMT+8:00")
            c.add(Calendar.DAY_OF_MONTH, 1)
            searchTrips[currentPos + interval].departDate = c.time.time
        }
    }

    /**
     * Legs are adjusted from nearest to farthest because each step compares against the leg before
     * it. The last leg (position 3) has nothing after it.
     */
    private fun changeFourTripData() {
        when (currentPos) {
            0 -> {
                addDaysToSearchTrip2(1)
                addDaysToSearchTrip(2)
                addDaysToSearchTrip(3)
            }
            1 -> {
                addDaysToSearchTrip2(1)
                addDaysToSearchTrip(2)
            }
            2 -> {
                addDaysToSearchTrip2(1)
            }
        }
    }

    private fun changeThreeTripDate() {
        when (currentPos) {
            0 -> {
                addDaysToSearchTrip2(1)
                addDaysToSearchTrip(2)
            }
            1 -> {
                addDaysToSearchTrip2(1)
            }
        }
    }

    private fun changeTwoTripDate() {
        when (currentPos) {
            0 -> addDaysToSearchTrip2(1)
        }
    }

    /**
     * Starts from the full result every time. Sub-items are cleared first because the ticket
     * objects are shared with `airTicketList`, and cabins would pile up across calls otherwise.
     * Conditions are grouped by key. Tickets are narrowed by time, airport, airline and model,
     * cabins matching the cabin conditions are attached, and only tickets with a matching cabin
     * are shown.
     */
    override fun filterData(
        conditions: MutableList<ConditionEntity>,
        isDirect: Boolean,
        isAgreementPrice: Boolean,
        isShare: Boolean,
        selectConditionKey: String
    ) {
        filterDialogFragment?.dismissAllowingStateLoss()
        val filteredAirTicketList = mutableListOf<AirTicket>()
        filteredAirTicketList.addAll(airTicketList!!)
        for (airTicket in filteredAirTicketList) {
            if (airTicket.hasSubItem()) {
                airTicket.subItems.clear()
            }
        }

        val filterTimeList = mutableListOf<String>()
        val filterAddressList = mutableListOf<String>()
        val filterAirlineList = mutableListOf<String>()
        val filterPlaneModelList = mutableListOf<String>()
        val filterCabinList = mutableListOf<String>()

        for (condition in conditions) {
            when (condition.key) {
                "起飞时间" -> filterTimeList.add(condition.value)
                "机场" -> filterAddressList.add(condition.value)
                "航空公司" -> filterAirlineList.add(condition.value)
                "机型" -> filterPlaneModelList.add(condition.value)
                "舱位" -> filterCabinList.add(condition.value)
            }
        }

        var filteredList: List<AirTicket> = filteredAirTicketList.toMutableList()

        // each time condition starts with the first hour of its six-hour slot
        if (filterTimeList.isNotEmpty()) {
            filteredList = filteredList
                .filter {
                    val depTime = SimpleDateFormat("HH:mm", Locale.CHINA)
                        .apply { timeZone = TimeZone.getTimeZone("GMT+8:00") }
                        .format((it.departureAirport.dateTime))
                    // The departure hour is taken in GMT+8 and matched against each condition's
                    // leading two digits. For example, a condition starting "06" keeps a 09:30
                    // departure. A condition starting with any other hour matches nothing.
                    val depHour = depTime.substring(0, 2).toInt()
                    if (filterTimeList.any {
                            it.substring(0, 2)
                                .toInt() == 0 && 0 <= depHour && depHour < 6
                        }) {
                        true
                    } else if (filterTimeList.any {
                            it.substring(0, 2).toInt() == 6 && 6 <= depHour && depHour < 12
                        }) {
                        true
                    } else if (filterTimeList.any {
                            it.substring(0, 2).toInt() == 12 && 12 <= depHour && depHour < 18
                        }) {
                        true
                    } else
                        filterTimeList.any {
                            it.substring(0, 2).toInt() == 18 && 18 <= depHour && depHour < 24
                        }
                }
                .toList()
        }

        // One airport value keeps flights that depart from it or arrive at it. Two values require
        // the departure and the arrival both to be among them. Three or more apply no airport
        // filter.
        if (filterAddressList.isNotEmpty()) {
            if (filterAddressList.size == 1) {
                filteredList = filteredList.filter {
                    filterAddressList.contains(it.departureAirport.location) ||
                        filterAddressList.contains(it.arrivalAirport.location)
                }.toList()
            } else if (filterAddressList.size == 2) {
                filteredList = filteredList
                    .filter { filterAddressList.contains(it.departureAirport.location) }
                    .toList()
                    .filter { filterAddressList.contains(it.arrivalAirport.location) }
                    .toList()
            }
        }

        if (filterAirlineList.isNotEmpty()) {
            filteredList = filteredList.filter {
                filterAirlineList.contains(it.airlineName)
            }.toList()
        }

        if (filterPlaneModelList.isNotEmpty()) {
            filteredList = filteredList
                .filter {
                    filterPlaneModelList.contains(it.equipmentType)
                }
                .toList()
        }

        // One value of "全部舱位" or "不限" attaches every cabin; otherwise up to three class names are
        // matched exactly. When the agreement flag is on, only agreement cabins are attached. With
        // no cabin condition or more than three, no cabins are attached, so the final step shows
        // nothing.
        when (filterCabinList.size) {
            1 -> {
                for (airTicket in filteredList) {
                    for (cabinInfo in airTicket.cabinInfoList) {
                        if (filterCabinList[0] == "全部舱位" ||
                            filterCabinList[0] == "不限"
                        ) {
                            if (isAgreementPrice) {
                                if (cabinInfo.agreement) {
                                    airTicket.addSubItem(cabinInfo)
                                }
                            } else {
                                airTicket.addSubItem(cabinInfo)
                            }
                        }
                        if (filterCabinList[0] == cabinInfo.cabinClassName) {
                            if (isAgreementPrice) {
                                if (cabinInfo.agreement) {
                                    airTicket.addSubItem(cabinInfo)
                                }
                            } else {
                                airTicket.addSubItem(cabinInfo)
                            }
                        }
                    }
                }
            }
            2 -> {
                for (airTicket in filteredList) {
                    for (cabinInfo in airTicket.cabinInfoList) {
                        if (filterCabinList[0] == cabinInfo.cabinClassName) {
                            if (isAgreementPrice) {
                                if (cabinInfo.agreement) {
                                    airTicket.addSubItem(cabinInfo)
                                }
                            } else {
                                airTicket.addSubItem(cabinInfo)
                            }
                        }
                        if (filterCabinList[1] == cabinInfo.cabinClassName) {
                            if (isAgreementPrice) {
                                if (cabinInfo.agreement) {
                                    airTicket.addSubItem(cabinInfo)
                                }
                            } else {
                                airTicket.addSubItem(cabinInfo)
                            }
                        }
                    }
                }
            }
            3 -> {
                for (airTicket in filteredList) {
                    for (cabinInfo in airTicket.cabinInfoList) {
                        if (filterCabinList[0] == cabinInfo.cabinClassName) {
                            if (isAgreementPrice) {
                                if (cabinInfo.agreement) {
                                    airTicket.addSubItem(cabinInfo)
                                }
                            } else {
                                airTicket.addSubItem(cabinInfo)
                            }
                        }
                        if (filterCabinList[1] == cabinInfo.cabinClassName) {
                            if (isAgreementPrice) {
                                if (cabinInfo.agreement) {
                                    airTicket.addSubItem(cabinInfo)
                                }
                            } else {
                                airTicket.addSubItem(cabinInfo)
                            }
                        }
                        if (filterCabinList[2] == cabinInfo.cabinClassName) {
                            if (isAgreementPrice) {
                                if (cabinInfo.agreement) {
                                    airTicket.addSubItem(cabinInfo)
                                }
                            } else {
                                airTicket.addSubItem(cabinInfo)
                            }
                        }
                    }
                }
            }
        }

        // Direct means an empty stopover list; `isShare` hides codeshare flights.
        if (isDirect) {
            filteredList = filteredList.filter {
                it.stopoverBriefList.isNullOrEmpty()
            }.toList()
        }

        if (isShare) {
            filteredList = filteredList.filter {
                !it.codeShare
            }.toList()
        }

        // Tickets without an attached cabin are dropped, and all shown rows start collapsed.
        val finalList = filteredList.filter {
            !it.subItems.isNullOrEmpty()
        }
        finalList.forEach {
            it.isExpanded = false
        }
        searchTicketAdapter.setNewData(finalList)
        // An empty result replaces any earlier error text in the empty view with the standard
        // no-flight message.
        if (finalList.isEmpty()) {
            val emptyTv = searchTicketAdapter.emptyView
                .findViewById<TextView>(R.id.tv_no_data)
            val emptyNumTv = searchTicketAdapter.emptyView
                .findViewById<TextView>(R.id.tv_no_data_tip)
            emptyTv.setText(R.string.empty_message_flight)
            emptyNumTv.visibility = View.GONE
        }
        rv_ticket.runLayoutAnimation()

        // The choices are stored after filtering so that the next dialog and
        // `refreshFilterTabStyle` see them.
        this.conditions = conditions
        this.isDirect = isDirect
        this.isAgreementPrice = isAgreementPrice
        this.dontSeeShare = isShare
        this.selectConditionKey = selectConditionKey
        refreshFilterTabStyle()
    }

    /**
     * Resets the stored choices and the icon only; the list stays as it is until `filterData` runs
     * again.
     */
    override fun clear(conditions: MutableList<ConditionEntity>) {
        this.conditions = conditions
        this.isDirect = false
        this.isAgreementPrice = false
        this.dontSeeShare = false
        this.selectConditionKey = "起飞时间"
        tabList[0].imageView?.isSelected = false
    }

    /**
     * The amount is shown as passed, for example "530.0" from a Double's `toString`.
     */
    private fun showBeyonBudgetingDialog(flightBudgetAmountRemain: String) {
        val dialog = MaterialDialog(this)
        dialog.title(text = "温馨提示")
        dialog.message(text = "根据贵公司差旅政策，已超出预算无法预订，请选择可用预算¥${flightBudgetAmountRemain}（含服务费）以内的机票")
        dialog.positiveButton(text = "知道了") { it.dismiss() }
        dialog.show()
    }

    /**
     * Entry for the first leg. It passes neither `travelRangeSet` nor order data, so `initParams`
     * starts from an empty range set and `goNext` from a trip set holding only this leg.
     */
    companion object {
        fun start(
            context: Context,
            searchTrips: MutableList<SearchTrip>,
            conditions: MutableList<ConditionEntity>,
            passengerCode: String,
            currentPos: Int,
            rangeType: String,
            sceneBean: SceneBean,
            cabins: MutableList<Cabin>
        ) {
            context.startActivity<SearchAirTicketActivity>(
                "searchTrips" to searchTrips,
                "conditions" to conditions,
                "passengerCode" to passengerCode,
                "currentPos" to currentPos,
                "rangeType" to rangeType,
                "sceneBean" to sceneBean,
                "cabins" to cabins
            )
        }
    }

}
