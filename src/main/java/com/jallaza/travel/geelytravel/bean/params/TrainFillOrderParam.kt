package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * Opens the booking of one train: the train, its two stations, the searched cities and day, the
 * seat classes it offers, the scene and the traveller.
 */
data class TrainFillOrderParam(
    var departureDate: Long = 0L,
    var trainNo: String? = null,
    var departureStation: String = "",
    var arrivalStation: String = "",
    var departureCityCode: String? = null,
    var arrivalCityCode: String? = null,
    var seatClasses: String = "",
    var sceneId: String = "",
    var passengerUserCode: String = ""
) : BaseBean()
