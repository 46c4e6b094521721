/*
 * Shows a calendar for picking a one-way departure date in the departure city's time zone. The
 * previously chosen date and the zone are read lazily from the host activity. initData sets the
 * lower bound and any preselection, and each tap is marked in the calendar and passed on to the
 * host.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.fragment

import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.databinding.FragmentAirTicketChooseDateLayoutBinding
import com.jallaza.travel.geelytravel.extend.getLong as readLong
import com.jallaza.travel.geelytravel.extend.getString as readString
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketRTChooseDateActivity
import com.jallaza.travel.geelytravel.utils.DateUtils

class AirTicketOWChooseDateFragment :
    BaseVBFragment<FragmentAirTicketChooseDateLayoutBinding>() {

    /** 已选离境时间 */
    private val selectDepartureDate: Long by lazy {
        requireActivity().readLong("selectDepartureDate")
    }

    /** 起飞城市时区 */
    private val timeZone: String by lazy {
        requireActivity().readString("departureTimeZone", "Asia/Shanghai")
    }


    override fun initData() {
        // A stored date earlier than this bound is dropped, and 0L is passed so that no day starts
        // selected.
        val minDate = DateUtils.getMinDate(timeZone)

        // 已选日期早于最小可选日期时不预选
        val departureDateMillis = if (selectDepartureDate >= minDate) {
            selectDepartureDate
        } else {
            0L
        }

        viewBinding.calendarListView.initCalendar(
            minDate,
            0L,
            departureDateMillis,
            timeZone
        )
    }

    override fun initListener() {
        // The tap is highlighted in the calendar first; the host is told only when it is an
        // AirTicketRTChooseDateActivity, otherwise the selection just stays in the calendar.
        viewBinding.calendarListView.setOnDateSelected {
            viewBinding.calendarListView.setSelectedDate(
                it,
                timeZone
            )
            (requireActivity() as? AirTicketRTChooseDateActivity)?.onDepartureDateSelected(it)
        }
    }

    override fun initView() {
    }

}
