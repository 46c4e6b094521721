/*
 * Presenter contract bound to LoginView; adds nothing beyond BasePresenter2.
 */
package com.jallaza.travel.geelytravel.architecture.contract;

import com.jallaza.travel.geelytravel.base.BasePresenter2;

public interface LoginPresenter2 extends BasePresenter2<LoginView> {

}
