/*
 * Single-callback view contract: the presenter passes a list of hotel photo beans for the screen
 * to show.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.HotelPhotoBean;

import java.util.List;

public interface HotelPhotoView extends BaseView {

    /**
     * 获取酒店图片
     *
     */
    void showHotelPhotos(final List<HotelPhotoBean> hotelPhotoBeans);

}
