/*
 * Mutable request fields for creating a hotel trip, each a string that starts empty.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * Check-in and check-out dates are plain strings, so no format or order is checked here.
 */
class CreateHotelTripParam : BaseBean() {
    var tripId: String = ""
    var userCode: String = ""
    var businessCode: String = ""
    var tripApplicationId: String = ""
    var source: String = ""
    var cityCode: String = ""
    var cityName: String = ""
    var checkInDate: String = ""
    var checkOutDate: String = ""
}
