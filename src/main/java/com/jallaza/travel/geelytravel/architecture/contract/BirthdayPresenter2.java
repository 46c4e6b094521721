package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 用户生日具体日方法
 */
public interface BirthdayPresenter2 extends BasePresenter2<BirthdayView> {

}
