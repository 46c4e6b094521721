package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.MedalBean;

/**
 * 奖牌View
 */
public interface MedalView extends BaseView {

    /**
     * 展示奖牌信息
     *
     * @param medalBean 奖牌信息
     */
    void showMedal(final MedalBean medalBean);
}
