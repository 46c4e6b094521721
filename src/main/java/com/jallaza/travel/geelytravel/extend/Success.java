/*
 * Holds one value given at construction, passes null to the None base, and returns it from
 * getValue.
 */
package com.jallaza.travel.geelytravel.extend;

// Holds a present value
public final class Success<T> extends None<T> {
    private final T value;

    public Success(T value) {
        super(null);
        this.value = value;
    }

    public final T getValue() {
        return value;
    }
}
