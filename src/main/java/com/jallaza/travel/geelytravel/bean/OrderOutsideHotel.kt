/*
 * One hotel stay booked outside the app: its name, id, remark, status, and start, end and creation
 * times.
 */
package com.jallaza.travel.geelytravel.bean


data class OrderOutsideHotel(
    var hotelName: String = "",
    var id: Long = 0L,
    var remark: String = "",
    var status: String = "",
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var createTime: Long = 0L
) : BaseBean()
