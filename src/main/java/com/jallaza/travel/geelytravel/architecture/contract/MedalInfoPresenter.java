package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 奖牌详情
 */
public interface MedalInfoPresenter extends BasePresenter2<MedalInfoView> {

}
