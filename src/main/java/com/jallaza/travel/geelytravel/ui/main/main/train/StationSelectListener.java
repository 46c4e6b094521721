/*
 * Callback for a train city or station pick; onStationSelected passes the chosen station together
 * with its city.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train;

import com.jallaza.travel.geelytravel.bean.CityStation;
import com.jallaza.travel.geelytravel.bean.Station;

public interface StationSelectListener {
    void onCitySelected(CityStation cityStation);

    void onStationSelected(CityStation cityStation, Station station);
}
