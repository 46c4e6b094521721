package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * A hotel stay booked outside the app, handed in for reimbursement.
 */
data class OutsideHotelParam(
    var businessCode: String = "",
    var cityId: Long = 0L,
    var cityName: String = "",
    var hotelId: String = "",
    var hotelName: String = "",
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var fileUrl: String = ""
) : BaseBean()
