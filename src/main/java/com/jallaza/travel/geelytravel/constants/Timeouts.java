/*
 * Holds a shared default timeout of 30, stored as a boxed Long.
 */
package com.jallaza.travel.geelytravel.constants;

public class Timeouts {

    /**
     * 默认超时时长
     */
    public static final Long timeout = 30L;
}
