/*
 * View contract for hotel city selection with three independent callbacks: a list of city entries,
 * a list of map marker entries, and an error path carrying a single string that the javadoc
 * describes as city information.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.HotelCityListBean;
import com.jallaza.travel.geelytravel.bean.HotelCityOrMarkBean;

import java.util.List;

public interface HotelCityView extends BaseView {

    /**
     * 城市列表
     *
     * @param hotelCityListBean 城市列表
     */
    void showHotelCities(final List<HotelCityListBean> hotelCityListBean);

    /**
     * 城市标记图
     *
     * @param hotelCityMark 地图标记
     */
    void showCityMarks(final List<HotelCityOrMarkBean> hotelCityMark);

    /**
     * 城市列表错误
     *
     * @param cityName 城市相关信息
     */
    void showCityError(final String cityName);

}
