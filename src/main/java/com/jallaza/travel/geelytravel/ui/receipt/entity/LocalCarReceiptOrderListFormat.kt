/*
 * Builds the car-order list in the same header-then-orders shape as the air-ticket formatter and
 * reuses its order row type. Here createTime is already an epoch-millisecond string, so it is
 * converted with toLong directly, and a non-numeric value throws NumberFormatException. Empty
 * input yields an empty list.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

import com.jallaza.travel.geelytravel.ui.receipt.bean.AddressInfoList
import com.jallaza.travel.geelytravel.ui.receipt.bean.CarReceiptOderDetail
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.tencent.mm.opensdk.utils.Log

/**
 * 用车实体转换
 */
object LocalCarReceiptOrderListFormat {

    /**
     * 数据赋值，转换成本地定义的实体类
     */
    fun formatCarTickList(aitTickList: List<CarReceiptOderDetail>): List<BaseMultiItemEntity> {
        val localCarReceiptOderList: MutableList<BaseMultiItemEntity> = mutableListOf()
        //利用LinkedHashMap进行分组存放
        val itemData: MutableMap<String, ArrayList<CarReceiptOderDetail>> = LinkedHashMap(aitTickList.size)
        aitTickList.forEach {
            itemData[
                DateUtils.millisToDate(
                    it.createTime.toLong(),
                    "yyyy年MM月"
                )
            ] = arrayListOf()
        }
        //循环key值
        itemData.entries.forEach {
            //往父数据里放数据，只放置创建时间
            localCarReceiptOderList.add(LocalReceiptOrderCreateTime().apply { createTime = it.key })
            //找到对应的子
            aitTickList.forEach { list ->
                if (it.key == DateUtils.millisToDate(
                        list.createTime.toLong(),
                        "yyyy年MM月"
                    )
                ) {
                    //赋值进列表
                    localCarReceiptOderList.add(
                        LocalAirTicketReceiptOrderEntity().apply {
                            orderSeq = list.orderSeq
                            createTime = list.createTime
                            // Car orders have no separate order time, so the creation millis fill
                            // both fields and the status is left empty.
                            orderTime = list.createTime
                            orderStatus = ""
                            payMoney = list.paymentPerson
                            // The departure and arrival landmarks become a single address entry,
                            // giving the row the same address-list shape as an air-ticket order.
                            addressInfoList = mutableListOf(
                                AddressInfoList(
                                    list.departureLandMark, list.arrivalLandMark
                                )
                            )
                        }
                    )
                }
            }
        }
        Log.i("TAG_集合大小", localCarReceiptOderList.size.toString())
        return localCarReceiptOderList
    }
}
