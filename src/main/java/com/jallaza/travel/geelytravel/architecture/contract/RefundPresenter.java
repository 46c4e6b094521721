package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 改签退票Presenter
 */
public interface RefundPresenter extends BasePresenter2<RefundView> {

}
