/*
 * Pairs a travel index number with its name; the index defaults to 0.
 */
package com.jallaza.travel.geelytravel.bean


data class TripIndexBean(
    var travelIndex: Int = 0,
    var travelName: String = ""
) : BaseBean()
