package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 获取用户个人信息
 */
public interface UserAccountPresenter extends BasePresenter2<UserAccountView> {

}
