/*
 * One remark entry for a passenger, with a title, a source and a value, each empty by default.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirTicketPassengerRemarkParam : BaseBean() {
    var remarkTitle = ""
    var remarkSource = ""
    var remarkValue = ""
}
