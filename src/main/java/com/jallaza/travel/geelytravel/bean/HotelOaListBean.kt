/*
 * Trip applications for a hotel booking, with city and service control values.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelOaListBean(
    var tripApplicationList: List<TripApplicationBean>? = null,
    var hotelTravelCityControl: String = "",
    var serviceControl: Int = 0
) : BaseBean()
