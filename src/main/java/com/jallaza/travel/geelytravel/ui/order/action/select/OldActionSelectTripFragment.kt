/*
 * Lets the user pick which flight trips of an order to change or refund and, for a change, a new
 * date. Trips arrive as a Serializable list in the arguments and the action mode comes from the
 * host's Intent; initData then shows the section for that mode, adds one option per trip that has
 * both a flight and a ticket, and preselects where the rules allow. Selections are kept as trip
 * indexes in mSelectIndexes, which the option listeners, the date item's click handler,
 * validateSelection and buildRequestTrip all read. In change mode, picking a trip requests the
 * allowed date range from the view model and passes the ticket id to the parent fragment. The
 * observer of that range wires the date picker, whose result comes back through onTimeSelect.
 */
package com.jallaza.travel.geelytravel.ui.order.action.select

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.collection.ArraySet
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ChangeOptionalDateViewModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.HistoryRequestTripBean
import com.jallaza.travel.geelytravel.bean.OrderActionFlightBean
import com.jallaza.travel.geelytravel.bean.OrderActionInfoBean
import com.jallaza.travel.geelytravel.common.dialogfragment.TimePickerDialogFragment
import com.jallaza.travel.geelytravel.extend.isValid
import com.jallaza.travel.geelytravel.ui.order.action.HistoryRequestActionFragment
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.HotelSceneUtils
import com.jallaza.travel.geelytravel.widget.CommonItemView
import com.jallaza.travel.geelytravel.common.manager.TimeUtils as DateDiffCalculator
import com.jallaza.travel.geelytravel.common.manager.DialogFactory as DialogHelper
import com.jallaza.travel.geelytravel.common.factory.OrderViewFactory as TextViewFactory
import com.jallaza.travel.geelytravel.extend.TextColorHelper
import java.io.Serializable
import java.util.Date

/**
 * Implements OnPickerTimeListener so it can hand itself to the picker dialogs built in
 * startObserve; the chosen date arrives in onTimeSelect.
 */
