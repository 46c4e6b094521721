/*
 * One approval level: its number and name, an optional user name and a VerifyPerson list.
 */
package com.jallaza.travel.geelytravel.bean


data class ApprovalLevelDataResult(
    var verifyPersons: List<VerifyPerson> = emptyList(),
    var userName: String? = null,
    var level: Int = 0,
    var levelName: String = ""
) : BaseBean()
