/*
 * Holds one invoice-history record as non-null strings for a multi-item list, where it is the row
 * shown under a month title. LocalReceiptOrderListFormat builds it from a ReceiptHistoryDetail by
 * passing the fields positionally, so the constructor order must match that call.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 开票历程列表展示数据实体类
 */
data class LocalReceiptHistoryDetail(
        val address: String,
        val bankAccount: String,
        val billingOrderNo: String,
        val businessOrderNos: List<String>,
        val depositBank: String,
        val failCause: String,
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
        val userName: String
) : MultiItemEntity {
    /**
     * Type 1 marks a record row; the title entities return 0, which lets a multi-item adapter tell
     * the two row kinds apart.
     */
    override fun getItemType(): Int {
        return 1
    }
}
