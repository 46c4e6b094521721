/*
 * One seat option: name, class, types, count and price as strings, and a nullable violation flag.
 */
package com.jallaza.travel.geelytravel.bean


data class SeatInquire(
    var violation: Boolean? = null,
    var seatName: String? = null,
    var count: String? = null,
    var price: String? = null,
    var seatClass: String? = null,
    var seatTypes: String = ""
) : BaseBean()
