/*
 * Immutable holder for a trip history request: the requested trips, passenger strings, an optional
 * change date and optional numeric departure-range bounds.
 */
package com.jallaza.travel.geelytravel.bean

import java.util.Date

data class HistoryRequestTripBean(
    /*申请的行程集合*/
    val requestTripList : List<OrderActionInfoBean>,
    /*乘机人集合*/
    val passengerList: List<String>,
    /*改签日期*/
    val changeTripDate: Date?,
    /*出发日期起止*/
    val departDateStart: Long?,
    val departDateEnd: Long?
) : BaseBean()
