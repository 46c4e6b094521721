/*
 * A line with its departure and arrival addresses and ids; every field may be null.
 */
package com.jallaza.travel.geelytravel.bean


class Line(
    var usedLine: String? = null,
    var arrivalAddress: ArrivalAddress? = null,
    var departureAddress: DepartureAddress? = null,
    var lineId: String? = null
) : BaseBean()
