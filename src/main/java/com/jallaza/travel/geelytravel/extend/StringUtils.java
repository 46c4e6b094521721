package com.jallaza.travel.geelytravel.extend;

public final class StringUtils {
    public static final boolean isNotEmpty(String s) {
        // Null and zero length both count as empty; a string of only spaces counts as not empty.
        return !(s == null || s.length() == 0);
    }

    /** True when every value is non-empty in the sense of isNotEmpty. */
    public static final boolean isAllNotEmpty(String... values) {
        for (String s : values) {
            if (!isNotEmpty(s)) return false;
        }
        return true;
    }
}
