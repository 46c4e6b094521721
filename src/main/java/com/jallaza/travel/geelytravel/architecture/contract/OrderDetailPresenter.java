/*
 * Presenter contract bound to OrderDetailView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface OrderDetailPresenter extends BasePresenter2<OrderDetailView> {

}
