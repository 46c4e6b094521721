/*
 * Inquiry request body that combines voyage and traveler lists with journey type, company and
 * scene codes.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class InquireOrderParam : BaseBean() {
    /**
     * Both lists are val, so callers fill them in place instead of replacing them.
     */
    val voyageList: MutableList<AirTicketVoyageParam> = mutableListOf()
    var journeyType: String = ""
    val travelerList: MutableList<AirTicketTravelerParam> = mutableListOf()
    var companyCode: String = ""
    var sceneCode: String = ""
}
