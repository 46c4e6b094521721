/*
 * View contract with a single callback that delivers a user information bean for display.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.UserInfo;

public interface UserInfoView extends BaseView {

    /**
     * 用户信息
     *
     * @param userInfo 用户信息
     */
    void showUserInfo(final UserInfo userInfo);

}
