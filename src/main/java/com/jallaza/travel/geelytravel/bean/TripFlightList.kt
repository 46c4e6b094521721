/*
 * A stay entry: check-in and check-out dates as Long, their start and end bounds as nullable
 * strings, the city, a HotelPolicy and disabled and checked flags.
 */
package com.jallaza.travel.geelytravel.bean


data class TripFlightList(
    var checkInDate: Long = 0L,
    var checkOutDate: Long = 0L,
    var disabled: Boolean = false,
    var isChecked: Boolean = false,
    var cityName: String = "",
    var cityId: Long? = null,
    var tripId: String = "",
    var regularInfos: HotelPolicy? = null,
    var checkInDateStart: String? = null,
    var checkInDateEnd: String? = null,
    var checkOutDateStart: String? = null,
    var checkOutDateEnd: String? = null
) : BaseBean()
