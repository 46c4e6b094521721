/*
 * Holds one business-trip approval record: its id and type, approvers, per-level results, and the
 * passenger, reception and SMS notifier, each by code and name.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

/**
 * Java serialization of this class fails unless BusinessApprovalLevelDataResult and ApproverPerson
 * are also Serializable, because both lists are written with it.
 */
data class BusinessTripApprove(val approvalId: Int, val approvalLevelDataResults:List<BusinessApprovalLevelDataResult>, val approvalType: Int, val approverPersons:List<ApproverPerson>, val businessCode: String,val isApproval: String, val notifyType: String,val passengerCode: String, val passengerName: String, val reception: String,val receptionName: String, val smsNotifier: String, val smsNotifierName: String,val type: String, val typeName: String):Serializable
