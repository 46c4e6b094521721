package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.BirthdayUserBean;

import java.util.List;

/**
 * 用户生日
 */
public interface BirthdayView extends BaseView {

    /**
     * 获取用户的生日信息
     *
     * @param birthdayUserBean 生日用户
     */
    void showBirthdayUsers(final List<BirthdayUserBean> birthdayUserBean);

}
