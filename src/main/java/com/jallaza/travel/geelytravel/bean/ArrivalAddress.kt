/*
 * A named address with nullable Double latitude and longitude.
 */
package com.jallaza.travel.geelytravel.bean


class ArrivalAddress(
    var name: String? = null,
    var address: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) : BaseBean()
