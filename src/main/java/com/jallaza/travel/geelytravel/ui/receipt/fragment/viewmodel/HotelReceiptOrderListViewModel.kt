/*
 * Fetches pages of hotel invoice orders and a selected-result detail from ReceiptRequest through
 * the inherited launchRequest, then publishes each success into one of three LiveData fields for
 * observers. Each list page goes to either orders or moreOrders, depending on the more flag.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallaza.travel.geelytravel.net.ReceiptRequest
import com.jallaza.travel.geelytravel.ui.receipt.bean.HotelReceiptListOrderBean
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalSelectReceiptDetail
import com.jallaza.travel.geelytravel.ui.receipt.params.HotelReceiptListParam
import com.jallaza.travel.geelytravel.ui.receipt.params.SelectHotelReceiptAccountParam

class HotelReceiptOrderListViewModel : BaseReceiptViewModel() {

    val orders = MutableLiveData<HotelReceiptListOrderBean>()

    val moreOrders = MutableLiveData<HotelReceiptListOrderBean>()

    val selectedResult = MutableLiveData<LocalSelectReceiptDetail>()

    /**
     * A call with no arguments requests page 1 and sends it to moreOrders, because more defaults
     * to true; pass more = false to fill orders instead.
     */
    fun getHotelOrderInvoiceList(pageIndex: Int = 1, more: Boolean = true) {
        launchRequest(request = {
            val param = HotelReceiptListParam().apply { this.pageIndex = pageIndex }
            ReceiptRequest.getHotelOrderInvoiceList(param)
        }, onSuccess = {
            if (more) {
                moreOrders.postValue(it)
            } else {
                // This uses setValue, which LiveData allows only on the main thread, while the
                // other updates use postValue.
                orders.value = it
            }
        })
    }

    fun getHotelSelectedResult(param: SelectHotelReceiptAccountParam) {
        launchRequest(true, request = {
            ReceiptRequest.getHotelSelectedResult(param)
        }, onSuccess = {
            selectedResult.postValue(it)
        })
    }

}
