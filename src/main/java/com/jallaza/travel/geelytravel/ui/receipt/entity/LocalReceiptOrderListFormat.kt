/*
 * Turns a flat invoice history list into a display list grouped by month. Each distinct month key
 * taken from invoiceTime yields a title entity, followed by that month's records converted to
 * LocalReceiptHistoryDetail. The first pass collects the keys, and the second pass rescans the
 * whole input once for each key.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptHistoryDetail
import com.jallaza.travel.geelytravel.utils.DateUtils

/**
 * 按开票时间分组，每组前插入一个标题项
 */
object LocalReceiptOrderListFormat {

    fun formatReceiptHistoryData(list: List<ReceiptHistoryDetail>): List<MultiItemEntity> {
        val finalList = mutableListOf<MultiItemEntity>()

        val map: MutableMap<String, ArrayList<ReceiptHistoryDetail>> = mutableMapOf()

        // mutableMapOf keeps insertion order, so months follow their first appearance. For
        // example, records in months A, B, A give title A, record 1, record 3, title B, record 2.
        list.forEach {
            val key = DateUtils.instance.formatMonth(it.invoiceTime)
            val arrayList = arrayListOf<ReceiptHistoryDetail>()
            map[key] = arrayList
        }

        map.entries.forEach { entry ->
            finalList.add(LocalReceiptHistoryOrderCreateTime(entry.key))

            list.forEach {
                if (entry.key == DateUtils.instance.formatMonth(it.invoiceTime)) {
                    // A null failCause becomes an empty string because the row's field is
                    // non-null. An empty input returns an empty list.
                    val detail = LocalReceiptHistoryDetail(it.address, it.bankAccount,
                            it.billingOrderNo, it.businessOrderNos
                            , it.depositBank, it.failCause ?: "",
                            it.invoiceCode, it.invoiceKind, it.invoiceNo,
                            it.invoiceTime, it.notifyEmail, it.orderAmount
                            , it.phone, it.remark, it.resourceType,
                            it.serialNo, it.status, it.statusMsg,
                            it.taxpayerCode, it.telephone, it.titleName,
                            it.titleType, it.userBillingHistoryId,
                            it.retries, it.userCode, it.userName)
                    finalList.add(detail)
                }
            }
        }

        return finalList
    }


}
