package com.jallaza.travel.geelytravel.bean

/**
 * Distance the user has flown, in kilometres.
 */
data class ItineraryMilesFlown(
    var milesFlown: String = ""
) : BaseBean()
