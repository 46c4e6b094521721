package com.jallaza.travel.geelytravel.base;

/**
 * Views implement refresh2, the one callback this contract requires.
 */
public interface BaseView {
    void refresh2();
}
