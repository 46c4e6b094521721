package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A car ride in the itinerary calendar (item type 3); orderType "3" is a pick-up, "4" a drop-off.
 */
data class CarItinerarys(
    var itineraryId: String = "",
    var originTime: Long? = null,
    var orderType: String? = null,
    var cityName: String? = null,
    var originName: String? = null,
    var arrivalName: String? = null
) : BaseBean(), MultiItemEntity {
    override fun getItemType(): Int = 3
}
