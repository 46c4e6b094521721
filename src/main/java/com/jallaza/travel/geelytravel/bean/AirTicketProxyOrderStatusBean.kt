/*
 * Carries an air ticket order's approval, cancel, confirm and pay flags, expiry and current times,
 * total amount and occupy list.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketProxyOrderStatusBean(
    val approvalFlag: Boolean,
    val cancelAbleFlag: Boolean,
    val confirmExpireTime: Long,
    val confirmFlag: Boolean,
    val currentTime: Long,
    val occupyList: List<Occupy>,
    val payExpireTime: Long,
    val payFlag: Boolean,
    val payTotalAmount:Int,
    val resultFlag: String
)
