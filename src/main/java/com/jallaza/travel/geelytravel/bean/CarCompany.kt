package com.jallaza.travel.geelytravel.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient

/**
 * A place picked as a car trip's start or end (map search result). Stored in ObjectBox as search
 * history: id, address, cityName, companyName, latitude, longitude and pCityName.
 */
@Entity
data class CarCompany(
    var address: String? = null,
    @Transient var area: String? = null,
    var companyName: String? = null,
    @Transient var lat: String? = null,
    @Transient var lng: String? = null,
    @Transient var city: String? = null,
    @Id var id: Long = 0,
    var latitude: String? = lat,
    var longitude: String? = lng,
    var cityName: String? = city,
    var pCityName: String? = null
) : BaseBean() {
    /** The store reads a stored place through this one: its stored properties, in the model's order. */
    constructor(id: Long?, address: String?, cityName: String?, companyName: String?, latitude: String?, longitude: String?, pCityName: String?) :
        this(address = address, companyName = companyName, id = id ?: 0L, latitude = latitude, longitude = longitude, cityName = cityName, pCityName = pCityName)
}
