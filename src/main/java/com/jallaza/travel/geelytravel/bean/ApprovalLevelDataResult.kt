package com.jallaza.travel.geelytravel.bean


data class ApprovalLevelDataResult(
    var verifyPersons: List<VerifyPerson> = emptyList(),
    var userName: String = "",
    var level: String = "",
    var levelName: String = ""
) : BaseBean()
