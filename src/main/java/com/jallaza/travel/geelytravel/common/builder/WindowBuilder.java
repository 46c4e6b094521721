package com.jallaza.travel.geelytravel.common.builder;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Holds window settings whose defaults give a full-screen, centered, cancelable, dimmed window.
 * Setters change only what callers set.
 */
public final class WindowBuilder {
    /**
     * Sizes default to MATCH_PARENT (-1), a layout sentinel rather than a pixel count.
     */
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * The four offsets have no setters, so they always stay 0.
     */
    private int right = 0;
    private int bottom = 0;
    private int left = 0;
    private int top = 0;
    private boolean cancelable = true;
    private int gravity = Gravity.CENTER;
    private boolean outsideTouchable = true;
    private boolean focusable = true;
    /**
     * No setter exists, so this always reads true.
     */
    private boolean dimBehind = true;

    public final void setWidth(int value) {
        width = value;
    }

    public final void setHeight(int value) {
        height = value;
    }

    public final void setCancelable(boolean cancel) {
        cancelable = cancel;
    }

    /**
     * Only this setter returns the builder for chaining. The others return nothing.
     */
    public final WindowBuilder setFocusable(boolean flag) {
        focusable = flag;
        return this;
    }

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
}
