package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.TicketChangeDetailBean;
import com.jallaza.travel.geelytravel.bean.TicketRefundDetailBean;

/**
 * 改签退票详情
 */
public interface TicketDetailView extends BaseView {

    /**
     * 展示改签详情
     *
     * @param changeDetailBean 改签详情
     *
     */
    void showChangeDetail(final TicketChangeDetailBean changeDetailBean);


    /**
     * 展示退票详情
     *
     * @param refundDetailBean 退票详情
     *
     */
    void showRefundDetail(final TicketRefundDetailBean refundDetailBean);


}
