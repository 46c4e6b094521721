/*
 * Fetches the air-ticket order status list through the inherited request helper and posts it to
 * orderStatusResult. Screens obtain that LiveData through getOrderStatusResult and observe it.
 * Only a successful call posts anything.
 */
package com.jallaza.travel.geelytravel.architecture.model

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirTicketOrderStatusBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class PlaneOrderSortViewModel : BaseViewModel() {

    private val orderStatusResult = MutableLiveData<List<AirTicketOrderStatusBean>>()

    fun getOrderStatusResult(): MutableLiveData<List<AirTicketOrderStatusBean>> {
        return orderStatusResult
    }

    /**
     * Each successful call replaces the previously posted list.
     */
    fun getOrderState() {
        request(request = {
            RetrofitManager.getOrderBillService().getAirTicketOrderStatus()
        }, onSuccess = {
            orderStatusResult.postValue(it)
        })
    }
}
