package com.jallaza.travel.geelytravel.bean


/** One initial's group of the domestic city list: the initial and its cities with their airports. */
class CityPojo(
    var cityInitial: String? = null,
    var cityAirportList: List<CityAirport> = emptyList()
) : BaseBean()
