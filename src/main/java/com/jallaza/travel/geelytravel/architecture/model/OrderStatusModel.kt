package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.n

class OrderStatusModel {
    /**
     * pageNo and pageSize are passed unchecked, and without ioToMain, so callers handle threading.
     */
    fun getOrderStatus2(resource: String, pageNo: Int, pageSize: Int): n<BaseResponse<ListBean<String>>> {
        return RetrofitManager.orderFormService.getOrderStatus(resource, pageNo, pageSize)
    }
}
