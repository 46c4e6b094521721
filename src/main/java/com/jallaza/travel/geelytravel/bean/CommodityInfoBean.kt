package com.jallaza.travel.geelytravel.bean

/**
 * The commodities of a flash-sale activity and its title and time span.
 */
data class CommodityInfoBean(
    var activityTitle: String? = null,
    var activitySubtitle: String? = null,
    var startTime: String = "",
    var endTime: String = "",
    var commodityList: List<Commodity>? = null,
    var hasShowEndPhoto: String? = null,
    var endPhotoUrl: String? = null
) : BaseBean()
