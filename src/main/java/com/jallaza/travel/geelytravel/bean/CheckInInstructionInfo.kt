/*
 * One check-in instruction: its name and content, both empty by default.
 */
package com.jallaza.travel.geelytravel.bean


data class CheckInInstructionInfo(
    var checkInInstructionName: String = "",
    var checkInInstructionContent: String = ""
) : BaseBean()
