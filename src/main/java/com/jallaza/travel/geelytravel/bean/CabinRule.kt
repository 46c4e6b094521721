package com.jallaza.travel.geelytravel.bean

/**
 * 舱位规则信息入口
 * */
data class CabinRule(
    val allowSign: Any,
    val cabinRuleList: List<CabinRuleX>
) : BaseBean()
