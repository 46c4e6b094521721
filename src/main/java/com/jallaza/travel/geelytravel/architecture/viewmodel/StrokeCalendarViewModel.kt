/*
 * Requests the user's trips between two millisecond dates, tagged with the device's short
 * time-zone name, and publishes them as a list for the calendar.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CalendarTrip
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.DateUtils2

/**
 * 行程日历：按时区拉取一段日期内每天的行程
 */
class StrokeCalendarViewModel : BaseViewModel() {

    private val calendarTrips = MutableLiveData<List<CalendarTrip>>()

    fun getCalendarTripList(): LiveData<List<CalendarTrip>> = calendarTrips

    /**
     * @param startMillis 开始日期（毫秒）
     * @param endMillis   结束日期（毫秒）
     */
    fun requestCalendarTrips(startMillis: Long, endMillis: Long) {
        // The zone name is read on each call, so a time-zone change on the device applies to the
        // next request. A null result is published as an empty list, so observers never receive
        // null.
        launchRequest(request = {
            RetrofitManager.tripService.getMyItineraryCalendarByZone(startMillis, endMillis, DateUtils2.getTimeZoneShortName())
        }, onSuccess = {
            calendarTrips.value = it ?: emptyList()
        })
    }
}
