package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.function.view.IListView

/**
 * 机票订单列表（旧版订单服务）
 */
interface OrderListContract {

    interface View : IListView

    interface Presenter {
        /** type 1 refreshes the list from page 1, 2 appends the next page. */
        fun queryOrderList(type: Int, orderBy: String?, orderStatus: String?, filterInvalid: Boolean?, pageIndex: Int, pageSize: Int)
    }
}
