/*
 * Air ticket search criteria: route city codes, departure date, cabin class, and the linked order
 * and trip ids.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * 机票搜索参数
 */

class SearchAirTicketParam : BaseBean() {
    /**
     * Declared val with no other assignment, so it stays false on every instance.
     */
    val greenPassFlag: Boolean = false
    /**
     * The cabin class defaults to "Y" unless a caller changes it.
     */
    var cabinClass = "Y"
    var departCityCode: String = ""
    var arrivalCityCode: String = ""
    var departDate: String = ""
    var orderSeq: String = ""
    var businessTripId: String = ""
}
