/*
 * Listener with one method for a confirm action and one for a cancel action.
 */
package com.jallaza.travel.geelytravel.widget;

public interface ActionCallback {
     void onConfirm();
     void onCancel();
}
