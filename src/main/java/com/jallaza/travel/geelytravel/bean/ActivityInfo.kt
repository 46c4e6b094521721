package com.jallaza.travel.geelytravel.bean

/**
 * A flash-sale activity: banner, rules, code and the web pages of its commodities and orders.
 */
data class ActivityInfo(
    var activityCode: String? = null,
    var activityBanner: String? = null,
    var activityRules: String? = null,
    var commodityDetailUrl: String? = null,
    var orderListUrl: String? = null
) : BaseBean()
