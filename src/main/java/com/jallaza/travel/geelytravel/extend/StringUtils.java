package com.jallaza.travel.geelytravel.extend;

public final class StringUtils {
    public static final boolean isNotEmpty(String s) {
        // Null and zero length both count as empty; a string of only spaces counts as not empty.
        return !(s == null || s.length() == 0);
    }
}
