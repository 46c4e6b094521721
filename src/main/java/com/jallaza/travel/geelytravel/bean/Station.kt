package com.jallaza.travel.geelytravel.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A railway station of a city (ObjectBox entity, target of CityStation.stationInfoList).
 */
@Entity
data class Station(
    @Id var id: Long = 0,
    var cityCode: String? = null,
    var full: String? = null,
    var simple: String? = null,
    var stationCode: String? = null,
    var stationName: String? = ""
) : BaseBean()
