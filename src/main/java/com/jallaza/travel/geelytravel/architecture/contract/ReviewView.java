package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;

/**
 * 评价页面View
 */
public interface ReviewView extends BaseView {

    /**
     * 评分率信息提交成功
     */
    void showSubmitSuccess();
}
