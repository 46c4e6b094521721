package com.jallaza.travel.geelytravel.bean


/**
 * One page of hotel stays booked outside the app.
 */
data class OrderOutsideHotelListBean(
    var list: List<OrderOutsideHotel> = emptyList()
) : BaseBean()
