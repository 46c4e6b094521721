/*
 * Presenter contract bound to TripListView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface TripListPresenter extends BasePresenter2<TripListView> {

}
