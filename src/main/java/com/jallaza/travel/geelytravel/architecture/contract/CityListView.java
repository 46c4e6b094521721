package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.CityPojo;

import java.util.List;

/**
 * 地址选择
 */
public interface CityListView extends BaseView {

    /**
     * 城市列表
     *
     * @param cityPojos 城市列表
     */
    void showCities(final List<CityPojo> cityPojos);

}
