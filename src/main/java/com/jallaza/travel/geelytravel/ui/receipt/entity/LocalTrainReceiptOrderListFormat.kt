/*
 * Turns a flat list of train receipt details into a mixed list for a multi-item adapter: one month
 * header entity, then one order entity for each ticket created in that month. A first pass
 * collects month keys in a LinkedHashMap, so headers follow the order in which each month first
 * appears in the input. A second pass rescans the whole input once per header and converts the
 * matching tickets.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

import com.jallaza.travel.geelytravel.ui.receipt.bean.AddressInfoList
import com.jallaza.travel.geelytravel.ui.receipt.bean.TrainReceiptDetail
import com.jallaza.travel.geelytravel.utils.DateUtils

object LocalTrainReceiptOrderListFormat {

    /**
     * Groups the tickets by creation month: each month header is followed by its orders.
     */
    fun formatTrainTickList(aitTickList: List<TrainReceiptDetail>): List<BaseMultiItemEntity> {
        val result = mutableListOf<BaseMultiItemEntity>()
        val tickCreateTimeMap = LinkedHashMap<String, MutableList<TrainReceiptDetail>>(aitTickList.size)
        aitTickList.forEach {
            // Only the keys and their insertion order are used, and a repeated month just resets
            // its empty list. Example: tickets from March, April, March give a March header with
            // tickets 1 and 3, then an April header with ticket 2.
            tickCreateTimeMap[DateUtils.formatTime(it.createTime.toLong(), "yyyy年MM月")] = mutableListOf()
        }
        tickCreateTimeMap.entries.forEach { entry ->
            val tickCreateTime = LocalReceiptOrderCreateTime()
            tickCreateTime.createTime = entry.key
            result.add(tickCreateTime)
            aitTickList.forEach {
                val createTime = DateUtils.formatTime(it.createTime.toLong(), "yyyy年MM月")
                if (entry.key == createTime) {
                    val order = LocalAirTicketReceiptOrderEntity()
                    order.orderSeq = it.orderSeq
                    order.createTime = it.createTime
                    // orderTime and createTime both take the ticket's createTime, and orderStatus
                    // is left empty.
                    order.orderTime = it.createTime
                    order.orderStatus = ""
                    order.payMoney = it.paymentPerson
                    order.addressInfoList = mutableListOf(
                        AddressInfoList(
                            departAirportName = it.fromStationName,
                            arriveAirportName = it.toStationName
                        )
                    )
                    result += order
                }
            }
        }
        return result
    }

}
