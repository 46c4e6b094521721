/*
 * View contract through which a presenter hands a list of city station entries to the screen for
 * display.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.CityStationPojo;

import java.util.List;

public interface CityStationView extends BaseView {

    /**
     * 火车城市信息
     *
     * @param cityStationPojos 车站信息
     */
    void showCityStations(final List<CityStationPojo> cityStationPojos);

}
