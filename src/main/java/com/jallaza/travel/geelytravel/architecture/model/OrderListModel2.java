/*
 * Builds the query map for a paged order-list request and passes it to the order bill service,
 * returning that service's Observable unchanged.
 */
package com.jallaza.travel.geelytravel.architecture.model;

import com.jallaza.travel.geelytravel.bean.ListBean;
import com.jallaza.travel.geelytravel.bean.OrderSimpleBean;
import com.jallaza.travel.geelytravel.net.request.RetrofitManager;
import com.jallaza.travel.geelytravel.net.response.BaseResponse;

import java.util.HashMap;

public final class OrderListModel2 {
    public final io.reactivex.Observable<BaseResponse<ListBean<OrderSimpleBean>>> fetchOrderList(String orderBy,
            String orderStatus, Boolean filterInvalid, int pageIndex, int pageSize) {
        // A null argument leaves its key out of the map, so no orderBy, orderStatus or
        // filterInvalid entry is sent at all rather than a null value. pageIndex and pageSize are
        // always included.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (orderBy != null) {
            hashMap.put("orderBy", orderBy);
        }
        if (orderStatus != null) {
            hashMap.put("orderStatus", orderStatus);
        }
        if (filterInvalid != null) {
            hashMap.put("filterInvalid", filterInvalid);
        }
        hashMap.put("pageIndex", Integer.valueOf(pageIndex));
        hashMap.put("pageSize", Integer.valueOf(pageSize));
        return RetrofitManager.INSTANCE.getOrderBillService().getOrderList(hashMap);
    }
}
