/*
 * Declares one method, refresh, with no arguments and no result.
 */
package com.jallaza.travel.geelytravel.function.view;

public interface Refreshable {
    void refresh();
}
