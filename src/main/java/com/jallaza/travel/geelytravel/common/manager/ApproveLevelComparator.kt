/*
 * Orders approval levels ascending by subtracting the second from the first.
 */
package com.jallaza.travel.geelytravel.common.manager

object ApproveLevelComparator : Comparator<Int> {
    override fun compare(o1: Int, o2: Int): Int {
        return o1 - o2
    }
}
