/*
 * An arrival-time option: nullable texts plus an integer value that defaults to 0.
 */
package com.jallaza.travel.geelytravel.bean


class BookingTimes(
    var arrivalTime: String? = null,
    var arrivalTimeNum: String? = null,
    var arrivalTimeInteger: Int = 0
) : BaseBean()
