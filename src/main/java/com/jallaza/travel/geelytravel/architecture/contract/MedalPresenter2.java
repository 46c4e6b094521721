package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 奖牌Presenter
 */
public interface MedalPresenter2 extends BasePresenter2<MedalView> {

}
