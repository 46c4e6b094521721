/*
 * Result of a duplicate-flight check: the flag, an order number and a booking time.
 */
package com.jallaza.travel.geelytravel.bean


data class DuplicateFlight(
    var bookTime: Long = 0L,
    var flightNumberDuplicate: Boolean = false,
    var orderSeq: String = ""
) : BaseBean()
