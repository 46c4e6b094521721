/*
 * Presenter contract bound to TravelCardView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface TravelCardPresenter extends BasePresenter2<TravelCardView> {

}
