/*
 * Builds the trip-selection step of an order change or refund. Each applied ticket becomes a row:
 * a single-choice radio button for "change" or a checkbox for "refund", enabled only for certain
 * ticket statuses. Checked trips are kept as positions in mOrderTrips in mSelectIndexes. For a
 * change, selecting a trip asks ChangeOptionalDateViewModel for an allowed date range; the
 * observed range bounds the date picker, and the picked date comes back through onSelectTime. The
 * host calls checkRequestTripInfo, then getRequestTripInfo, to validate and collect the choice.
 */
package com.jallaza.travel.geelytravel.ui.order.action.select

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.collection.ArraySet
import com.jallaza.travel.geelytravel.architecture.viewmodel.ChangeOptionalDateViewModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.OrderActionFlightBean
import com.jallaza.travel.geelytravel.bean.OrderActionInfoBean
import com.jallaza.travel.geelytravel.bean.RequestTripBean
import com.jallaza.travel.geelytravel.common.dialogfragment.TimePickerDialogFragment
import com.jallaza.travel.geelytravel.common.manager.DialogFactory
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.common.factory.OrderViewFactory
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.ParamValidator
import kotlinx.android.synthetic.main.fragment_order_action_select_trip.*
import org.jetbrains.anko.textColorResource
import java.io.Serializable
import java.util.Date

class ActionSelectTripFragment : BaseVMFragment<ChangeOptionalDateViewModel>(), TimePickerDialogFragment.OnPickerTimeListener {

    companion object {
        /**
         * The list is stored under "key_order_tickets" for initBundle to read back, while the
         * action string comes from the host intent, not from these arguments.
         */
        fun newInstance(orderInfoList: List<OrderActionInfoBean>?): ActionSelectTripFragment {
            val tripFragment = ActionSelectTripFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_order_tickets", orderInfoList as Serializable?)
            tripFragment.arguments = bundle
            return tripFragment
        }
    }

    /**
     * Holds "change" or "refund" from the intent extra. Any other value builds no rows and leaves
     * visibility as inflated.
     */
    private lateinit var mRequestAction: String
    private lateinit var mOrderTrips: List<OrderActionInfoBean>
    private var mChangeTripDate: Date? = null

    /**
     * The allowed date range bounds, in millis, from the view model. Both are null until loaded
     * and are reset when another trip is picked.
     */
    private var mDepartDateStart: Long? = null
    private var mDepartDateEnd: Long? = null

    /**
     * Holds positions in mOrderTrips rather than child positions. It has at most one entry for
     * change and any number for refund.
     */
    private val mSelectIndexes = ArraySet<Int>()

    /**
     * Applied to enabled rows when built and to checked rows, while selectColor is applied when a
     * checkbox is unchecked.
     */
    @ColorRes
    private val normalColor = 2131099976

    @ColorRes
    private val selectColor = 2131099981

    override fun getLayoutId(): Int {
        return 2131493030
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        mRequestAction = intent.getStringExtra("key_order_request_action")
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        mOrderTrips = bundle.getSerializable("key_order_tickets") as List<OrderActionInfoBean>
    }

    /**
     * Reads both lateinit fields, so initIntent and initBundle must already have run or access
     * throws.
     */
    override fun initData() {
        super.initData()
        initOrderAction()
        initOrderTrip()
    }

    private fun initOrderAction() {
        if (mRequestAction == "change") {
            layout_change_time.visibility = View.VISIBLE
            tv_select_action_trip.text = "选择改签机票"
            group_order_change_info.visibility = View.VISIBLE
            group_order_refund_info.visibility = View.GONE
        } else if (mRequestAction == "refund") {
            layout_change_time.visibility = View.GONE
            tv_select_action_trip.text = "选择退订机票"
            group_order_change_info.visibility = View.GONE
            group_order_refund_info.visibility = View.VISIBLE
        }

    }

    private fun initOrderTrip() {
        val data = mOrderTrips

        if (mRequestAction == "change") {
            // 只选择一项
            initChangeOrderTrip(data)

        } else if (mRequestAction == "refund") {
            // 可以选择多项
            initRefundOrderTrip(data)
        }
    }

