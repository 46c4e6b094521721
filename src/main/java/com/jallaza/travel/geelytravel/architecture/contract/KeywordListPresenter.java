package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

/**
 *
 * 关键词Presenter
 *
 */
public interface KeywordListPresenter extends BasePresenter2<KeywordListView> {

}
