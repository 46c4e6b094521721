package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BaseView;
import com.jallaza.travel.geelytravel.bean.ListBean;

/**
 * 标签View
 */
public interface TagListView extends BaseView {

    /**
     * 标签列表
     *
     * */
    void showTagList(ListBean<String> tagListBean);
}
