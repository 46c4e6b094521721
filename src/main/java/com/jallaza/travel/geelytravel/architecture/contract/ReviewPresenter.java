package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 评价页面Presenter
 */
public interface ReviewPresenter extends BasePresenter2<ReviewView> {

}
