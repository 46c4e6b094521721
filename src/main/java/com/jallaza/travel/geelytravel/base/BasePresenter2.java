package com.jallaza.travel.geelytravel.base;

/**
 * Declares no methods; V only ties a presenter to a BaseView type.
 */
public interface BasePresenter2<V extends BaseView> {
}
