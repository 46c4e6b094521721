/*
 * Holds trip data for one traveler: a trip number and tag, the traveler's name and code, and a
 * mutable list of that traveler's business trip records.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirTicketTravelerParam : BaseBean() {
    var businessTripNo = ""//出差单号
    var businessTripTag = ""//出差标签
    var travelerName = ""//出行人名称
    var travelerCode = ""//出行人编码
    var businessTripIdList =
        mutableListOf<AirTicketBusinessTripInfo>()//出行人维度出差单信息集合
}
