/*
 * Notice query with business type and page code fixed to "2", plus flight routes.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirTicketOrderNotice : BaseBean() {

    val businessType: String = "2"
    val pageCode: String = "2" // 机票通知代码
    /**
     * The reference is fixed, so callers add routes to this list in place.
     */
    val flightRoutes: MutableList<FlightRoute> = mutableListOf()

}
