package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.LoginBean;

/**
 * 登录View
 */
public interface LoginView extends BaseView {

    /**
     * 登陆成功
     *
     * @param loginBean 用户信息
     */
    void showLoginSuccess(final LoginBean loginBean);

    /**
     * 登录失败
     */
    void showLoginFailure();
}
