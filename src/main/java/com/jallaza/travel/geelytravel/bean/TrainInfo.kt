package com.jallaza.travel.geelytravel.bean


data class TrainInfo(
    var departTime: Int? = null,
    var arriveTime: Int? = null,
    var arriveCity: String = "",
    var departCity: String = "",
    var violation: String = "",
    var dayCount: String = "",
    var departTimeDate: String = "",
    var departTimeWeek: String = "",
    var ttil: String = ""
) : BaseBean()
