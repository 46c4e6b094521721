/*
 * Backs an air-ticket proxy order status screen: each public method passes a loading flag, a
 * loading text, a service request and a success handler to launchWithLoading. The occupy result
 * and the cancel reply are posted to LiveData for observers. The pay result, the confirm result
 * and the date go straight to caller callbacks.
 */
package com.jallaza.travel.geelytravel.ui.order.create.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirTicketProxyOrderStatusBean
import com.jallaza.travel.geelytravel.bean.CommonPayResult
import com.jallaza.travel.geelytravel.bean.PassengerSceneBean
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

import okhttp3.RequestBody

class AirTicketProxyCreateOrderStatusViewModel : BaseViewModel() {

    private val orderStatusData = MutableLiveData<AirTicketProxyOrderStatusBean>()
    /**
     * The backing MutableLiveData itself is returned, so observers could also write to it.
     */
    val orderStatusLiveData: MutableLiveData<AirTicketProxyOrderStatusBean> get() = orderStatusData

    /**
     * Because postValue is used, if two results arrive before the main thread runs, only the later
     * one reaches observers.
     */
    fun getOccupyResult(orderSeq: String) {
        launchWithLoading(
            true,
            "请求中...",
            { RetrofitManager.tripService.getOccupyResult(orderSeq) },
            { orderStatusData.postValue(it) })
    }

    /**
     * The pay result goes to this call's own callback, not to shared LiveData.
     */
    fun confirmPay(requestBody: RequestBody, onPaySuccess: (CommonPayResult) -> Unit) {
        launchWithLoading(
            true,
            "请求中...",
            { RetrofitManager.payService.confirmPay(requestBody) },
            { onPaySuccess(it) })
    }

    private val messageData = MutableLiveData<String>()
    val messageLiveData: MutableLiveData<String> get() = messageData

    fun cancelReservationOrder(orderSeq: String) {
        launchWithLoading(
            true,
            "取消中...",
            { RetrofitManager.tripService.cancelReservationOrder(orderSeq) },
            { messageData.postValue(it) })
    }


    /**
     * The response value is ignored; only success invokes onConfirmSuccess.
     */
    fun confirmReservationOrder(orderSeq: String, onConfirmSuccess: () -> Unit) {
        launchWithLoading(
            true,
            "确认中...",
            { RetrofitManager.tripService.confirmReservationOrder(orderSeq) },
            { onConfirmSuccess() })
    }


    private val passengersData = MutableLiveData<List<PassengerSceneBean>>()
    val passengersLiveData get() = passengersData

    /**
     * Passes the Long from DataCenterRequest.getCurrentDate to onServiceSuccess.
     */
    fun getCurrentData(onServiceSuccess: (Long) -> Unit) {
        launchWithLoading(
            true,
            "请求中",
            { DataCenterRequest.getCurrentDate() },
            { onServiceSuccess(it) })

    }
}
