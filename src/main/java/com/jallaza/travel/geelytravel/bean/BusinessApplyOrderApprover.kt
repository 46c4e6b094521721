/*
 * Names one approver of an application, with code, name and level all kept as strings.
 */
package com.jallaza.travel.geelytravel.bean

data class BusinessApplyOrderApprover(
    val approverCode: String,
    val approverLevel: String,
    val approverName: String
)
