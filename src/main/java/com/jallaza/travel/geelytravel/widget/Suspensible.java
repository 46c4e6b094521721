/*
 * Contract for items that give a suspension tag and say whether it is shown.
 */
package com.jallaza.travel.geelytravel.widget;

public interface Suspensible {
    String getSuspensionTag();

    boolean isShowSuspension();
}
