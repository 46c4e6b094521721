package com.jallaza.travel.geelytravel.bean


/** A car (taxi) approval's trip: when, from where to where, pick-up (1) or drop-off (2) at the associated flight or train. */
data class TaxiInfo(
    var tripList: List<String>? = null,
    var departTime: Long? = null,
    var departAddr: String? = null,
    var arriveAddr: String? = null,
    var pickup: String? = null,
    var info: String? = null,
    val associationTripList: List<TaxiAssociationTrip?>? = null,
    var cancelPolicyDescription: String? = null,
    var travelStandardPrice: String? = null,
    var overTravelStandardPrice: String? = null
) : BaseBean()

/** The flight or train a car trip picks up from or drops off at (times in millis); also a sundry order's associated trip. */
data class TaxiAssociationTrip(
    var departCity: String? = null,
    var arriveCity: String? = null,
    var departTime: Long? = null,
    var arriveTime: Long? = null,
    var flightNum: String? = null
) : BaseBean()
