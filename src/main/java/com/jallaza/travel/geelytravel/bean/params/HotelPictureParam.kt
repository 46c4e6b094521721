/*
 * Hotel id and stay dates as Long for a picture request, all nullable.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class HotelPictureParam(
    var checkInDate: Long? = null,
    var checkOutDate: Long? = null,
    var hotelId: String? = null
) : BaseBean()
