package com.jallaza.travel.geelytravel.base;

/**
 * Views may override refresh2 (a presenter asks the view to refresh); by default it does nothing.
 */
public interface BaseView {
    default void refresh2() {}
}
