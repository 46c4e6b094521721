/*
 * Presenter contract bound to SceneBookView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface SceneBookPresenter extends BasePresenter2<SceneBookView> {

}
