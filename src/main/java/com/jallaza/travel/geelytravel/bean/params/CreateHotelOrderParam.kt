package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class CreateHotelOrderParam(
    var sceneId: Int? = null,
    var tripCode: String? = null,
    var arrivalTime: String? = null,
    var arrivalTimeNum: String? = null,
    var phoneNumber: String? = null,
    var remark: String? = null
) : BaseBean()
