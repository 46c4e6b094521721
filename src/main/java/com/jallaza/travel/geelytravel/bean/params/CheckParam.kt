package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class CheckParam(
    var ocTripApplicationId: String = "",
    var passengerCode: String? = null,
    var sceneId: Int? = null,
    var secretKey: String? = null,
    var serviceType: String = "",
    var sourceType: String = "",
    var tripApplicationId: String = ""
) : BaseBean()
