/*
 * Contract for a hotel booking cancellation screen: one callback shows a cancellation status
 * message, the other a cancellation detail bean.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.HotelCancelDetailBean;

public interface HotelCancelView extends BaseView {

    /**
     * 取消预定
     *
     * @param msg 取消状态信息
     */
    void showCancelStatus(final String msg);

    /**
     * 显示取消预定详情
     *
     * @param hotelCancelDetailBean 取消预定详情
     */
    void showCancelDetail(final HotelCancelDetailBean hotelCancelDetailBean);

}
