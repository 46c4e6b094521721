package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class TrainListParam(
    var arrivalCityCode: String = "",
    var departureCityCode: String = "",
    var departureDate: Long = 0L,
    var passengerUserCode: String = "",
    var sceneId: String = "",
    var trainClasses: String = ""
) : BaseBean()
