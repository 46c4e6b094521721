/*
 * Builds the hotel-order list from a paged response: month header rows, each followed by that
 * month's orders in input order, with the month keys ordered by first appearance. createTime is an
 * epoch-millisecond string converted with toLong, so a non-numeric value throws.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

import com.jallaza.travel.geelytravel.ui.receipt.bean.HotelReceiptListOrderBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptHotelDetail
import com.jallaza.travel.geelytravel.utils.DateUtils

/**
 * 酒店实体转换
 */
object LocalHotelReceiptOrderListFormat{

    /**
     * 数据赋值，转换成本地定义的实体类
     */
    fun formatHotelReceiptList(hotelEntity: HotelReceiptListOrderBean):List<BaseMultiItemEntity>{
        val localCarReceiptOderList:MutableList<BaseMultiItemEntity> = mutableListOf()
        //利用LinkedHashMap进行分组存放
        val itemData :MutableMap<String,ArrayList<ReceiptHotelDetail>> = LinkedHashMap(hotelEntity.total)
        val hotelReceiptBeanList = hotelEntity.list
        hotelReceiptBeanList.forEach {
            itemData[
                    DateUtils.millisToDate(it.createTime.toLong(), "yyyy年MM月")] = arrayListOf()
        }

        //循环key值
        itemData.entries.forEach {
            //往父数据里放数据，只放置创建时间
            localCarReceiptOderList.add(LocalReceiptOrderCreateTime().apply { createTime = it.key })
            //找到对应的子
            hotelReceiptBeanList.forEach { list->
                if (it.key == DateUtils.millisToDate(list.createTime.toLong(),
                        "yyyy年MM月")){
                    //赋值进列表
                    localCarReceiptOderList.add(
                        LocalHotelReceiptOrderEntity().apply {
                            orderSeq = list.orderSeq
                            createTime = list.createTime
                            checkInDate = list.checkInDate
                            checkOutDate = list.checkOutDate
                            count = list.count
                            hotelName = list.hotelName
                            // personDisplayAmount is converted with toString to fit the shared
                            // string field payMoney.
                            payMoney = list.personDisplayAmount.toString()
                        }
                    )
                }
            }
        }
        return localCarReceiptOderList
    }
}
