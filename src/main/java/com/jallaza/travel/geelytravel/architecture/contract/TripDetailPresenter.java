package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 行程详情表格
 */
public interface TripDetailPresenter extends BasePresenter2<TripDetailView> {

}
