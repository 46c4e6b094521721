package com.jallaza.travel.geelytravel.bean


/**
 * 证件类型字典项：dictFlag 为 1 的类型可选
 */
class CardTypeBean(
    var dictFlag: Int = 0,
    var dictValue: String? = null,
    var dictValueName: String? = null
) : BaseBean()
