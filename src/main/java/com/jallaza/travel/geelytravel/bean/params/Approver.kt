/*
 * Immutable approver record whose level is a Double; as a data class, equality compares all four
 * fields.
 */
package com.jallaza.travel.geelytravel.bean.params

data class Approver(
    val approverCode: String,
    val approverLevel: Double,
    val approverName: String,
    val originalApproverCode: String
)
