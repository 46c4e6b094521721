package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 身份证获取Presenter
 */
public interface IdPresenter extends BasePresenter2<IdView> {

}
