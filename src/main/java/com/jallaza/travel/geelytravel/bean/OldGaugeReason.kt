package com.jallaza.travel.geelytravel.bean

/**
 * 改签信息
 */
data class OldGaugeReason(
    var tag: String? = null,
    /**
     * 改签理由
     */
    var reason: String? = "",
    /**
     * 改签意愿图片
     */
    var refundImages: List<String> ?,
    /**
     * 改签意愿
     */
    var willType: String? = "",
    /**
     * 意愿码
     */
    var code: String? = ""
) : BaseBean()
