package com.jallaza.travel.geelytravel.bean


/** One hotel search keyword (a landmark, business area, hotel ...): its name, id, type and position. */
data class KeywordInfoBean(
    var keywordName: String? = null,
    var keywordId: String? = null,
    var type: String? = null,
    var lat: String? = null,
    var lng: String? = null
) : BaseBean()
