/*
 * Sorts AirTicket items by departure dateTime, latest first, by swapping the operands; null times
 * sort last.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.AirTicket

/**
 *功能离港时间的降序比较器
 */
class DepartureTimeDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as AirTicket).departureAirport.dateTime, (a as AirTicket).departureAirport.dateTime)
}
