/*
 * Holds the window settings a dialog asks for: size, gravity, margins, cancel and touch behaviour,
 * dimming, full screen, and whether sizes are proportions. A caller such as a dialog fragment
 * creates one, changes only what differs from the defaults, and returns it for the dialog to read
 * through the getters. Most setters return nothing; setFocusable, widthProportion and
 * heightProportion return the builder so they can be chained.
 */
package com.jallaza.travel.geelytravel.common.builder;

import android.view.Gravity;
import android.view.ViewGroup;

public final class WindowBuilder {
    /**
     * Both sizes default to MATCH_PARENT, so an untouched builder describes a window that fills
     * its parent.
     */
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;
    private int right = 0;
    private int bottom = 0;
    private int left = 0;
    private int top = 0;
    /**
     * Defaults make the window cancelable, focusable, dimmed behind and dismissible by an outside
     * touch; callers switch these off one by one, as the refund notice dialog does for cancel and
     * outside touch.
     */
    private boolean cancelable = true;
    private int gravity = Gravity.CENTER;
    private boolean outsideTouchable = true;
    private boolean focusable = true;
    private boolean dimBehind = true;
    private boolean canceledOnTouchOutside = true;
    private boolean fullScreen = false;
    /**
     * Both proportion flags start off, so width and height are taken as plain layout values until
     * widthProportion or heightProportion is set.
     */
    private boolean widthProportion = false;
    private boolean heightProportion = false;

    /**
     * Takes a pixel size or a LayoutParams constant such as MATCH_PARENT (-1) or WRAP_CONTENT
     * (-2).
     */
    public final void setWidth(int value) {
        width = value;
    }

    public final void setHeight(int value) {
        height = value;
    }

    public final void setCancelable(boolean cancel) {
        cancelable = cancel;
    }

    public final WindowBuilder setFocusable(boolean flag) {
        focusable = flag;
        return this;
    }

    /**
     * Expects android.view.Gravity flags; the default is CENTER.
     */
    public final void setGravity(int value) {
        gravity = value;
    }

    public final int getGravity() {
        return gravity;
    }

    public final void setOutsideTouchable(boolean value) {
        outsideTouchable = value;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getRight() {
        return left;
    }

    public final int getLeft() {
        return right;
    }

    public final int getTop() {
        return top;
    }

    public final int getBottom() {
        return bottom;
    }

    public final boolean isCancelable() {
        return cancelable;
    }

    public final boolean isFocusable() {
        return focusable;
    }

    public final boolean isDimBehind() {
        return dimBehind;
    }

    public final boolean isOutsideTouchable() {
        return outsideTouchable;
    }

    /**
     * Whether a touch outside the dialog window dismisses it (Dialog.setCanceledOnTouchOutside).
     */
    public final void setCanceledOnTouchOutside(boolean value) {
        canceledOnTouchOutside = value;
    }

    public final boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    /**
     * Whether the content behind the window is dimmed (WindowManager.LayoutParams.FLAG_DIM_BEHIND).
     */
    public final void setDimBehind(boolean value) {
        dimBehind = value;
    }

    /**
     * Whether the window is laid out over the whole screen, status bar included.
     */
    public final boolean getFullScreen() {
        return fullScreen;
    }

    public final void setFullScreen(boolean value) {
        fullScreen = value;
    }

    /**
     * When set, a positive width (or height) is a percentage of the screen's; MATCH_PARENT and
     * WRAP_CONTENT stay as they are.
     */
    public final WindowBuilder widthProportion(boolean value) {
        widthProportion = value;
        return this;
    }

    public final boolean isWidthProportion() {
        return widthProportion;
    }

    public final WindowBuilder heightProportion(boolean value) {
        heightProportion = value;
        return this;
    }

    public final boolean isHeightProportion() {
        return heightProportion;
    }
}
