package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;
import com.jallaza.travel.geelytravel.base.BaseView;

/**
 * 无数据
 */
public interface EmptyPresenter extends BasePresenter2<BaseView> {

}
