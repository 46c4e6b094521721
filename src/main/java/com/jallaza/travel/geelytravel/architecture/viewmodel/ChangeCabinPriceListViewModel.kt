/*
 * ViewModel for choosing a price during an air ticket change: it wraps order and change requests
 * and hands back their results. Three calls pass a progress message to requestWithLoading and post
 * their results into private MutableLiveData, which the getters expose. The other three go through
 * launchRequest and return their results through callbacks that the caller supplies, so they keep
 * no state here.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirTicketChangeFlightBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeFormBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeHintBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundTicketList
import com.jallaza.travel.geelytravel.bean.params.AirTicketChangeRefundParam
import com.jallaza.travel.geelytravel.bean.params.ChooseAirTicketChangeFlightParam
import com.jallaza.travel.geelytravel.net.OrderBillRequest
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

/**
 * desc : 机票改签-挑选价格ViewModel
 */
class ChangeCabinPriceListViewModel : BaseViewModel() {

    /**
     * Set to true only when a change submission succeeds. Nothing in this class ever sets it to
     * false.
     */
    private val changeTicketSuccessLiveData = MutableLiveData<Boolean>()

    private val changeFormLiveData = MutableLiveData<AirTicketChangeFormBean>()

    private val cabinListLiveData = MutableLiveData<AirTicketChangeFlightBean>()

    //改签接口
    fun changeTicket(requestSeq: String) {
        // Only the success block posts a value. This method itself posts nothing when the request
        // fails.
        requestWithLoading(true, "正在改签,请稍后...", {
            OrderBillRequest.submitAirTicketChangeRefund(requestSeq)
        }, {
            getChangeTicketSuccessLiveData().postValue(true)
        })
    }

    /**
     * Returns the mutable instance itself, so callers can also post into it.
     */
    fun getChangeTicketSuccessLiveData(): MutableLiveData<Boolean> {
        return changeTicketSuccessLiveData
    }

    fun getAirTicketChangeRefundTicketList(
        orderSeq: String,
        applyType: String,
        onTicketListSuccess:(ticketList: MutableList<AirTicketChangeRefundTicketList>) -> Unit
    ){
        // The list goes only to the caller's callback and is not stored in LiveData, so a new
        // observer cannot read it again.
        launchRequest(requestBlock = {
            OrderBillRequest.getAirTicketChangeRefundTicketList(orderSeq,applyType)
        }, onSuccess = {
            onTicketListSuccess(it)
        })
    }

    //跳转改签表单页,查询接口
    fun getChangeAirTicketForm(requestSeq: String) {
        requestWithLoading(true, "请求中...", {
            OrderBillRequest.getChangeAirTicketForm(requestSeq)
        }, {
            // postValue may be called from any thread and delivers on the main thread. If several
            // posts arrive before delivery, only the latest one reaches observers.
            getChangeForm().postValue(it)
        })
    }

    fun getChangeForm(): MutableLiveData<AirTicketChangeFormBean> {
        return changeFormLiveData
    }

    //获取航班舱位列表
    fun getChangeAirTicketCabinList(requestSeq: String, departDate: String, flightNumber: String) {
        requestWithLoading(true, "正在查询舱位列表", {
            OrderBillRequest.getChangeAirTicketCabinList(requestSeq, departDate, flightNumber)
        }, {
            cabinList.postValue(it)
        })
    }

    /**
     * Property-style accessor over the same object as cabinListLiveData.
     */
    val cabinList: MutableLiveData<AirTicketChangeFlightBean>
        get() = cabinListLiveData

    /**
     * 机票改签
     */
    fun onAitTicketOrderChangeRefund(params: AirTicketChangeRefundParam,onAirTicketChangeRefundSuccess:(airTicketChangeRefundBean: AirTicketChangeRefundBean) -> Unit){
        launchRequest(requestBlock = {
            OrderBillRequest.airTicketChangeRefund(params)
        },onSuccess = {
            onAirTicketChangeRefundSuccess(it)
        })
    }

    /**
     * 机票改签
     */
    fun onChooseAirTicketChangeFlight(param: ChooseAirTicketChangeFlightParam,onChooseAirTicketChangeFlight: (airTicketChangeHintBean: AirTicketChangeHintBean) -> Unit){
        // Calls the Retrofit service directly rather than going through OrderBillRequest, unlike
        // the other requests here.
        launchRequest(requestBlock = {
            RetrofitManager.orderBillService.chooseChangeFlight(param)
        },onSuccess = {
            onChooseAirTicketChangeFlight(it)
        })
    }
}
