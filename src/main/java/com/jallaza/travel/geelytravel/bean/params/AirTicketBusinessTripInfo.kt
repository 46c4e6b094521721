/*
 * Links one business-trip id to a voyage index, which defaults to the string "1".
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirTicketBusinessTripInfo: BaseBean() {
    var businessTripId: String = ""
    var voyageIndex: String = "1"
}
