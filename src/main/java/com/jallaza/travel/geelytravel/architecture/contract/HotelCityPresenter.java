/*
 * Presenter contract bound to HotelCityView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface HotelCityPresenter extends BasePresenter2<HotelCityView> {

}
