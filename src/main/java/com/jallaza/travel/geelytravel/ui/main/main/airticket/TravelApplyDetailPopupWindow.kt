/*
 * Shows one travel application as a bottom-style popup and turns the flight legs the user picks
 * into air-ticket search conditions. The caller must let initView run first, because it creates
 * the list adapter, and then call setNewData, which fills the header and budget, selects legs by
 * default and wires the close and confirm buttons. Tapping an enabled row toggles its isSelected
 * flag on the shared TripApplication's tripFlightList. Confirm then calls reserve, which builds
 * one SearchTrip per selected leg, starts SearchAirTicketActivity and dismisses the popup.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.TripApplication
import com.jallaza.travel.geelytravel.bean.TripFlight
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.extend.Empty
import com.jallaza.travel.geelytravel.extend.Success
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView

/**
 * sceneBean is replaced on every setNewData call. passengerCode is forwarded unchanged to the
 * ticket search.
 */
class TravelApplyDetailPopupWindow(
    context: Context,
    private var sceneBean: SceneBean?,
    private val passengerCode: String
) :
    BasePopupWindow(context) {

    /**
     * Keeps the constructor context as a property, because reserve needs it for toasts and for
     * starting the search screen.
     */
    private val context2: Context = context

    /**
     * The popup spans the full screen width, and its height wraps the layout content.
     */
    override fun getPopupWindowBuilder(): WindowBuilder {
        return WindowBuilder().also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun getLayoutId(): Int = R.layout.pop_layout_detail_travel_apply

    private lateinit var tripAdapter: TravelApplyRangeAdapter
    /**
     * Creates tripAdapter here, so setNewData, which feeds the adapter, must not be called before
     * this runs.
     */
    override fun initView(mRootView: View) {
        super.initView(mRootView)
        //时间轴listView
        tripAdapter = TravelApplyRangeAdapter()
        mRootView.findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dismiss()
        }

        //点击可选的行程时切换其选中状态
        tripAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as TripFlight
            // Taps on disabled rows are ignored entirely.
            if (!data.disabled) {
                val data = tripApplication.tripFlightList
                // The adapter holds tripFlightList itself, so a row's position is that item's
                // index there and only the tapped item flips; setNewData then redraws the whole
                // list.
                for (index in data.indices) {
                    if (position == index) {
                        data[index].isSelected = !data[index].isSelected
                    }
                }
                tripAdapter.setNewData(tripApplication.tripFlightList)
            }

        }
        mRootView.findViewById<RecyclerView>(R.id.rv_trip).apply {
            adapter = tripAdapter
            layoutManager = LinearLayoutManager(context)
            val dividerDecoration = DividerDecoration(
                0, 0,
                context.dipToPx(12), 0
            )
            addItemDecoration(dividerDecoration)
        }


    }


    /**
     * Reads only tripApplication. all{} is true for an empty list, so an empty list or a list with
     * every leg disabled shows a toast and stops. Otherwise reserve runs.
     */
    private fun ConfirmClickListener(
        tripApplication: TripApplication, contentView: View, popup: TravelApplyDetailPopupWindow,
        application: TripApplication
    ): View.OnClickListener = View.OnClickListener {
        run {
            val isAllDisable = tripApplication.tripFlightList.all {
                it.disabled
            }
            val result = if (isAllDisable) {
                Success(
                    Toast.makeText(contentView.context, "当前行程不可预订", Toast.LENGTH_SHORT)
                        .apply { show() }
                )
            } else {
                Empty.INSTANCE
            }
            // The Success branch evaluates to null and does nothing; only Empty reaches reserve.
            when (result) {
                is Success -> null
                is Empty -> {
                    popup.reserve()
                }
            }

        }
    }

    private fun CloseClickListener(
        contentView: View,
        popup: TravelApplyDetailPopupWindow,
        application: TripApplication
    ): View.OnClickListener = View.OnClickListener {
        run {
            popup.dismiss()
        }
    }

    /**
     * Set by setNewData. Item clicks and reserve read it, so they need setNewData to have run
     * first.
     */
    private lateinit var tripApplication: TripApplication
    private lateinit var owSearchTrip: SearchTrip

    /**
     * Collects the selected legs in list order and accepts only 1 to 4 of them. It builds the
     * search conditions, launches the search and then dismisses.
     */
    private fun reserve() {
        val searchTrips: ArrayList<SearchTrip> = ArrayList()
        val conditionEntities: ArrayList<ConditionEntity> = ArrayList()
        // The search always receives exactly one ConditionEntity with empty values.
        conditionEntities.add(ConditionEntity("", "", false))
        owSearchTrip = SearchTrip()
        val rtSearchTrip = SearchTrip()

        //只取选中的行程
        val flight: ArrayList<TripFlight> = ArrayList()
        for (item in tripApplication.tripFlightList) {
            if (item.isSelected) {
                flight.add(item)
            }
        }
        //没有选中任何行程
        when (flight.isEmpty()) {
            true -> {
                Toast.makeText(context2, "", Toast.LENGTH_SHORT).show()
                return
            }
            false -> {}
        }
        // Selecting, for example, five legs shows the four-leg limit toast and returns without
        // launching anything.
        if (flight.size > 4) {
            Toast.makeText(context2, "最多支持四程", Toast.LENGTH_SHORT).show()
            return
        }

        // A single leg fills the owSearchTrip field. Two to four legs go to the multi-leg branch.
        when (flight.size == 1) {
            true -> {
                val tripApplicationOW = flight[0]
                owSearchTrip.originCityName = tripApplicationOW.originCityName
                owSearchTrip.originCityCode = tripApplicationOW.originCityCode
                owSearchTrip.arrivalCityName = tripApplicationOW.arrivalCityName
                owSearchTrip.arrivalCityCode = tripApplicationOW.arrivalCityCode
                owSearchTrip.departDate = tripApplicationOW.departDate
                owSearchTrip.regularInfos =
                    tripApplication.regularInfos
                //此处存入了预订的tripId
                owSearchTrip.tripId = tripApplicationOW.tripId
                owSearchTrip.departDateDesc =
                    DateUtils2.getRelativeDayGmt8(tripApplicationOW.departDate)
                owSearchTrip.departDateStart =
                    tripApplicationOW.departDateStart
                owSearchTrip.departDateEnd = tripApplicationOW.departDateEnd
                searchTrips.add(owSearchTrip)

                //第一程记录关联的申请流水号
                searchTrips[0].tripApplicationId =
                    tripApplication.tripApplicationId
                //预算
                searchTrips[0].flightBudgetAmount = tripApplication.flightBudgetAmount
                searchTrips[0].flightBudgetAmountRemain = tripApplication.flightBudgetAmountRemain
                SearchAirTicketActivity.start(
                    context2,
                    searchTrips,
                    conditionEntities,
                    passengerCode,
                    0,
                    "",
                    sceneBean!!,
                    ArrayList()
                )
            }
            //多程，每个行程各建一条查询条件
            else -> {
                // Each selected leg gets its own SearchTrip, and every entry gets the budget and
                // regularInfos. For three selected legs, searchTrips has three entries in
                // selection order.
                for (j in flight.indices) {
                    val searchTrip = SearchTrip()
                    val tripApplicationMC = flight[j]
                    searchTrip.originCityName = tripApplicationMC.originCityName
                    searchTrip.originCityCode = tripApplicationMC.originCityCode
                    searchTrip.arrivalCityName = tripApplicationMC.arrivalCityName
                    searchTrip.arrivalCityCode = tripApplicationMC.arrivalCityCode
                    searchTrip.departDate = tripApplicationMC.departDate

                    //此处存入了预订的tripId
                    searchTrip.tripId = tripApplicationMC.tripId

                    searchTrip.regularInfos =
                        tripApplication.regularInfos

                    searchTrip.departDateDesc =
                        DateUtils2.getRelativeDayGmt8(tripApplicationMC.departDate)
                    searchTrip.departDateStart =
                        tripApplicationMC.departDateStart

                    searchTrip.departDateEnd = tripApplicationMC.departDateEnd
                    //预算
                    searchTrip.flightBudgetAmount = tripApplication.flightBudgetAmount
                    searchTrip.flightBudgetAmountRemain = tripApplication.flightBudgetAmountRemain
                    searchTrips.add(searchTrip)
                }

                //第一程记录关联的申请流水号
                searchTrips[0].tripApplicationId =
                    tripApplication.tripApplicationId
                SearchAirTicketActivity.start(
                    context2,
                    searchTrips,
                    conditionEntities,
                    passengerCode,
                    0,
                    "",
                    sceneBean!!,
                    ArrayList()
                )
            }
        }
        // Reached only after a launch. Both validation failures return early and keep the popup
        // showing.
        dismiss()

    }

    /**
     * Stores the application and scene, then renders the content view and preselects legs. It also
     * rebinds both buttons to this application.
     */
    fun setNewData(
        tripApplication: TripApplication,
        sceneBean: SceneBean?
    ) {
        this.tripApplication = tripApplication
        this.sceneBean = sceneBean
        // If contentView is null, nothing is rendered, but tripApplication and sceneBean have
        // already been stored.
        val view = contentView
        view?.let {
            val s = DateUtils2.formatMillisWithPattern(tripApplication.applyDateTime, "")
            //标题
            view.findViewById<TextView>(R.id.tv_title).text =
                "$s${tripApplication.employeeName}的出差申请详情"
            //申请编号
            view.findViewById<TextView>(R.id.tv_apply_number).text =
                tripApplication.tripApplicationIdTitle?.toString() + "" + tripApplication.tripApplicationId + " (" +
                        tripApplication.source + ")"
            // Both budget views are hidden when flightBudgetAmount is null, empty or the string
            // "999999". Otherwise they show currencyType followed by the total and the remaining
            // amount.
            if (tripApplication.flightBudgetAmount.isNullOrEmpty() || tripApplication.flightBudgetAmount.equals(
                    "999999"
                )
            ) {
                //总预算机票
                view.findViewById<TextView>(R.id.tv_flight_budget_amount).visibility = View.GONE
                view.findViewById<MediumBoldTextView>(R.id.tv_flight_budget_remain).visibility =
                    View.GONE

            } else {
//总预算机票
                view.findViewById<TextView>(R.id.tv_flight_budget_amount).text =
                    "" + tripApplication.currencyType + tripApplication.flightBudgetAmount
                view.findViewById<MediumBoldTextView>(R.id.tv_flight_budget_remain).text =
                    "" + tripApplication.currencyType + tripApplication.flightBudgetAmountRemain
                view.findViewById<TextView>(R.id.tv_flight_budget_amount).visibility = View.VISIBLE
                view.findViewById<MediumBoldTextView>(R.id.tv_flight_budget_remain).visibility =
                    View.VISIBLE
            }

            val closeIcon = view.findViewById<ImageView>(R.id.iv_close)
            closeIcon.setOnClickListener(CloseClickListener(view, this, tripApplication))
            // Preselection works on enabled legs only. For six legs where the second is disabled,
            // the enabled legs 1, 3, 4, 5 and 6 are kept, and the first four of those (1, 3, 4, 5)
            // are marked selected.
            var mData = ArrayList<TripFlight>()
            //先剔除不可选定的行程，然后将前4个行程默认选定
            val selected = tripApplication.tripFlightList
            for (item in selected) {
                when (!item.disabled) {
                    true -> {
                        mData.add(item)
                    }
                    false -> {}
                }
            }

            mData.withIndex().forEach { (index, tripFlight) ->
                run {
                    when {
                        // This only ever sets isSelected to true. Flags set by an earlier call or
                        // by user taps are never cleared here.
                        index < 4 -> tripFlight.isSelected = true
                    }
                }
            }


            // The adapter gets the full list, disabled legs included, so row positions keep
            // matching tripFlightList indices.
            tripAdapter.setNewData(tripApplication.tripFlightList)

            // The hint counts all legs, disabled ones included. Five legs with one disabled still
            // show it.
            view.findViewById<TextView>(R.id.tv_more_than_four_range_hint).visibility =
                when (tripApplication.tripFlightList.size > 4) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            // The confirm listener is recreated on each call, so it checks the current
            // application's legs.
            val confirmButton = view.findViewById<TextView>(R.id.tv_right)
            confirmButton.setOnClickListener(
                ConfirmClickListener(
                    tripApplication,
                    view,
                    this,
                    tripApplication
                )
            )
        }
    }


}
