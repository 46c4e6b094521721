/*
 * Short form of a hotel order for lists: number, hotel, room, dates, nights, status and price; all
 * fields except orderSeq are nullable.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelOrderSimpleBean(
    var orderSeq: String = "",
    var hotelName: String? = null,
    var roomName: String? = null,
    var checkInDate: Long? = null,
    var checkOutDate: Long? = null,
    var nights: Int? = null,
    var orderStatus: String? = null,
    var orderStatusDesc: String? = null,
    var totalPrice: Double? = null
) : BaseBean()
