/*
 * View contract with a single callback that receives one hotel detail bean for display.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.HotelDetailBean;

public interface HotelDetailView extends BaseView {

    /**
     * 显示酒店详情
     *
     * @param hotelDetailBean 酒店详情信息
     *
     */
    void showHotelDetail(final HotelDetailBean hotelDetailBean);

}
