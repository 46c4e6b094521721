/*
 * Backs the proxy air-ticket order creation screen: each public method starts one network request
 * through a BaseViewModel helper and posts the result into its own LiveData. Requests go to
 * tripService, TripRequest or dataCenterService, keyed by orderSeq, passenger codes, flight routes
 * or a submit param. The methods share no state and need no call order. The screen observes the
 * public MutableLiveData getters at the bottom.
 */
package com.jallaza.travel.geelytravel.ui.order.create.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailInfo
import com.jallaza.travel.geelytravel.bean.BookingAirTicketOrderProxyBean
import com.jallaza.travel.geelytravel.bean.OrderPrice
import com.jallaza.travel.geelytravel.bean.UrgentNotice
import com.jallaza.travel.geelytravel.bean.params.AirTicketOrderNotice
import com.jallaza.travel.geelytravel.bean.params.CreateAirTicketOrderParam
import com.jallaza.travel.geelytravel.bean.params.FlightRoute
import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class AirTicketProxyCreateOrderViewModel : BaseViewModel() {
    /**
     * Private backing holders. Each getter below returns the same instance, so postValue here
     * reaches every observer of that getter.
     */
    private val urgentNoticesData = MutableLiveData<List<UrgentNotice>>()
    private val bookingAirTicketInfoData = MutableLiveData<BookingAirTicketDetailInfo>()
    private val airTicketOrderBookingData = MutableLiveData<BookingAirTicketOrderProxyBean>()
    private val orderStatusData = MutableLiveData<String>()
    private val orderPriceData = MutableLiveData<OrderPrice>()
    /**
     * Asks tripService for the order's status string and posts it to orderStatus, with no loading
     * message, unlike the booking-info and submit calls.
     */
    fun fetchAirTicketOrderStatus(orderSeq: String) {
        launchRequest(request = {
            RetrofitManager.tripService.getAirTicketOrderStatus(orderSeq)
        }, onSuccess = {
            orderStatus.postValue(it)
        })
    }

    /**
     * 获取【商旅行】航班预定页面的数据
     */
    fun loadBookingAirTicketInfo(orderSeq: String) {
        // Positional arguments are a flag, the loading text, the request lambda, then the success
        // lambda. The success lambda posts the booking details into bookingAirTicketInfo.
        launchWithLoading(
            true, "加载中...",
            { TripRequest.getBookingv2AirTicketInfo(orderSeq) },
            { bookingAirTicketInfo.postValue(it) }
        )
    }

    /**
     * 获取机票订单价格
     */
    fun loadBookingPrice(orderSeq: String, passengerCodeList: List<String>) {
        // Passenger codes go to RequestUtils.getRequestBody to build the body, and orderSeq is
        // passed alongside them. An empty list still sends a request.
        launchRequest(request = {
            RetrofitManager.tripService.getBookingPrice(
                orderSeq,
                RequestUtils.getRequestBody(passengerCodeList))
        }, onSuccess = {
            orderPrice.postValue(it)
        })
    }

    /**
     * 获取紧急行程通知
     */
    fun loadUrgentNotice(flightRouteList: List<FlightRoute>) {
        // A fresh notice object is built for each call, so routes from earlier calls never carry
        // over.
        val notice = AirTicketOrderNotice()
        notice.flightRoutes.addAll(flightRouteList)

        // Notices come from dataCenterService rather than tripService, and the whole list is
        // posted at once.
        launchRequest(request = {
            RetrofitManager.dataCenterService.getAnnouncementMoreList(
                notice)
        }, onSuccess = {
            urgentNotices.postValue(it)
        })
    }

    /** 获取机票订单提交 */
    fun submitAirTicketOrderBooking(param: CreateAirTicketOrderParam) {

        // Each call sends a new submit. Nothing here blocks a second submit while one is pending.
        launchWithLoading(
            true,"订单提交中...",
            { RetrofitManager.tripService.airTicketOrderv2BookingSubmit(param) },
            { airTicketOrderBooking.postValue(it) }
        )
    }

    /**
     * Exposed as MutableLiveData, so callers can also post into these holders.
     */
    val orderStatus: MutableLiveData<String>
        get() = orderStatusData
    val bookingAirTicketInfo: MutableLiveData<BookingAirTicketDetailInfo>
        get() = bookingAirTicketInfoData
    val airTicketOrderBooking: MutableLiveData<BookingAirTicketOrderProxyBean>
        get() = airTicketOrderBookingData
    val orderPrice: MutableLiveData<OrderPrice>
        get() = orderPriceData
    val urgentNotices: MutableLiveData<List<UrgentNotice>>
        get() = urgentNoticesData
}
