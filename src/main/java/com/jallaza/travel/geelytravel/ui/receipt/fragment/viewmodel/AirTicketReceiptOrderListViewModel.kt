/*
 * Fetches air-ticket receipt order lists and the selected-account detail through ReceiptRequest,
 * then publishes each result to a LiveData. A flag on the list call decides whether the response
 * goes to the posted or the unposted holder.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.net.ReceiptRequest
import com.jallaza.travel.geelytravel.ui.receipt.bean.AirTicketReceiptOrder
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalSelectReceiptDetail
import com.jallaza.travel.geelytravel.ui.receipt.params.QueryAirTicketReceiptOrderListParam
import com.jallaza.travel.geelytravel.ui.receipt.params.SelectAirTicketReceiptAccountParam

class AirTicketReceiptOrderListViewModel : BaseReceiptViewModel() {
    //已回单的订单
    val postedOrderData = MutableLiveData<AirTicketReceiptOrder>()

    //未回单的订单
    val orderData = MutableLiveData<AirTicketReceiptOrder>()
    val selectDetailData = MutableLiveData<LocalSelectReceiptDetail>()

    /**
     * Both tabs use the same query, so params must already describe the wanted list. isPosted only
     * chooses which LiveData receives the response.
     */
    fun getAirTicketReceiptOrderList(
        isPosted: Boolean,
        params: QueryAirTicketReceiptOrderListParam
    ) {
        request(
            request = {
                ReceiptRequest.getReceiptOrderList(params)
            },
            onSuccess = {
                if (isPosted) {
                    postedOrderData.postValue(it)
                } else {
                    // Assigning value notifies observers at once and, per LiveData, is only
                    // allowed on the main thread, whereas postValue above defers delivery.
                    orderData.value = it
                }
            }
        )
    }


    fun getAirTicketSelectReceiptAccount(params: SelectAirTicketReceiptAccountParam) {
        request(
            request = {
                ReceiptRequest.getSelectReceiptAccount(params)
            },
            onSuccess = {
                selectDetailData.postValue(it)

            }, showLoading = true
        )
    }

}
