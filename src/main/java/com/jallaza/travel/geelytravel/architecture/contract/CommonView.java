package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.function.view.Refreshable;

/**
 * 列表带加载更多的View
 */
public interface CommonView extends BaseView, Refreshable {

}
