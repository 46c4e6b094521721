/*
 * Requests the hotel order list from the order-form service, passing the QueryOrderListParam
 * straight through. The result wraps HotelOrderSimpleBean items in a ListBean.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.HotelOrderSimpleBean
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.params.QueryOrderListParam
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable

class OrderListModel {

    fun getOrderList2(params: QueryOrderListParam): Observable<BaseResponse<ListBean<HotelOrderSimpleBean>>> {
        // No scheduler transformer is composed here, so threading is left to the subscriber.
        return RetrofitManager.orderFormService.getOrderList(params)
    }
}
