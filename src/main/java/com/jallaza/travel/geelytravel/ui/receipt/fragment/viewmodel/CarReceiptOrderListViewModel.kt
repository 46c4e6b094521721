/*
 * Loads car-service receipt order lists and the result of a car order selection through
 * ReceiptRequest. List pages go to the posted or the unposted LiveData depending on a flag, and
 * the selection result goes to selectDetailData.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.net.ReceiptRequest
import com.jallaza.travel.geelytravel.ui.receipt.bean.CarReceiptOderListBean
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalSelectReceiptDetail
import com.jallaza.travel.geelytravel.ui.receipt.params.CarSelectResultParam

class CarReceiptOrderListViewModel : BaseReceiptViewModel() {
    //已回单的订单
    val postedOrderData = MutableLiveData<CarReceiptOderListBean>()

    //未回单的订单
    val orderData = MutableLiveData<CarReceiptOderListBean>()
    val selectDetailData = MutableLiveData<LocalSelectReceiptDetail>()


    //获取用车选择之后的结果
    fun getCarSelectedResult(params: CarSelectResultParam) {
        request(
            request = {
                ReceiptRequest.getCarSelectedResult(params)
            },
            onSuccess = {
                selectDetailData.postValue(it)
            }, showLoading = true
        )
    }

    /**
     * 获取用车资源的订单列表
     */
    fun getUnInvoicedOrderList(
        isPostedFirst: Boolean = true,
        billingOrderNo: String = "",
        page: Int = 1
    ) {
        // isPostedFirst is never sent to the server and only picks the LiveData that gets the
        // page, so a call with all defaults delivers page 1 to postedOrderData.
        request(
            request = {
                ReceiptRequest.getUnCarInvoicedOrderList(billingOrderNo, page)
            },
            onSuccess = {
                if (isPostedFirst) {
                    postedOrderData.postValue(it)
                } else {
                    // Direct assignment dispatches to observers immediately and is only valid on
                    // the main thread, while the other branch posts instead.
                    orderData.value = it
                }
            }
        )
    }
}
