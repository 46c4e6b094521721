/*
 * Loads one page of air ticket orders through OrderBillRequest inside BaseViewModel's
 * launchRequest. It hands the returned AirTicketOrderBean to observers through one of two LiveData
 * fields, chosen by the caller's refresh flag.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirTicketOrderBean
import com.jallaza.travel.geelytravel.bean.params.AirTicketOrderListParam
import com.jallaza.travel.geelytravel.net.OrderBillRequest

class AirTicketOrderListViewModel : BaseViewModel() {
    val refreshResult = MutableLiveData<AirTicketOrderBean>()
    val loadMoreResult = MutableLiveData<AirTicketOrderBean>()

    // refresh decides whether the result replaces the list or is appended to it
    fun getAirTicketOrderList(params: AirTicketOrderListParam, refresh: Boolean) {
        // Only a success handler is passed, so a request that does not reach onSuccess leaves both
        // LiveData values unchanged.
        launchRequest(request = {
            OrderBillRequest
                    .getAirTicketOrderList(params)
        }, onSuccess = {
            if (refresh) {
                refreshResult.postValue(it)
            } else {
                loadMoreResult.postValue(it)
            }
        })
    }

}
