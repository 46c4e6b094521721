/*
 * Sorts CabinInfo items by discountAmount, smallest first; a null amount sorts first.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.CabinInfo

/**
 *功能折扣的升序比较器
 */
class DiscountAscComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as CabinInfo).discountAmount, (b as CabinInfo).discountAmount)
}
