/*
 * The collected hotels of one city: a HotelCollectBean list and the city name.
 */
package com.jallaza.travel.geelytravel.bean


data class CollectBean(
    var hotelListResponses: List<HotelCollectBean>? = null,
    var cityName: String? = null
) : BaseBean()
