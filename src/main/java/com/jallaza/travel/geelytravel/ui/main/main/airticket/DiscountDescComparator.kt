/*
 * Sorts CabinInfo items by discountAmount, largest first, by swapping the operands; null amounts
 * sort last.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.CabinInfo

/**
 *功能折扣的降序比较器
 */
class DiscountDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as CabinInfo).discountAmount, (a as CabinInfo).discountAmount)
}
