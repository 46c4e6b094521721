/*
 * Fetches the inquiry air-ticket order list through the base request helper and sends each
 * successful response to one of two LiveData fields chosen by isMore. A first load and a further
 * page therefore reach separate observers.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirTicketInquireOrderBean
import com.jallaza.travel.geelytravel.bean.params.InquireOrderListParam
import com.jallaza.travel.geelytravel.net.OrderBillRequest

class InquiryAirTicketOrderListViewModel : BaseViewModel() {
    val orders = MutableLiveData<AirTicketInquireOrderBean>()
    val moreOrders = MutableLiveData<AirTicketInquireOrderBean>()
    fun getInquireOrderList(params: InquireOrderListParam, isMore: Boolean) {
        request(request = {
            OrderBillRequest.getInquireOrderList(params)
        }, onSuccess = {
            if (isMore) moreOrders.postValue(it)
            else orders.postValue(it)
        })
    }
}
