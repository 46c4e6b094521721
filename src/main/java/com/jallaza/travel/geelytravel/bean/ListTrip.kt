package com.jallaza.travel.geelytravel.bean

/**
 * One page of my itineraries: the days (with their flights, hotels, trains and cars) in date order.
 */
class ListTrip(
    var list: List<ListTripBean> = emptyList()
) : BaseBean()
