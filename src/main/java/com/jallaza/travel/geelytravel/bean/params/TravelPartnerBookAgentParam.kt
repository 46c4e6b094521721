/*
 * Bundles travel partner entries with a type and an order business code for a booking request.
 */
package com.jallaza.travel.geelytravel.bean.params

class TravelPartnerBookAgentParam {

    var travelPartnerList: MutableList<TravelPartnerInfoParam> = mutableListOf()
    var type: String = ""
    var orderBusinessCode: String = ""
}
