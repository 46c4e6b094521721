package com.jallaza.travel.geelytravel.bean


/** One step of a car trip: its time (epoch ms) and what happened. */
data class TripDetails(
    var tripDate: Long? = null,
    var tripDesc: String? = null
) : BaseBean()
