package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.MedalInfo;

/**
 * 奖牌详情
 */
public interface MedalInfoView extends BaseView {

    /**
     * 展示奖牌信息
     *
     * @param medalInfo 奖牌
     */
    void showMedalInfo(final MedalInfo medalInfo);

    /**
     * 显示页面提示信息
     *
     * @param tips 提示信息
     */
    void showMedalTip(final String tips);

    /**
     * Shown when there is no medal info to display, instead of showMedalInfo.
     */
    void showMedalEmpty();
}
