package com.jallaza.travel.geelytravel.bean


data class FillTrainOrderBean(
    var smsReceptions: String? = null,
    var trainTripCode: String = ""
) : BaseBean()
