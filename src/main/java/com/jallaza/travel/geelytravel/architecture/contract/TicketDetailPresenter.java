package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 改签退票详情
 */
public interface TicketDetailPresenter extends BasePresenter2<TicketDetailView> {

}
