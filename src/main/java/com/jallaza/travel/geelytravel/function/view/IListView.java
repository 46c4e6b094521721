package com.jallaza.travel.geelytravel.function.view;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.ListBean;

/**
 * A paged list screen: the first page (or a refresh) and each further page, and their failures.
 */
public interface IListView extends BaseView {

    void initData(ListBean<Object> listBean);

    void loadData(ListBean<Object> listBean);

    void initDataError(String message);

    void loadDataError(String message);
}
