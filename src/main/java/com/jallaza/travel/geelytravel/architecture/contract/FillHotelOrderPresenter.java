/*
 * Presenter contract bound to FillHotelOrderView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface FillHotelOrderPresenter extends BasePresenter2<FillHotelOrderView> {

}
