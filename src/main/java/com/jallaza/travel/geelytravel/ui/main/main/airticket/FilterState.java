/*
 * Plain mutable bag of filter values: a direct-only flag, a price range, a stop count and an hour
 * window. Setters accept any int without checks, so a minimum above the maximum or an hour outside
 * 0 to 23 is kept as given. Fields start at false and 0 until set.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket;

public final class FilterState {
    private boolean directOnly;
    private int minPrice;
    private int maxPrice;
    private int stopCount;
    /**
     * Paired with startHour below; nothing here orders the two, so callers decide how to read a
     * window that ends before it starts.
     */
    private int endHour;
    private int startHour;

    public final boolean isDirectOnly() {
        return this.directOnly;
    }

    public final int getMinPrice() {
        return this.minPrice;
    }

    public final int getMaxPrice() {
        return this.maxPrice;
    }

    public final int getStopCount() {
        return this.stopCount;
    }

    public final int getEndHour() {
        return this.endHour;
    }

    public final int getStartHour() {
        return this.startHour;
    }

    public final void setDirectOnly(boolean directOnly) {
        this.directOnly = directOnly;
    }

    public final void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public final void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public final void setStopCount(int stopCount) {
        this.stopCount = stopCount;
    }

    public final void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public final void setStartHour(int startHour) {
        this.startHour = startHour;
    }
}
