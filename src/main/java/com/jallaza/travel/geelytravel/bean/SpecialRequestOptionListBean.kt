package com.jallaza.travel.geelytravel.bean


/**
 * One special request a hotel booking may carry (入住特殊要求), grouped by requestType/requestTypeName.
 * defaultFlag "T" marks a group's "无要求" entry, which the app adds itself.
 */
class SpecialRequestOptionListBean(
    val defaultFlag: String = "F",
    val specialRequestOptionId: String = "",
    val requestType: String = "",
    val requestTypeName: String = "",
    val specialRequestOptionName: String = "",
    var isSelected: Boolean = false
) : BaseBean() {
    val text: String get() = specialRequestOptionName
}
