package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.OrderRemarkResult

/**
 * Extends a remark with a selected key and value, both defaulting to empty strings.
 */
class SelectOrderRemark : OrderRemarkResult() {
    var selectKey = ""
    var selectValue = ""
    /** "1": the remark is also shown on the travel application (the cost attribution keeps only those) */
    var tripApplicationShowFlag: String? = null
}
