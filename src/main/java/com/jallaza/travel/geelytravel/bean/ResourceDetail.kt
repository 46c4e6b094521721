/*
 * A booked hotel resource. It gives check-in and check-out both as strings and as nullable Long
 * dates, along with breakfast, days, room count and names, resource count and a per-person amount.
 */
package com.jallaza.travel.geelytravel.bean


data class ResourceDetail(
    var breakfast: String = "",
    var checkIn: String = "",
    var checkOut: String = "",
    var days: String = "",
    var roomCount: String = "",
    var roomName: String = "",
    var hotelName: String? = null,
    var roomTypeName: String? = null,
    var resourceCount: Int? = null,
    var checkInDate: Long? = null,
    var checkOutDate: Long? = null,
    var personDisplayAmount: String? = null
) : BaseBean()
