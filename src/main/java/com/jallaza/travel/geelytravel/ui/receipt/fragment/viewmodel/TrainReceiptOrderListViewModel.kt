/*
 * Fetches pages of unbilled train orders and a selected-result detail from ReceiptRequest through
 * launchRequest. Each success is published into one of three LiveData fields, and the more flag
 * chooses whether a list page goes to orders or moreOrders.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallaza.travel.geelytravel.net.ReceiptRequest
import com.jallaza.travel.geelytravel.ui.receipt.bean.TrainReceiptListBean
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalSelectReceiptDetail
import com.jallaza.travel.geelytravel.ui.receipt.params.TrainSelectResultParam

class TrainReceiptOrderListViewModel : BaseReceiptViewModel() {

    val orders = MutableLiveData<TrainReceiptListBean>()

    val moreOrders = MutableLiveData<TrainReceiptListBean>()

    val selectedResult = MutableLiveData<LocalSelectReceiptDetail>()

    /**
     * Because more defaults to true, a bare call sends page 1 to moreOrders; callers must pass
     * more = false to fill orders.
     */
    fun getUnTrainInvoicedOrderList(pageIndex: Int = 1, more: Boolean = true) {
        launchRequest(request = {
            ReceiptRequest.getUnTrainInvoicedOrderList(pageIndex)
        }, onSuccess = {
            if (more) {
                moreOrders.postValue(it)
            } else {
                // Here setValue requires the main thread, unlike the postValue calls around it.
                orders.value = it
            }
        })
    }

    fun getTrainSelectedResult(param: TrainSelectResultParam) {
        launchRequest(true, request = {
            ReceiptRequest.getTrainSelectedResult(param)
        }, onSuccess = {
            selectedResult.postValue(it)
        })
    }

}
