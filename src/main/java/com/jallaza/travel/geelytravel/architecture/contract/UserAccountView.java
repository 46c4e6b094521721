package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.AccountInfo;
import com.jallaza.travel.geelytravel.bean.LoginBean;
import com.jallaza.travel.geelytravel.bean.UserContactBean;

/**
 * 酒店个人相关信息View
 */
public interface UserAccountView extends BaseView {


    /**
     * 查询航空，高铁相关会员信息
     *
     * @param loginBean loginBean 用户相关信息
     */
    void showLoginResult(final LoginBean loginBean);

    /**
     * 用户联系人
     *
     * @param contactBean 用户联系人
     */
    void showContact(final UserContactBean contactBean);

    /**
     * 用户航空，高铁相关会员信息
     *
     * @param accountInfo 用户航空公司信息
     */
    void showAccountInfo(final AccountInfo accountInfo);

    /**
     * 同意差旅协议
     *
     * @param check 是否同意
     */
    void setAgreementChecked(final boolean check);

    /**
     * 显示航空相关错误
     *
     * @param msg 错误信息
     */
    void showAccountError(final String msg);

}
