/*
 * Trip detail view that adds two state callbacks, one for empty data and one for a network error.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;

/**
 * 行程详情表格
 */
public interface TripDetailView extends BaseView {

    void showEmptyState();

    void showNetworkError();

}
