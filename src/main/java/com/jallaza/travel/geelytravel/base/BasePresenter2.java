package com.jallaza.travel.geelytravel.base;

/**
 * Ties a presenter to a BaseView type: the view is attached and detached with the screen.
 */
public interface BasePresenter2<V extends BaseView> {
    void attachView(V rootView);

    void detachView();
}
