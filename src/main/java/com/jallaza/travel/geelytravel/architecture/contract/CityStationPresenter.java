/*
 * Presenter contract bound to CityStationView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface CityStationPresenter extends BasePresenter2<CityStationView> {

}
