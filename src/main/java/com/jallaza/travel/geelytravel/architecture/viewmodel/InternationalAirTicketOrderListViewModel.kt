/*
 * Loads the international air-ticket order list through the inherited request helper and posts
 * each successful result by the isMore flag. A result goes to orders for an initial fetch or to
 * moreOrders for a following page.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirTicketOrderBean
import com.jallaza.travel.geelytravel.bean.params.AirTicketOrderListParam
import com.jallaza.travel.geelytravel.net.OrderBillRequest

class InternationalAirTicketOrderListViewModel : BaseViewModel() {
    val orders = MutableLiveData<AirTicketOrderBean>()
    val moreOrders = MutableLiveData<AirTicketOrderBean>()
    fun getAirTicketOrderList(params: AirTicketOrderListParam, isMore: Boolean) {
        request(request = {
            OrderBillRequest.getAirTicketOrderList(params)
        }, onSuccess = {
            if (isMore) moreOrders.postValue(it)
            else orders.postValue(it)
        })
    }
}
