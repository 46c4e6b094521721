/*
 * Immutable search result for a place, holding its name, code, country, timezone and continent,
 * with child entries nested as SearchAirTicketCityInfoBean items.
 */
package com.jallaza.travel.geelytravel.bean

data class SearchAirTicketBean(val dataName: String,
                               val dataCode: String,
                               val dataType: String,
                               val countryCode: String,
                               val country: String,
                               val timezone: String,
                               val continentId: String,
                               val continentName: String,
                               val cityType: String,
                               val childAirCityList: List<SearchAirTicketCityInfoBean>) : BaseBean()
