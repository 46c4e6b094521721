package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.bean.params.QueryOrderListParam
import com.jallaza.travel.geelytravel.function.view.IListView

/**
 * 酒店订单列表
 */
interface HotelOrderListContract {

    interface View : IListView

    interface Presenter {
        /** param.type 1 refreshes the list from page 1, 2 appends the next page. */
        fun queryOrderList(param: QueryOrderListParam)
    }
}
