/*
 * Reads order statuses as string lists from two services: the order-form service, called with
 * resource and paging arguments, and the order-bill service, called with none.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable

class OrderStatusModel {
    fun getOrderStatus2(resource: String, pageNo: Int, pageSize: Int): Observable<BaseResponse<ListBean<String>>> {
        return RetrofitManager.orderFormService.getOrderStatus(resource, pageNo, pageSize)
    }

    /**
     * The old air orders' statuses (the old order service; models.HistoryPlaneOrderModel.fetchOrders).
     */
    fun fetchOrders(): Observable<BaseResponse<ListBean<String>>> {
        // Unlike getOrderStatus2, this goes through getOrderBillService() and sends no paging.
        // Neither method applies a scheduler transformer.
        return RetrofitManager.getOrderBillService().getOrderStatus()
    }
}
