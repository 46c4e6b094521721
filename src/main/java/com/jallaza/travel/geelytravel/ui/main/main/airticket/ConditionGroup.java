/*
 * Mutable holder for one titled group of FilterState items and a count; each setter stores
 * whatever it is given, null included.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket;

import java.util.List;

public final class ConditionGroup {
    private List<FilterState> items;
    /**
     * Set on its own through setCount; nothing here ties it to the size of items, so callers keep
     * the two in step.
     */
    private int count;
    private String title;

    public final List<FilterState> getItems() {
        return this.items;
    }

    public final void setItems(List<FilterState> items) {
        this.items = items;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    // No-op
    public final void resetCount(int count) {
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
