package com.jallaza.travel.geelytravel.bean


data class CarApplicationBean(
    var applyOrderStatus: String = "",
    var applyOrderStatusName: String = "",
    var endDateTime: String = "",
    var lineList: List<Line> = emptyList(),
    var startDateTime: String = "",
    var useCarTypeName: String = "",
    var createTime: Long? = null,
    var applyId: String = ""
) : BaseBean()
