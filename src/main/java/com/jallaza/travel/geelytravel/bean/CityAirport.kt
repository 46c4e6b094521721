package com.jallaza.travel.geelytravel.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient

/**
 * A city with airports. Stored in ObjectBox (history of chosen cities): id, cityCode, cityInitial,
 * cityNameCn, cityNameEn and hotCityStatus; the other fields travel between screens only.
 */
@Entity
data class CityAirport(
    @Id var id: Long = 0,
    var cityCode: String? = null,
    var cityInitial: String? = null,
    var cityNameCn: String? = null,
    var cityNameEn: String? = null,
    var hotCityStatus: Int = 0,
    @Transient var cityPoiName: String? = null,
    @Transient var type: String? = null,
    @Transient var timeZone: String? = null,
    @Transient var airportList: List<Airport>? = null,
    @Transient var first: Boolean = false
) : BaseBean()
