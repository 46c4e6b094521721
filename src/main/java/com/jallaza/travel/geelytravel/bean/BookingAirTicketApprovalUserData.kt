package com.jallaza.travel.geelytravel.bean

/**
 * 审批人信息
 * */
data class BookingAirTicketApprovalUserData(
    val account: String,
    val accountInfo: String,
    val isDelete: String,
    val mailBox: String,
    val name: String,
    val nickName: String,
    val originalApproverCode: String,
    val phoneNumber: String,
    val userCode: String
) : BaseBean()
