/*
 * Train search parameters: city codes, departure date as a Long defaulting to 0, passenger, scene
 * and train classes as one string.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class TrainListParam(
    var arrivalCityCode: String? = null,
    var departureCityCode: String? = null,
    var departureDate: Long = 0L,
    var passengerUserCode: String = "",
    var sceneId: String = "",
    var trainClasses: String = ""
) : BaseBean()
