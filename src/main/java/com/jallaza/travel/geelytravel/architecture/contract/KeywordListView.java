package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.ListBean;

/**
 *
 * 关键词View
 *
 */
public interface KeywordListView extends BaseView {

    /**
     * 显示关键字
     *
     * */
    void showKeywordList(ListBean<String> result);

}
