package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.function.view.ListPageView;

/**
 * 机票详情
 */
public interface AirTicketDetailView extends ListPageView {

}
