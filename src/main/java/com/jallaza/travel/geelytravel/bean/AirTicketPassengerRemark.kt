/*
 * Holds one passenger remark with its options and required flag; selectRemark is mutable, nullable
 * and defaults to empty.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketPassengerRemark(
    val remarkTitle: String,
    val remarkValue: String,
    var remarkType: String,
    val remarkOptions: List<String>,
    val requiredFlag: Boolean,
    val remarkSource: String,
    val tripApplicationShowFlag: String,
    var selectRemark: String? = ""
) : BaseBean()
