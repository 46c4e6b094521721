/*
 * Presenter contract bound to CityListView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface CityListPresenter extends BasePresenter2<CityListView> {

}
