/*
 * Holds one passenger's seat occupation result with payable amount, payment deadline, payment flag
 * and identifiers, plus an error message.
 */
package com.jallaza.travel.geelytravel.bean

data class Occupy(
        val errorMsg: String,
        val occupyResult: String,//占座结果
        val orderSeq: String,
        val passengerName: String,
        val payAmount: Double,
        val payExpireTime: Long,
        val payFlag: Boolean,
        val payOrderSeq: String,
        val payRecordId: String)
