/*
 * Fetches the list of order status strings from the order bill service without arguments. No
 * scheduler or error handling is added before the Observable is returned.
 */
package com.jallaza.travel.geelytravel.architecture.model;

import com.jallaza.travel.geelytravel.bean.ListBean;
import com.jallaza.travel.geelytravel.net.request.RetrofitManager;
import com.jallaza.travel.geelytravel.net.response.BaseResponse;

public final class OrderStatusModel2 {
    public final io.reactivex.Observable<BaseResponse<ListBean<String>>> fetchOrderStatus() {
        return RetrofitManager.INSTANCE.getOrderBillService().getOrderStatus();
    }
}
