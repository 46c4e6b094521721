/*
 * Sorts AirTicket items by their first sub-item's discountAmount, smallest first; every ticket
 * needs at least one sub-item.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.AirTicket

/**
 *功能 SubItem 折扣的升序比较器
 */
class SubItemDiscountAscComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as AirTicket).subItems[0].discountAmount, (b as AirTicket).subItems[0].discountAmount)
}
