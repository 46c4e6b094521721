package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class TrainFillOrderParam(
    var departureDate: Long = 0L,
    var trainNo: String = ""
) : BaseBean()
