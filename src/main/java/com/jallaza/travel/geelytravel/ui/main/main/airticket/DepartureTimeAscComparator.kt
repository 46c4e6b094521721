/*
 * Sorts AirTicket items by departure dateTime, earliest first; a null time sorts first.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.jallaza.travel.geelytravel.bean.AirTicket

/**
 *功能离港时间的升序比较器
 */
class DepartureTimeAscComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as AirTicket).departureAirport.dateTime, (b as AirTicket).departureAirport.dateTime)
}
