/*
 * Presenter contract bound to HotelCancelView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface HotelCancelPresenter extends BasePresenter2<HotelCancelView> {

}
