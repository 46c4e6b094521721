/*
 * Declares callbacks for a list page on top of BaseView: each takes either a ListBean or a
 * message, to be shown or appended.
 */
package com.jallaza.travel.geelytravel.function.view;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.ListBean;

public interface ListPageView extends BaseView {


    void showList(ListBean list);

    void appendList(ListBean list);

    void showMessage(String message);

    void appendMessage(String message);


}
