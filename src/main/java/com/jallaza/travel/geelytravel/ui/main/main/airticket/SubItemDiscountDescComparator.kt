/*
 * Sorts AirTicket items by their first sub-item's discountAmount, largest first; each ticket must
 * have at least one sub-item.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.AirTicket

/**
 *功能 SubItem 折扣的降序比较器
 */
class SubItemDiscountDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as AirTicket).subItems[0].discountAmount, (a as AirTicket).subItems[0].discountAmount)
}
