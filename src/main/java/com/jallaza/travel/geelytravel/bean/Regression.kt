package com.jallaza.travel.geelytravel.bean

/**
 * One refund or change rule of a fare ("0" refund, "1" change; the rule list also holds a "签转"
 * row whose content is "1" allowed / "0" not allowed): its text, fee and time window.
 * showType marks the first row of its group, which shows the group's title.
 */
data class Regression(
    var changeFlag: String = "",
    var fee: String? = null,
    var startTime: Int = 0,
    var changeRuleContent: String = "",
    var startFlag: String = "",
    var endFlag: String = "",
    var endTime: Int = 0
) : BaseBean() {
    var showType: Boolean = false
}
