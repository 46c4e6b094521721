/*
 * A car price query: departure and arrival coordinates as strings, departure time both as a
 * nullable Long and as text, passenger, scene and scene type.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class QueryCarPriceParam(
    var startSelectedTime: Long? = null,
    var passengerCode: String = "",
    var sceneId: String = "",
    var sceneType: String = "",
    var arrivalLatitude: String? = "",
    var arrivalLongitude: String? = "",
    var departureLatitude: String? = "",
    var departureLongitude: String? = "",
    var departureTime: String = ""
) : BaseBean()
