/*
 * Callback for a city or airport pick; onSearchAirport passes the chosen airport together with its
 * city.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket;

import com.jallaza.travel.geelytravel.bean.Airport;
import com.jallaza.travel.geelytravel.bean.CityAirport;

public interface AirportSelectListener {
    void onSearchCity(CityAirport cityAirport);

    void onSearchAirport(CityAirport cityAirport, Airport airport);
}