    /**
     * Rows are built and the default pick is made before the listener is attached, so
     * selectFirstChild records the default index and requests its range itself.
     */
    private fun initChangeOrderTrip(orderTrips: List<OrderActionInfoBean>) {
        initOrderTripInfo(orderTrips, group_order_change_info) {
            OrderViewFactory.instance.createRadioButton(this.activity!!, View.generateViewId())
        }
        selectFirstChild(group_order_change_info, orderTrips)
        group_order_change_info.setOnCheckedChangeListener { group, checkedId ->
            val checkedButton = group.findViewById<RadioButton>(checkedId)
            if (checkedButton != null) {
                checkedButton.setTextColor(resources.getColorStateList(normalColor))
                val tripInfoPosition = checkedButton.tag as Int
                // Clearing first keeps exactly one entry, and the tag read above is the trip's
                // position in orderTrips.
                mSelectIndexes.clear()
                mSelectIndexes.add(tripInfoPosition)

                // A date picked for the previous trip no longer applies. The range stays null
                // until optionalDate next emits, so until then the picker opens unbounded.
                clearChangeTime()
                mDepartDateStart = null
                mDepartDateEnd = null

                requestTimeScope(tripInfoPosition, orderTrips)
            }
        }
    }

    private fun initRefundOrderTrip(orderTrips: List<OrderActionInfoBean>) {
        initOrderTripInfo(orderTrips, group_order_refund_info) {
            OrderViewFactory.instance.createCheckBox(this.activity!!)
        }
        // Runs before the listeners are set, so the default check does not trigger them and its
        // index is added by hand.
        selectFirstChild(group_order_refund_info)
        group_order_refund_info.run {
            for (index in 0..(childCount - 1)) {
                val checkBox = getChildAt(index) as CheckBox
                // Toggling adds or removes the row's trip position, so the set mirrors the checked
                // boxes.
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    val tripInfoPosition = checkBox.tag as Int
                    if (isChecked) {
                        buttonView.setTextColor(this@ActionSelectTripFragment.resources.getColorStateList(normalColor))
                        mSelectIndexes.add(tripInfoPosition)
                    } else {
                        buttonView.setTextColor(this@ActionSelectTripFragment.resources.getColorStateList(selectColor))
                        mSelectIndexes.remove(tripInfoPosition)
                    }
                }
            }
        }
    }

    private fun selectFirstChild(group: LinearLayout) {
        // A single usable refund row is checked by default. With two or more rows, nothing starts
        // selected.
        if (group.childCount == 1) {
            val childAt = group.getChildAt(0)
            if (childAt.isEnabled) {
                (childAt as CheckBox).isChecked = true
                mSelectIndexes.add(childAt.tag as Int)
            }
        }
    }

    /**
     * Adds one row per entry that has both a flight and a ticket. Entries missing either are
     * skipped, so a row's tag, which is its trip position, can differ from its child position: if
     * entry 0 lacks a ticket, child 0 carries tag 1.
     */
    private fun initOrderTripInfo(orderTrips: List<OrderActionInfoBean>,
                                  parent: ViewGroup,
                                  createView: () -> TextView) {
        orderTrips.run {
            for (index in 0..(size - 1)) {
                val actionInfo = this[index]
                val orderTrip = actionInfo.applyFlight
                if (orderTrip == null) {
                    continue
                }
                val ticket = actionInfo.applyTicket
                if (ticket == null) {
                    continue
                }

                val textView = createView()

                // Null statuses become empty strings, which match none of the enabled cases, so
                // the row is disabled.
                val ticketUserStatus = ticket.ticketUserStatus ?: ""
                val ticketStatus = ticket.ticketStatus ?: ""

                var tripInfo = createTripInfo(orderTrip)
                val actionName = when (mRequestAction) {
                    "change" -> "改签"
                    "refund" -> "退票"
                    else -> ""
                }
                val ticketUsgeValidRFND = ticketStatus == "4" && ticketUserStatus == "OPEN FOR USE"
                val ticketUsgeValidWRRK = ticketStatus == "7" && ticketUserStatus == "OPEN FOR USE"
                val ticketUsgeValidVOID = ticketStatus == "8" && ticketUserStatus == "OPEN FOR USE"
                val ticketUsgeValidCCNR = ticketStatus == "10" && ticketUserStatus == "OPEN FOR USE"
                // A row is enabled only when ticketUserStatus is "OPEN FOR USE" and ticketStatus
                // is 4, 7, 8 or 10. This is the same rule that selectFirstChild for the radio
                // group uses.
                if (ticketUsgeValidRFND || ticketUsgeValidWRRK || ticketUsgeValidVOID || ticketUsgeValidCCNR) {
                    textView.setEnabled(true)
                    textView.textColorResource = normalColor
                } else {
                    // Status 4 with "CHECKED IN" gets a suffix saying the ticket is already
                    // checked in. Every other disabled row gets the plain "not allowed" suffix
                    // with the action name.
                    if (ticketStatus == "4" && ticketUserStatus == "CHECKED IN") {
                        tripInfo = "$tripInfo(机票已值机,不可$actionName)"
                    } else {
                        tripInfo = "$tripInfo(不可$actionName)"
                    }
                    textView.setEnabled(false)
                    textView.textColorResource = 2131099972
                }

                textView.text = tripInfo
                textView.tag = index

                parent.addView(textView)
            }

            // The passenger line is shown whenever the list is non-empty. It takes the first
            // entry's passenger even when that entry produced no row.
            if (isEmpty()) {
                layout_passenger_select.visibility = View.GONE
            } else {
                layout_passenger_select.visibility = View.VISIBLE
                val ticket = first().applyTicket
                val passenger = ticket?.passenger ?: ""
                checkbox_passenger.text = passenger
                checkbox_passenger.textColorResource = normalColor
            }
        }
    }

    private fun selectFirstChild(group: RadioGroup, orderTrips: List<OrderActionInfoBean>) {
        // 选中第一个可操作的行程，遇到没有机票的行程则不做默认选中
        val availIndex = orderTrips.indexOfFirst {
            // This is a non-local return: the first entry without a ticket ends selectFirstChild
            // outright, with nothing checked and no range requested.
            val ticket = it.applyTicket ?: return
            if (it.applyFlight == null) {
                return@indexOfFirst false
            }
            val ticketUserStatus = ticket.ticketUserStatus ?: ""
            val ticketStatus = ticket.ticketStatus ?: ""
            if ((ticketStatus == "4" || ticketStatus == "8" || ticketStatus == "10" || ticketStatus == "7") && ticketUserStatus == "OPEN FOR USE") {
                return@indexOfFirst true
            }
            return@indexOfFirst false
        }
        if (availIndex >= 0) {
            // The found entry has a flight, a ticket and an enabled status, so a row tagged with
            // that index was added.
            val childAt: View = group.findViewWithTag(availIndex)
            (childAt as RadioButton).isChecked = true
            mSelectIndexes.add(availIndex)
            requestTimeScope(availIndex, orderTrips)
        }
    }

    /**
     * Joins a "MM-dd HH:mm" departure time and a "depart-arrive" route with a space, for example
     * "05-03 08:30 A-B". A non-positive time or a missing city drops that half.
     */
    private fun createTripInfo(orderTrip: OrderActionFlightBean): String {
        val departTime = orderTrip.departTime
        val tripInfo = if (departTime > 0) {
            DateUtils2.formatMillisWithPattern(departTime, "MM-dd HH:mm")
        } else {
            ""
        }
        val departCity = orderTrip.departCity
        val arrCity = orderTrip.arriveCity
        val route = if (ParamValidator.instance.allNotEmpty(arrayOf(departCity, arrCity))) {
            "$departCity-$arrCity"
        } else {
            ""
        }
        return "$tripInfo $route"
    }

    private fun requestTimeScope(tripInfoPosition: Int, orderTrips: List<OrderActionInfoBean>) {
        // A null or empty tripId sends no request, so the range stays null and the picker stays
        // unbounded.
        val tripId = orderTrips[tripInfoPosition].applyFlight?.tripId
        if (StringUtils.isNotEmpty(tripId)) {
            viewModel.loadOptionalDate(tripId!!)
        }
    }

    override fun initListener() {
        super.initListener()
        item_select_change_time.setOnClickListener {
            // 没选择行程时不允许点击选择改签日期
            if (mSelectIndexes.isEmpty()) {
                Toast.makeText(this.activity!!, "请选择需要改签的行程", Toast.LENGTH_SHORT).show()

            } else {
                // For a change the set holds a single position. That trip's departure time seeds
                // the picker until a date is picked, falling back to epoch 0 if the flight is
                // missing.
                val firstSelectItemPosition = mSelectIndexes.first()
                val firstSelectOrderTrip = mOrderTrips[firstSelectItemPosition].applyFlight
                val firstSelectDepartTime = firstSelectOrderTrip?.departTime ?: 0L

                val startDateFinal = mChangeTripDate ?: Date(firstSelectDepartTime)
                val filterStart = mDepartDateStart
                val filterEnd = mDepartDateEnd
                // Only a fully loaded range bounds the picker. If either bound is null, the
                // unbounded picker is used instead.
                if (filterStart != null && filterEnd != null) {
                    val start = Date(filterStart)
                    val end = Date(filterEnd)
                    val fragment = DialogFactory.createTimePickerRange("选择变更日期",
                            start, end, startDateFinal, true, this)
                    fragment.show(childFragmentManager, TimePickerDialogFragment::class.java.simpleName)

                } else {
                    val fragment = DialogFactory.createTimePickerWithListener("选择变更日期",
                            true, startDateFinal, true, this)
                    fragment.show(childFragmentManager, TimePickerDialogFragment::class.java.simpleName)
                }
            }
        }
    }

    override fun providerVMClass(): Class<ChangeOptionalDateViewModel>? {
        return ChangeOptionalDateViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        // The stored range bounds the date picker and is passed on by getRequestTripInfo for a
        // change.
        viewModel.optionalDate.observe(this, androidx.lifecycle.Observer {
            this.mDepartDateStart = it.departDateStart
            this.mDepartDateEnd = it.departDateEnd
        })

        viewModel.errorMessage.observe(this, androidx.lifecycle.Observer {
            Toast.makeText(this.activity!!, it, Toast.LENGTH_SHORT).show()
        })
    }

    override fun initView() {
        // Only recolours the checkbox; checkRequestTripInfo reads its checked state.
        checkbox_passenger.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                checkbox_passenger.textColorResource = normalColor
            } else {
                checkbox_passenger.textColorResource = selectColor
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: a trip is selected, the
     * passenger box is checked, and, for a change, a date has been picked.
     */
    fun checkRequestTripInfo(): Boolean {
        if (mSelectIndexes.isEmpty()) {
            if (mRequestAction == "refund") {
                Toast.makeText(this.activity!!, "请选择退订机票", Toast.LENGTH_SHORT).show()
            } else if (mRequestAction == "change") {
                Toast.makeText(this.activity!!, "请选择改签机票", Toast.LENGTH_SHORT).show()
            }
            return false
        } else if (!checkbox_passenger.isChecked) {
            Toast.makeText(this.activity!!, "请选择乘客", Toast.LENGTH_SHORT).show()
            return false
        } else if (mRequestAction == "change" && mChangeTripDate == null) {
            Toast.makeText(this.activity!!, "请选择改签时间", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    fun getRequestTripInfo(): RequestTripBean {
        val passengers = listOf(checkbox_passenger.text.toString())
        // Sorting returns the selected trips in their mOrderTrips order, whatever order the set
        // iterates in.
        val orderTrips = mSelectIndexes.sortedWith(IntegerComparator()).map { mOrderTrips[it] }
        // A refund carries neither a date nor a range, even if some were stored.
        return if (mRequestAction == "change") {
            RequestTripBean(orderTrips, passengers, mChangeTripDate, mDepartDateStart, mDepartDateEnd)
        } else {
            RequestTripBean(orderTrips, passengers, null, null, null)
        }
    }

    /**
     * Called back by the picker dialog this fragment is passed to. The stored date is what
     * checkRequestTripInfo requires for a change.
     */
    override fun onSelectTime(date: Date) {
        mChangeTripDate = date
        val formatTime = DateUtils2.formatMillisWithPattern(date.time, "yyyy/MM/dd")
        val weekDay = TimeUtils.formatWeekdayFromMillis(1, date.time)
        item_select_change_time.setItemKey("$formatTime $weekDay")
    }

    /**
     * Restores the placeholder label and drops the date, so checkRequestTripInfo fails for a
     * change until a new date is picked.
     */
    private fun clearChangeTime() {
        item_select_change_time.setItemKey("选择变更日期")
        mChangeTripDate = null
    }

    /**
     * Gives ascending natural Int order through compareValues.
     */
    private class IntegerComparator : kotlin.Comparator<Int> {
        override fun compare(o1: Int, o2: Int): Int {
            return compareValues(o1, o2)
        }
    }
}
