package com.jallaza.travel.geelytravel.bean


data class ApproveRouteBean(
    var arriveCity: String = "",
    var arriveTime: String = "",
    var arriveTimeStr: String = "",
    var departCity: String = "",
    var departTime: String = "",
    var departTimeStr: String = ""
) : BaseBean()
