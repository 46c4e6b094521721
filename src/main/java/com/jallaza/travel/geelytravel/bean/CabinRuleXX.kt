/*
 * Pairs an untyped allowSign value with a list of CabinRuleXXX entries.
 */
package com.jallaza.travel.geelytravel.bean

data class CabinRuleXX(
    val allowSign: Any,
    val cabinRuleList: List<CabinRuleXXX>
) : BaseBean()
