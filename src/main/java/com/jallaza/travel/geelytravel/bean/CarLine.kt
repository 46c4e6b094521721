package com.jallaza.travel.geelytravel.bean


/** One route of a car application under approval: from, to, and whether it is a round trip (1). */
data class CarLine(
    var departureName: String? = null,
    var arrivalName: String? = null,
    var hasRoundTrip: Int? = null
) : BaseBean()
