/*
 * Default arrival time for a hotel booking, held as three strings.
 */
package com.jallaza.travel.geelytravel.bean


data class DefaultBookingTime(
    var arrivalTimeInteger: String = "",
    var arrivalTime: String = "",
    var arrivalTimeNum: String = ""
) : BaseBean()
