package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 公共Presenter
 */
public interface CommonPresenter extends BasePresenter2<CommonView> {

}
