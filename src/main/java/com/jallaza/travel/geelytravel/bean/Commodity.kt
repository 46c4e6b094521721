package com.jallaza.travel.geelytravel.bean

/**
 * A commodity of a flash-sale activity; acticityStatus is set by the screen from the activity.
 */
data class Commodity(
    var commodityCode: String = "",
    var commodityName: String? = null,
    var commodityPicture: String? = null,
    var originalPrice: String? = null,
    var activityPrice: String? = null,
    var acticityStatus: String = ""
) : BaseBean()
