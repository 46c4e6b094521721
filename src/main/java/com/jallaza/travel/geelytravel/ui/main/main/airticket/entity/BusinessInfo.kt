package com.jallaza.travel.geelytravel.ui.main.main.airticket.entity

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * Every field defaults to an empty string, never null.
 */
class BusinessInfo : BaseBean() {
    var sourceType: String = ""
    var tripApplicationId: String = ""
    var applicationNo: String = ""
    var source: String = ""
    var tripName: String = ""
    /** The application's name (the trip manager names it so). */
    var applicationName: String
        get() = tripName
        set(value) { tripName = value }
}
