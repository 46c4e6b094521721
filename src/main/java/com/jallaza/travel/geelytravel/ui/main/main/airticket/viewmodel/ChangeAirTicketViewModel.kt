/*
 * Wraps three trip-service calls for changing an air ticket, each run through the inherited
 * launchRequest. The booking check reports success only through a callback passed in by the
 * caller. Order creation and order inquiry post their results into LiveData fields, which the
 * screen reads through the getters.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirStartBookingBean
import com.jallaza.travel.geelytravel.bean.params.AirStartBookingParam
import com.jallaza.travel.geelytravel.bean.params.CheckAirTicketServiceParam
import com.jallaza.travel.geelytravel.bean.params.InquireOrderParam
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class ChangeAirTicketViewModel : BaseViewModel() {
    private val inquireOrderLiveData = MutableLiveData<String>()
    /**
     * Nothing is stored here: onSuccessCallBack runs only when the request succeeds, and this
     * method never calls it otherwise.
     */
    fun checkApplicationAirBookFlag(param: CheckAirTicketServiceParam, onSuccessCallBack: () -> Unit) {
        launchRequest( request = {
            RetrofitManager.tripService.checkApplicationAirBookService(param)
        }, onSuccess = { onSuccessCallBack() })
    }

    /**
     * postValue lets the result arrive from a background thread; if several arrive before the main
     * thread runs, observers see only the latest.
     */
    fun createAirBookingOrder(param: AirStartBookingParam) {
        launchRequest(true, request = {
            RetrofitManager.tripService.startAirTicketBooking(param)
        }, onSuccess = { airBookingLiveData.postValue(it) })
    }

    fun setInquireOrder(param: InquireOrderParam) {
        launchRequest(true, request = {
            RetrofitManager.tripService.inquireOrderStart(param)
        }, onSuccess = { inquireOrderLiveData.postValue(it) })
    }

    fun getInquireOrderResult() = inquireOrderLiveData

    private val airBookingLiveData = MutableLiveData<AirStartBookingBean>()
    fun getAirBookingBean() = airBookingLiveData
}
