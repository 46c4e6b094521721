/*
 * Runs two trip-service requests through the base class's launchRequest. The fare and
 * travel-policy check publishes its result through a LiveData that screens observe. Flight
 * confirmation reports success only through a callback supplied by the caller.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CheckAirTicketTravelPerBean
import com.jallaza.travel.geelytravel.bean.CheckRepeatTripBean
import com.jallaza.travel.geelytravel.bean.params.CheckAirTicketTravelPerParam
import com.jallaza.travel.geelytravel.bean.params.ConfirmFlightParam
import com.jallaza.travel.geelytravel.net.TripRequest

/**
 * 违规列表VM
 *
 */
class ViolationListViewModel : BaseViewModel() {

    // 返回航班是否为重复航班
    private val repeatTripList = MutableLiveData<MutableList<CheckRepeatTripBean>>()

    // 返回机票校验结果
    private val airTicketTravelPerResult = MutableLiveData<CheckAirTicketTravelPerBean>()

    /**
     * The result goes out only from onSuccess, and postValue lets it be set from any thread.
     * Observers of getAirTicketTravelPerResult then receive it.
     */
    fun checkAirTicketTravelPer(param: CheckAirTicketTravelPerParam) {
        launchRequest(true, "开始预定，请稍后...",
            request = {
                TripRequest.onCheckAirTicketTravelPer(param)
            }, onSuccess = {
                getAirTicketTravelPerResult().postValue(it)
            })
    }

    /**
     * The callback runs only on success and takes no arguments, so the confirmation response
     * itself is not passed on.
     */
    fun confirmFlight(
        param: ConfirmFlightParam,
        onConfirmFlightCallBack: () -> Unit
    ) {

        launchRequest(true, "",
            request = { TripRequest.onConfirmFlight(param) },
            onSuccess = {
                onConfirmFlightCallBack()
            })
    }

    // 机票校验结果
    fun getAirTicketTravelPerResult(): MutableLiveData<CheckAirTicketTravelPerBean> = airTicketTravelPerResult
}
