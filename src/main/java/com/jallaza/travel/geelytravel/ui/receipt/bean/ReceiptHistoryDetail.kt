/*
 * Holds one invoice history record as immutable fields, and the data class generates value
 * equality, copy and destructuring for it.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

/**
 * Only failCause may be null and every other field is non-null, while orderAmount and retries are
 * Strings, so any arithmetic on them needs parsing first.
 */
data class ReceiptHistoryDetail(
    val address: String,
    val bankAccount: String,
    val billingOrderNo: String,
    val businessOrderNos: List<String>,
    val depositBank: String,
    val failCause: String?,
    val invoiceCode: String,
    val invoiceKind: String,
    val invoiceNo: String,
    val invoiceTime: String,
    val notifyEmail: String,
    val orderAmount: String,
    val phone: String,
    val remark: String,
    val resourceType: String,
    val serialNo: String,
    val status: String,
    val statusMsg: String,
    val taxpayerCode: String,
    val telephone: String,
    val titleName: String,
    val titleType: String,
    val userBillingHistoryId: String,
    val retries: String,
    val userCode: String,
    val userName: String,
)
