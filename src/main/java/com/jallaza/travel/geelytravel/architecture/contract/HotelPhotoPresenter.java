/*
 * Presenter contract bound to HotelPhotoView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface HotelPhotoPresenter extends BasePresenter2<HotelPhotoView> {

}
