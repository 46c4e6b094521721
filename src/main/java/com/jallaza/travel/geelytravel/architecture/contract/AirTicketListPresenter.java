package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 机票状态Presenter
 */
public interface AirTicketListPresenter extends BasePresenter2<AirTicketListView> {

}
