package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.SearchAirTicketBean
import com.jallaza.travel.geelytravel.bean.SearchAirTicketCityInfoBean

/**
 * A pick on the search results of datacenter/cityAirport/searchCityInfo: a whole entry (city), or one of
 * its child entries (an airport, or a city when the child's type is "2").
 */
interface CityPickListener {
    fun onCitySelected(searchCityAirport: SearchAirTicketBean)

    fun onAirportSelected(searchCityAirport: SearchAirTicketBean, airportCity: SearchAirTicketCityInfoBean)
}
