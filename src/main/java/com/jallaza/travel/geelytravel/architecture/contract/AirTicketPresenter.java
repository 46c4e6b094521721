package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 相关接口
 */
public interface AirTicketPresenter extends BasePresenter2<AirTicketView> {


}
