package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 机票详情
 */
public interface AirTicketDetailPresenter extends BasePresenter2<AirTicketDetailView> {

}
