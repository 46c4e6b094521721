/*
 * Train search criteria: each station as a value and a name, plus departureDate as a Long
 * defaulting to 0.
 */
package com.jallaza.travel.geelytravel.bean

data class TrainListRequest(
    var departureStation: String? = null,
    var departureStationName: String? = null,
    var arrivalStation: String? = null,
    var arrivalStationName: String? = null,
    var departureDate: Long = 0L
) : BaseBean()
