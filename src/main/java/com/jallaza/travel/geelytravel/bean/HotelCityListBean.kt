package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HotelCityListBean(
    var selectStatus: Boolean = false,
    var continentName: String = "",
    var cityInitial: String = "",
    var cityList: List<City>? = null
) : BaseBean(), MultiItemEntity {
    // a continent's title row of the overseas hotel city grid (ForeignHotelCityInfoAdapter)
    var continentId: String? = null

    override fun getItemType(): Int = 0
}
