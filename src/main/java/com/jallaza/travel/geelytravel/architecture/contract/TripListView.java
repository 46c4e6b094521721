package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.ListTrip;

/**
 * 行程列表view
 */
public interface TripListView extends BaseView {


    /**
     * 当前行程/未来的行程
     *
     * @param listTrip   行程列表
     */
    void showOngoingTrips (ListTrip listTrip);


    /**
     * 历史行程
     *
     * @param listTrip   行程列表
     */
    void showFinishedTrips(ListTrip listTrip);

}
