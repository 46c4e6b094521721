package com.jallaza.travel.geelytravel.bean


data class Rule(
    var complianceNum: String = "",
    var ownNum: String = "",
    var ruleDesc: String = "",
    var showDesc: String = ""
) : BaseBean()
