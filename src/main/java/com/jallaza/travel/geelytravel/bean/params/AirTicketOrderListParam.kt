/*
 * Paging and filter query for the air order list. It starts at page 1 with 10 items and, by
 * default, asks for effective, non-closed domestic orders.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirTicketOrderListParam : BaseBean() {
    var closedFlag: Boolean = false

    var pageIndex: Int = 1
    var pageSize: Int = 10

    var effectiveFlag: Boolean = true

    /**
     * Typed as read-only List, so callers replace it instead of adding to it; empty by default.
     */
    var orderStatus: List<String> = mutableListOf()

    var orderSort: String = "BookingTimeASC" // 预订时间正序
    val orderType: String = "BUSINESS" // 固定值

    var resourceType: String = "AIR_DOMESTIC" // 资源类型
}
