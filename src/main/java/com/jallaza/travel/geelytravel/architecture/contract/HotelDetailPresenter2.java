/*
 * Presenter contract bound to HotelDetailView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface HotelDetailPresenter2 extends BasePresenter2<HotelDetailView> {

}
