/*
 * Declares a view model that holds six private LiveData holders, covering booking detail,
 * trip-date check, trip list, urgent notices, booking items and a message. The class has no
 * methods or getters, so nothing shown reads or writes them.
 */
package com.jallaza.travel.geelytravel.ui.order.create.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailInfo
import com.jallaza.travel.geelytravel.bean.BookingAirTicketOrderBeanItem
import com.jallaza.travel.geelytravel.bean.CheckTripDateBean
import com.jallaza.travel.geelytravel.bean.TripListBean
import com.jallaza.travel.geelytravel.bean.UrgentNotice

class CreateOrderAirTicketViewModel : BaseViewModel() {
    private val bookingAirTicketDetailData = MutableLiveData<BookingAirTicketDetailInfo>()
    private val checkTripDateData = MutableLiveData<CheckTripDateBean>()
    private val tripListData = MutableLiveData<List<TripListBean>>()
    private val urgentNoticeData = MutableLiveData<List<UrgentNotice>>()
    /**
     * Holds a list of booking order items.
     */
    private val bookingAirTicketItemsData =
        MutableLiveData<List<BookingAirTicketOrderBeanItem>>()
    private val messageData = MutableLiveData<String>()
}
