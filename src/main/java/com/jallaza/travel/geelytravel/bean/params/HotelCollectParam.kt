package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class HotelCollectParam(
    var checkInCode: String? = null,
    var checkInDate: String? = null,
    var checkOutDate: String? = null,
    var sceneId: String? = null
) : BaseBean()
