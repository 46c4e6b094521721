/*
 * A car application row: status code and name, Line routes, nullable times, the car type name and
 * an Int applyId.
 */
package com.jallaza.travel.geelytravel.bean


data class CarApplicationBean(
    var applyOrderStatus: String = "",
    var applyOrderStatusName: String = "",
    var endDateTime: Long? = null,
    var lineList: List<Line> = emptyList(),
    var startDateTime: Long? = null,
    var useCarTypeName: String = "",
    var createTime: Long? = null,
    var applyId: Int = 0
) : BaseBean()
