package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class HotelPictureParam(
    var checkInDate: String? = null,
    var checkOutDate: String? = null,
    var hotelId: String? = null
) : BaseBean()
