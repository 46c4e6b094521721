package com.jallaza.travel.geelytravel.bean


data class TripFlightList(
    var checkInDate: Long = 0L,
    var checkOutDate: Long = 0L,
    var disabled: Boolean = false,
    var isChecked: Boolean = false,
    var cityName: String = ""
) : BaseBean()
