package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 获取用户信息
 */
public interface UserInfoPresenter extends BasePresenter2<UserInfoView> {

}
