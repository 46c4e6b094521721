/*
 * Wraps a list of OrderListInfo records, null by default.
 */
package com.jallaza.travel.geelytravel.bean

data class TrainOrderListBean(
    var records: List<OrderListInfo>? = null
) : BaseBean() {
}
