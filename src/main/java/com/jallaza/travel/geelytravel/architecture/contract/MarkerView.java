package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.function.view.ListPageView;

/**
 * 地图点
 */
public interface MarkerView extends ListPageView {


}
