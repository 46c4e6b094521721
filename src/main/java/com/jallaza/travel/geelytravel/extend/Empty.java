package com.jallaza.travel.geelytravel.extend;

// Singleton standing for an absent value
public final class Empty extends None {
    public static final Empty INSTANCE = new Empty();

    /**
     * The private constructor keeps INSTANCE the only instance, so an identity check against it
     * works.
     */
    private Empty() {
        super(null);
    }
}
