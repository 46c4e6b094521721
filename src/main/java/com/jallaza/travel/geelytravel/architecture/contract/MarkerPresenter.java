/*
 * Presenter contract bound to MarkerView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface MarkerPresenter extends BasePresenter2<MarkerView> {

}
