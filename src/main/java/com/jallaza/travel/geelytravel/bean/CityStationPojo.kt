package com.jallaza.travel.geelytravel.bean

/**
 * The train cities under one initial letter.
 */
data class CityStationPojo(
    var initial: String? = null,
    var cityInfoList: MutableList<CityStation> = mutableListOf()
) : BaseBean()