class OldActionSelectTripFragment : BaseVMFragment<ChangeOptionalDateViewModel>(),
    TimePickerDialogFragment.OnPickerTimeListener {

    /**
     * Set in initBundle; as a lateinit property, reading it before then throws. Every index in
     * mSelectIndexes and every option tag points into this list.
     */
    private lateinit var mOrderTrips: List<OrderActionInfoBean>
    /**
     * Indexes into mOrderTrips of the checked trips. Change mode keeps at most one, because its
     * listener clears the set before adding. Refund mode adds and removes per checkbox, so it can
     * hold several. ArraySet order is not list order, hence the sort in buildRequestTrip.
     */
    private val mSelectIndexes = ArraySet<Int>()
    /**
     * Null until onTimeSelect runs, and cleared again whenever another change trip is chosen;
     * validateSelection rejects a change request while it is null.
     */
    private var selectedDate: Date? = null
    /**
     * Compared against "change" and "refund"; any other value skips both view setups, so no
     * options are built.
     */
    private lateinit var mRequestAction: String
    /**
     * Allowed change-date bounds in millis, filled by the optionalDate observer. The picker is
     * bounded only when both are non-null, and buildRequestTrip forwards both in change mode.
     */
    private var departDateStart: Long? = null
    private var departDateEnd: Long? = null
    /**
     * Both color fields are passed as color resource ids, to TextColorHelper and to
     * resources.getColorStateList.
     */
    private val selectColor = 2131100490

    private val unselectColor = 2131100495

    override fun providerVMClass(): Class<ChangeOptionalDateViewModel> =
        ChangeOptionalDateViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.history_fragment_action_select_trip
    }

    companion object {
        /**
         * Stores the list under the key initBundle reads. The cast requires the runtime list to
         * implement Serializable; otherwise it throws ClassCastException.
         */
        fun newInstance(trips: List<OrderActionInfoBean>): OldActionSelectTripFragment {
            val fragment = OldActionSelectTripFragment()
            val args = Bundle().apply {
                putSerializable("key_order_tickets", trips as Serializable)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        // The passenger checkbox text switches between the two colors as it is checked and
        // unchecked.
        requireView().findViewById<CheckBox>(R.id.checkbox_passenger)
            .setOnCheckedChangeListener { _, isChecked ->
                val checkbox = requireView().findViewById<CheckBox>(R.id.checkbox_passenger)
                if (isChecked) {
                    TextColorHelper.setTextColorRes(checkbox, selectColor)
                } else {
                    TextColorHelper.setTextColorRes(checkbox, unselectColor)
                }
            }
    }

    /**
     * Builds one radio option per usable trip and preselects the first open one before attaching
     * the group listener. As a result, the automatic check neither clears the date nor notifies
     * the parent; only a user's choice does.
     */
    private fun initChangeOrderTrip(trips: List<OrderActionInfoBean>) {
        val group = requireView().findViewById<RadioGroup>(R.id.group_order_change_info)

        // Each option gets a freshly generated id, because RadioGroup tracks its single checked
        // child by view id.
        val createOptionView: () -> TextView = {
            val viewId = View.generateViewId()
            TextViewFactory.createRadioButton(requireContext(), viewId)
        }

        addTripRadioButtons(trips, group, createOptionView)

        autoCheckFirstAvailable(group, trips)

        requireView().findViewById<RadioGroup>(R.id.group_order_change_info)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton = rg.findViewById<RadioButton>(checkedId) ?: return@setOnCheckedChangeListener

                val color = resources.getColorStateList(selectColor)
                radioButton.setTextColor(color)

                // The tag holds the trip's index in trips, set in addTripRadioButtons, not the
                // child position.
                val index = radioButton.tag as Int
                mSelectIndexes.clear()
                mSelectIndexes.add(index)

                // A date picked for the previous trip no longer applies, so it is dropped before
                // the new trip's range is fetched.
                resetChangeDate()

                loadOptionalDates(index, trips)

                notifyTicketSelected()
            }
    }

    /**
     * Refund options are checkboxes inside a RadioGroup, so any number can be checked. The group's
     * own checked callback follows RadioButton children, so attachRefundGroupListener tracks each
     * checkbox itself.
     */
    private fun initRefundOrderTrip(trips: List<OrderActionInfoBean>) {
        val group = requireView().findViewById<RadioGroup>(R.id.group_order_refund_info)

        val createOptionView: () -> TextView = {
            TextViewFactory.createCheckBox(requireContext())
        }

        addTripRadioButtons(trips, group, createOptionView)

        autoCheckSingleRefundTrip(group)

        attachRefundGroupListener(group)
    }

    private fun notifyTicketSelected() {
        // Takes the first index, which in change mode is the only one. A missing ticket gives an
        // empty id. The parent must be a HistoryRequestActionFragment, or the cast throws.
        val index = mSelectIndexes.first()
        val ticketId = mOrderTrips[index].applyTicket?.ticketId.orEmpty()
        (parentFragment as HistoryRequestActionFragment).requestSingleTicketChange(ticketId)
    }

    private fun loadOptionalDates(index: Int, trips: List<OrderActionInfoBean>) {
        val tripId = trips[index].applyFlight?.tripId
        val ticketId = trips[index].applyTicket?.ticketId
        // Fetches only when both ids pass isValid; otherwise nothing is requested and the date
        // item keeps whatever click handler it already had.
        if (tripId.isValid && ticketId.isValid) {
            viewModel.getOptionalDate(tripId!!)
        }
    }

    override fun initData() {
        super.initData()

        // Needs mOrderTrips and mRequestAction already set. Visibility is decided before the
        // option lists are filled.
        updateActionViews()

        setupTripGroups()
    }

    private fun updateActionViews() {
        // The change mode shows the date row and the change group, while the refund mode hides
        // both and shows the refund group; the title text differs per mode.
        when (mRequestAction) {
            "change" -> {
                requireView().findViewById<LinearLayout>(R.id.layout_change_time)
                    .visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_select_action_trip).text = "选择改签机票"
                requireView().findViewById<RadioGroup>(R.id.group_order_change_info)
                    .visibility = View.VISIBLE
                requireView().findViewById<RadioGroup>(R.id.group_order_refund_info)
                    .visibility = View.GONE
            }

            "refund" -> {
                requireView().findViewById<LinearLayout>(R.id.layout_change_time)
                    .visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_select_action_trip).text = "选择退订机票"
                requireView().findViewById<RadioGroup>(R.id.group_order_change_info)
                    .visibility = View.GONE
                requireView().findViewById<RadioGroup>(R.id.group_order_refund_info)
                    .visibility = View.VISIBLE
            }
        }
    }

    private fun setupTripGroups() {
        val orderInfo = mOrderTrips

        when (mRequestAction) {
            "change" -> initChangeOrderTrip(orderInfo)
            "refund" -> initRefundOrderTrip(orderInfo)
        }
    }

    // Checks the first trip whose ticket is still open for use; stops at a trip without ticket
    private fun autoCheckFirstAvailable(group: RadioGroup, trips: List<OrderActionInfoBean>) {
        // Stays -1 when no trip qualifies, and then nothing is preselected.
        var firstAvailableIndex = -1
        for ((index, trip) in trips.withIndex()) {
            val applyTicket = trip.applyTicket ?: return
            // A trip without a flight adds no option, so it cannot be auto-checked.
            if (trip.applyFlight == null) continue

            val ticketUserStatus = applyTicket.ticketUserStatus ?: ""
            val ticketStatus = applyTicket.ticketStatus ?: ""

            // Accepts the same four statuses that addTripRadioButtons enables, so the option found
            // is enabled. For example, statuses "7" then "4", both OPEN FOR USE, select index 0.
            if (ticketStatus in listOf("4", "8", "10", "7") && ticketUserStatus == "OPEN FOR USE") {
                firstAvailableIndex = index
                break
            }
        }

        if (firstAvailableIndex >= 0) {
            // The option is found by its tag, the trip index, as the listeners read it; the child
            // position differs when an earlier trip added no option.
            val options = group.findViewWithTag<RadioButton>(firstAvailableIndex)
            options.isChecked = true
            // Added directly because the group listener is not attached yet. loadOptionalDates is
            // called here for the same reason, but notifyTicketSelected is not.
            mSelectIndexes.add(firstAvailableIndex)

            loadOptionalDates(firstAvailableIndex, trips)
        }
    }

    private fun autoCheckSingleRefundTrip(group: RadioGroup) {
        // Only a single refund trip is preselected, and only when it may be refunded; with
        // several, the user chooses.
        if (group.childCount == 1 && group.getChildAt(0).isEnabled) {
            val checkBox = group.getChildAt(0) as CheckBox
            checkBox.isChecked = true
            // The tag is the trip index, which can be greater than 0 when earlier trips added no
            // checkbox.
            mSelectIndexes.add(checkBox.tag as Int)
        }
    }

    /**
     * Runs after autoCheckSingleRefundTrip, so the preselected checkbox never passes through these
     * listeners.
     */
    private fun attachRefundGroupListener(group: RadioGroup) {
        for (i in 0 until group.childCount) {
            val checkBox = group.getChildAt(i) as CheckBox
            checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                val tripIndex = checkBox.tag as Int
                if (isChecked) {
                    compoundButton.setTextColor(resources.getColorStateList(selectColor))
                    // The set ignores a duplicate add and a missing remove, so repeated events for
                    // the same state leave it unchanged.
                    mSelectIndexes.add(tripIndex)
                } else {
                    compoundButton.setTextColor(resources.getColorStateList(unselectColor))
                    mSelectIndexes.remove(tripIndex)
                }
            }
        }
    }

    private fun addTripRadioButtons(
        trips: List<OrderActionInfoBean>,
        layout: ViewGroup,
        createOptionView: () -> TextView
    ) {
        // Trips without a flight or ticket add no view, so child positions can fall behind trip
        // indexes; the tag keeps the index.
        trips.forEachIndexed { index, trip ->
            val applyFlight = trip.applyFlight ?: return@forEachIndexed
            val applyTicket = trip.applyTicket ?: return@forEachIndexed

            val option = createOptionView()

            val ticketUserStatus = applyTicket.ticketUserStatus ?: ""
            val ticketStatus = applyTicket.ticketStatus ?: ""

            var tripDesc = formatTripLabel(applyFlight)
            // The action word appears only in the suffixes of disabled options.
            val actionName = when (mRequestAction) {
                "change" -> "改签"
                "refund" -> "退票"
                else -> ""
            }

            val isApproved = ticketStatus == "4" && ticketUserStatus == "OPEN FOR USE"
            val isReviewFailed = ticketStatus == "7" && ticketUserStatus == "OPEN FOR USE"
            val isOrderFailed = ticketStatus == "8" && ticketUserStatus == "OPEN FOR USE"
            val isToBeReviewed = ticketStatus == "10" && ticketUserStatus == "OPEN FOR USE"

            // An option is enabled only for status 4, 7, 8 or 10 with user status OPEN FOR USE.
            // Status 4 with CHECKED IN gets the checked-in suffix; any other pair, such as status
            // 4 with another user status, gets the generic suffix. Both cases are disabled.
            if (isApproved || isReviewFailed || isOrderFailed || isToBeReviewed) {
                option.isEnabled = true
                TextColorHelper.setTextColorRes(option, selectColor)
            } else if (ticketStatus == "4" && ticketUserStatus == "CHECKED IN") {
                tripDesc = "$tripDesc(机票已值机,不可$actionName)"
                option.isEnabled = false
                TextColorHelper.setTextColorRes(option, 2131100486)
            } else {
                tripDesc = "$tripDesc(不可$actionName)"
                option.isEnabled = false
                TextColorHelper.setTextColorRes(option, 2131100486)
            }
            option.text = tripDesc

            option.tag = index

            layout.addView(option)
        }

        // An empty list hides the passenger row. Otherwise the row shows the first trip's
        // passenger, even when that trip added no option; its checked state is left as it was.
        if (trips.isEmpty()) requireView().findViewById<LinearLayout>(R.id.layout_passenger_select).visibility = View.GONE
        else {
            requireView().findViewById<LinearLayout>(R.id.layout_passenger_select).visibility = View.VISIBLE
            val passenger = trips.first().applyTicket?.passenger ?: ""
            requireView().findViewById<CheckBox>(R.id.checkbox_passenger).text = passenger
            val checkBox = requireView().findViewById<CheckBox>(R.id.checkbox_passenger)
            TextColorHelper.setTextColorRes(checkBox, selectColor)
        }
    }

    private fun resetChangeDate() {
        // Restores the prompt that onTimeSelect had replaced with the formatted date.
        requireView().findViewById<CommonItemView>(R.id.item_select_change_time)
            .setItemKey("选择变更日期")
        selectedDate = null
    }

    private fun formatTripLabel(trip: OrderActionFlightBean): String {
        val timeLabel = if (trip.departTime > 0) {
            DateUtils.format(trip.departTime, "MM-dd HH:mm")
        } else {
            ""
        }
        val routeLabel = if (HotelSceneUtils.hasCityPair(trip.departCity, trip.arriveCity)) {
            "${trip.departCity}-${trip.arriveCity}"
        } else {
            ""
        }
        // The joining space is always present. With departTime 0 and no city pair the label is a
        // single space; with a time only, it ends in a trailing space.
        return "$timeLabel $routeLabel"
    }

    override fun startObserve() {
        super.startObserve()
        // Each new range replaces the date item's click handler; until the first range arrives,
        // this code installs none.
        viewModel.optionalDate.observe(this) {
            departDateStart = it.departDateStart
            departDateEnd = it.departDateEnd
            requireView().findViewById<CommonItemView>(
                R.id.item_select_change_time
            ).setOnClickListener {
                if (mSelectIndexes.isNotEmpty()) {
                    val selectIndex = mSelectIndexes.first()
                    val trip = mOrderTrips[selectIndex]
                    // The picker opens on the chosen date, else on the trip's departure time, else
                    // on Date(0) when the flight is missing.
                    val selectedAt =
                        selectedDate ?: Date(trip.applyFlight?.departTime ?: 0L)
                    // When both bounds are known the picker is limited to that range; otherwise an
                    // unbounded picker opens.
                    val dialog = if (departDateStart != null && departDateEnd != null) {
                        DialogHelper.createTimePickerRange(
                            "选择变更日期",
                            Date(departDateStart!!),
                            Date(departDateEnd!!),
                            selectedAt,
                            true,
                            this
                        )
                    } else {
                        DialogHelper.createTimePickerWithListener(
                            "选择变更日期",
                            true,
                            selectedAt,
                            true,
                            this
                        )
                    }
                    dialog.show(
                        childFragmentManager,
                        TimePickerDialogFragment::class.java.simpleName
                    )
                } else {
                    // Tapping the date item with no trip selected only shows this toast.
                    Toast.makeText(activity!!, "请选择需要改签的行程", Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                    }.show()
                }
            }
        }

        viewModel.code.observe(this) {
            // On code H549, the date item's handler is replaced with a toast of the view model's
            // error message. Whichever observer fires last decides what a tap does.
            if (it == "H549") {
                requireView().findViewById<CommonItemView>(R.id.item_select_change_time)
                    .setOnClickListener {
                        Toast.makeText(
                            activity!!,
                            "${viewModel.errorMessage.value}",
                            Toast.LENGTH_SHORT
                        )
                            .apply { setGravity(Gravity.CENTER, 0, 0) }.show()
                    }
            }
        }
    }

    override fun onTimeSelect(date: Date) {
        // Stores the date for validateSelection and buildRequestTrip, then shows it as yyyy/MM/dd
        // followed by the weekday from formatWeekdayFromMillis.
        selectedDate = date
        requireView().findViewById<CommonItemView>(R.id.item_select_change_time)
            .setItemKey(
                "${DateUtils.format(date.time, "yyyy/MM/dd")} ${
                    DateDiffCalculator.formatWeekdayFromMillis(
                        1,
                        date.time
                    )
                }"
            )
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Unchecked cast: a missing key gives null, which fails the non-null cast, and a value of
        // another type throws ClassCastException.
        mOrderTrips = bundle.getSerializable("key_order_tickets") as List<OrderActionInfoBean>
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // Read from the Intent rather than the arguments; a missing extra matches neither mode.
        mRequestAction = intent.getStringExtra("key_order_request_action").orEmpty()
    }

    fun validateSelection(): Boolean {
        // Checks run in order: a trip is selected, the passenger is checked, and in change mode a
        // date is set. The first failure shows its toast and returns false. An unknown mode with
        // nothing selected returns false without a toast.
        if (mSelectIndexes.isEmpty()) {
            if (mRequestAction == "refund") Toast.makeText(
                activity!!,
                "请选择退订机票",
                Toast.LENGTH_SHORT
            ).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
            else if (mRequestAction == "change") Toast.makeText(
                activity!!,
                "请选择改签机票",
                Toast.LENGTH_SHORT
            ).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
            return false
        }

        val isPassengerCheckBoxChecked =
            requireView().findViewById<CheckBox>(R.id.checkbox_passenger).isChecked
        if (!isPassengerCheckBoxChecked) {
            Toast.makeText(
                activity!!,
                "请选择乘客",
                Toast.LENGTH_SHORT
            ).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
            return false
        }

        if (mRequestAction == "change" && selectedDate == null) {
            Toast.makeText(
                activity!!,
                "请选择改签时间",
                Toast.LENGTH_SHORT
            ).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
            return false
        }
        return true
    }

    /**
     * Builds from the current state without validating, so validateSelection is what ensures a
     * selection and, for a change, a date. Indexes are sorted ascending so trips follow list
     * order; for example, the set {2, 0} yields trip 0 and then trip 2. Refund requests carry no
     * date or range.
     */
    fun buildRequestTrip(): HistoryRequestTripBean {
        val passengers =
            listOf(
                requireView().findViewById<CheckBox>(R.id.checkbox_passenger)
                    .text.toString()
            )
        val mappedTickets = mSelectIndexes
            .sortedWith(TripIndexComparator())
            .map { mOrderTrips[it] }
        return if (mRequestAction == "change") {
            HistoryRequestTripBean(
                mappedTickets,
                passengers,
                selectedDate,
                departDateStart,
                departDateEnd
            )
        } else {
            HistoryRequestTripBean(
                mappedTickets,
                passengers,
                null,
                null,
                null
            )
        }
    }

    private class TripIndexComparator : Comparator<Int> {
        /**
         * Natural ascending order of trip indexes.
         */
        override fun compare(a: Int, b: Int): Int = a.compareTo(b)
    }
}
