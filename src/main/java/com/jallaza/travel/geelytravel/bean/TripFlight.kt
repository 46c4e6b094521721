/*
 * One flight leg of a travel application: cities by name and code, a departure date with start and
 * end bounds as Long, and selected and disabled flags.
 */
package com.jallaza.travel.geelytravel.bean


data class TripFlight(
    var disabled: Boolean = false,
    var isSelected: Boolean = false,
    var originCityName: String = "",
    var arrivalCityName: String = "",
    var departDate: Long = 0L,
    var originCityCode: String = "",
    var arrivalCityCode: String = "",
    var tripId: Long? = null,
    var departDateStart: Long = 0L,
    var departDateEnd: Long = 0L
) : BaseBean()
