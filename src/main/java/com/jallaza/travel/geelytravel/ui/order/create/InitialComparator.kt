/*
 * Orders CompanyDate items by their initial string with compareValues, where a null initial sorts
 * first.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import com.jallaza.travel.geelytravel.bean.CompanyDate
import java.util.Comparator

class InitialComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        val n1 = (o1 as CompanyDate).initial
        val n2 = (o2 as CompanyDate).initial
        return compareValues(n1, n2)
    }
}
