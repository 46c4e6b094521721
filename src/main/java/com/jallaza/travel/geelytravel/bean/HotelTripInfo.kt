package com.jallaza.travel.geelytravel.bean

/**
 * A hotel itinerary's detail (check-in and check-out in millis).
 */
class HotelTripInfo(
    var itineraryId: String = "",
    var orderNo: String = "",
    var orderStatus: String = "",
    var cityName: String = "",
    var hotelName: String = "",
    var hotelAddress: String = "",
    var hotelPhone: String = "",
    var roomName: String = "",
    var roomCount: Int = 1,
    var guestNames: String = "",
    var checkInDate: Long = 0L,
    var checkOutDate: Long = 0L,
    var roomRetentionDescription: String? = null,
    var totalPrice: Double = 0.0
) : BaseBean()
