/*
 * Mutable record of one process-flow step: operator, status, time, reason, type and approval
 * level.
 */
package com.jallaza.travel.geelytravel.bean

data class RoomSharingProcessFlowDetail(
    var operateContent: String,
    var operateStatus: String,
    var operateTime: String,
    var reason: String,
    var type: String,
    var userNameCn: String,
    var approvalLevel: String
)
