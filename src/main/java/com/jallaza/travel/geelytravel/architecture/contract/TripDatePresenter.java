/*
 * Presenter contract bound to TripDateView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface TripDatePresenter extends BasePresenter2<TripDateView> {

}
