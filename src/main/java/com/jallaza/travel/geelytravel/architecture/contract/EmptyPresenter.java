package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 无数据
 */
public interface EmptyPresenter extends BasePresenter2<Object> {

}
