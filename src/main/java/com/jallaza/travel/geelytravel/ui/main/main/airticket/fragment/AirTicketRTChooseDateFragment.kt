/*
 * Shows a calendar for picking the return date of a round trip and passes the tapped date to the
 * host activity. The departure date, the already chosen return date and the arrival time zone come
 * from the host activity's extras. A date given through setPendingDate before the fragment is
 * attached is kept and used by initData in place of the extra. After attaching, such a date goes
 * straight to the calendar.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment

import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketChooseDateLayoutBinding
import com.jallaza.travel.geelytravel.extend.getLongArg
import com.jallaza.travel.geelytravel.extend.getStringArg
import com.jallaza.travel.geelytravel.extend.isValidZoneId
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketRTChooseDateActivity
import com.jallaza.travel.geelytravel.utils.DateUtils

/**
 * 往返日历选择
 */
class AirTicketRTChooseDateFragment : BaseVBFragment<FragmentAirTicketChooseDateLayoutBinding>() {
    private var departureDate: Long = 0L
    /**
     * This is read lazily from the activity extras, so the first access needs the fragment to be
     * attached.
     */
    private val rtDate: Long by lazy { requireActivity().getLongArg("selectRTDate") }
    private val arrivalTimeZone: String by lazy {
        requireActivity().getStringArg(
            "arrivalTimeZone",
            "Asia/Shanghai"
        )
    }

    // Date set before the fragment was attached; applied in initData
    private var pendingDate = 0L

    override fun initData() {
        departureDate = requireActivity().getLongArg("selectDepartureDate")

        // A pending date replaces the extra and skips the clamp to today, so it may lie in the
        // past.
        if (pendingDate != 0L) {
            this.departureDate = pendingDate
        } else {
            // A zero value means no departure date was passed. It becomes the start of today in
            // the arrival zone, or in Asia/Shanghai when that zone id is invalid.
            if (departureDate == 0L) {
                val zoneId = "Asia/Shanghai"
                departureDate = DateUtils.getTodayStartMillis(
                    if (arrivalTimeZone.isValidZoneId()) arrivalTimeZone else zoneId
                )
            } else {
                val zoneId = "Asia/Shanghai"
                val todayStart = DateUtils.getTodayStartMillis(
                    if (arrivalTimeZone.isValidZoneId()) arrivalTimeZone else zoneId
                )
                // Example: a departure date from yesterday is earlier than todayStart, so it is
                // raised to the start of today.
                if (todayStart > departureDate) {
                    departureDate = todayStart
                }
            }
        }
        viewBinding.calendarListView.setDate(
            departureDate,
            0L,
            rtDate,
            arrivalTimeZone
        )
    }


    fun setPendingDate(date: Long) {
        // When the fragment is not added, the date is only stored and does not reach the calendar
        // until initData runs.
        if (isAdded) {
            viewBinding.calendarListView.setDate(date, 0L, rtDate, arrivalTimeZone)
        } else {
            pendingDate = date
        }
    }

    private fun handleDateSelected(startDate: Long) {
        val activity = requireActivity()
        // Selections made under any other host activity are dropped.
        if (activity is AirTicketRTChooseDateActivity) {
            activity.onReturnDateSelected(startDate)
        }
    }

    override fun initView() {

    }

    override fun initListener() {
        viewBinding.calendarListView.setOnDateSelected {
            handleDateSelected(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
