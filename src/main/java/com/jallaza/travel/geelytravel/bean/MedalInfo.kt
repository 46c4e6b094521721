/*
 * Details of one medal: its name, lit date and counts, both logos, status, and its rules (Rule,
 * each with complianceNum and ownNum).
 */
package com.jallaza.travel.geelytravel.bean


data class MedalInfo(
    var medalName: String = "",
    var lightingDate: Long = 0L,
    var lightingNum: String = "",
    var litPersonNum: String = "",
    var medalLogoBright: String = "",
    var medalLogoDark: String = "",
    var medalStatus: String = "",
    var ruleList: List<Rule> = emptyList()
) : BaseBean()
