/*
 * Names one approver by code and name, with a numeric approval level.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

data class Approver(
    val approverCode: String,
    val approverLevel: Int,
    val approverName: String
): Serializable
