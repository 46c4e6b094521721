package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 * 标签Presenter
 */
public interface TagListPresenter extends BasePresenter2<TagListView> {

}
