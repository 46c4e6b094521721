/*
 * Fetches together-travelling passengers and user scenes, sends an inquire-order request and
 * starts an air-ticket booking, each through one remote call. Each request method hands a service
 * call to launchRequest, and its callback posts the result into one private LiveData that a
 * matching getter exposes for observation. No call depends on another, so they may run in any
 * order.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirStartBookingBean
import com.jallaza.travel.geelytravel.bean.OutsidersUserScene
import com.jallaza.travel.geelytravel.bean.TogetherPassengerInfo
import com.jallaza.travel.geelytravel.bean.params.AirStartBookingParam
import com.jallaza.travel.geelytravel.bean.params.InquireOrderParam
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class AirTicketTogetherChoosePassengerViewModel : BaseViewModel() {
    /**
     * Holds only the latest passenger list; each result delivered to the callback replaces the
     * previous value.
     */
    private val togetherPassengerResult = MutableLiveData<List<TogetherPassengerInfo>>()
    private val userSceneResult = MutableLiveData<List<OutsidersUserScene>>()
    private val airBookingResult = MutableLiveData<AirStartBookingBean>()
    private val inquireOrderResult = MutableLiveData<String>()

    /**
     * The getters return the MutableLiveData itself, so any caller holding it can also write
     * values that observers will receive.
     */
    fun getInquireOrder(): MutableLiveData<String> {
        return inquireOrderResult
    }

    fun getAirBooking(): MutableLiveData<AirStartBookingBean> {
        return airBookingResult
    }

    fun getUserScenes(): MutableLiveData<List<OutsidersUserScene>> {
        return userSceneResult
    }

    fun getTogetherPassengers(): MutableLiveData<List<TogetherPassengerInfo>> {
        return togetherPassengerResult
    }

    /**
     * Passes true as the first launchRequest argument, unlike the two fetch methods below.
     */
    fun setInquireOrder(param: InquireOrderParam) {
        launchRequest(true, request = {
            RetrofitManager.getTripService().inquireOrderStart(param)
        }) { result ->
            inquireOrderResult.postValue(result)
        }
    }

    /**
     * postValue may be called off the main thread; if posts arrive faster than the main thread
     * handles them, observers see only the latest.
     */
    fun createAirBookingOrder(param: AirStartBookingParam) {
        launchRequest(true, request = {
            RetrofitManager.getTripService().startAirTicketBooking(param)
        }) { result ->
            airBookingResult.postValue(result)
        }
    }

    /**
     * All three arguments go to the service unchanged.
     */
    fun getTogetherPassengerInfo(tripSameId: String, userCode: String, dockingType: String) {
        // Loading flag is left at its default here
        launchRequest(request = {
            RetrofitManager.getTripService().getTogetherPassengerInfo(tripSameId, userCode, dockingType)
        }) { result ->
            togetherPassengerResult.postValue(result)
        }
    }

    fun getUserSceneInfo(userCode: String) {
        // Loading flag is left at its default here
        launchRequest(request = {
            RetrofitManager.getProxyOutsidersService().getUserSceneInfo(userCode)
        }) { result ->
            userSceneResult.postValue(result)
        }
    }
}
