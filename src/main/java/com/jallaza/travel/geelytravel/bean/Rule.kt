/*
 * One medal rule: complianceNum, ownNum and two description strings.
 */
package com.jallaza.travel.geelytravel.bean


data class Rule(
    var complianceNum: Int = 0,
    var ownNum: Int = 0,
    var ruleDesc: String = "",
    var showDesc: String = ""
) : BaseBean()
