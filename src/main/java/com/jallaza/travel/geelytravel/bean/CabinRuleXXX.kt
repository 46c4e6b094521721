/*
 * Has the same fields as CabinRuleX: two strings plus untyped Any time, fee and interval values.
 */
package com.jallaza.travel.geelytravel.bean

data class CabinRuleXXX(
    val endTime: Any,
    val feeAmount: Any,
    val feePercent: Any,
    val ruleInterval: Any,
    val ruleText: String,
    val ruleType: String,
    val startTime: Any
) : BaseBean()
