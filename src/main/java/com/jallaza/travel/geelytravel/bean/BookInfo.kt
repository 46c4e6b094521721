/*
 * The booking part of a car order detail. It holds start and end coordinates as nullable strings
 * rather than numbers, landmarks, the arrival city, the airline, the car and scene types, the
 * start time as a Long, and a violation text.
 */
package com.jallaza.travel.geelytravel.bean


data class BookInfo(
    var arrivalLatitude: String? = null,
    var arrivalLongitude: String? = null,
    var departureLatitude: String? = null,
    var departureLongitude: String? = null,
    var airline: String = "",
    var arrivalLandMark: String? = null,
    var arrivalCityName: String? = null,
    var departureLandMark: String? = null,
    var subtitle: String = "",
    var useCarType: String = "",
    var resourceStartTime: Long = 0L,
    var sceneType: String = "",
    var violation: String = ""
) : BaseBean()
