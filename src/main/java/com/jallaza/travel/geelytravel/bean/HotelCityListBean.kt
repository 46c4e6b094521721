package com.jallaza.travel.geelytravel.bean


data class HotelCityListBean(
    var selectStatus: Boolean = false,
    var continentName: String = "",
    var cityInitial: String = "",
    var cityList: List<City>? = null
) : BaseBean()
