/*
 * Turns the server's air-ticket orders into one flat list for a multi-type adapter: a month header
 * row, then that month's order rows. A first pass collects year-month keys in order of first
 * appearance. A second pass takes each key, scans the whole input and appends the matching orders
 * in input order, so the work grows with months times orders. Empty input yields an empty list.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

import com.jallaza.travel.geelytravel.ui.receipt.bean.AirTicketReceiptOrderBean
import com.jallaza.travel.geelytravel.utils.DateUtils

object LocalAirTicketReceiptOrderListFormat {

    /**
     * 数据赋值，转换成本地定义的实体类
     */
    fun formatAirTickList(aitTickList:List<AirTicketReceiptOrderBean>):List<BaseMultiItemEntity>{
        val localAirTicketReceiptOrderList:MutableList<BaseMultiItemEntity> = mutableListOf()

        //先判断月份了，一个月份区间代表一个数组
        //先放置订单集合的元素
        val itemData :MutableMap<String,ArrayList<AirTicketReceiptOrderBean>> = LinkedHashMap(aitTickList.size)

        //遍历订单
        for (i in aitTickList.indices) {
           // createTime is parsed as yyyy-MM-dd HH:mm:ss and reformatted to a year-month key. A
           // repeated month reassigns its key without moving it, so orders in months A, B, A give
           // keys A then B.
           itemData[ DateUtils.millisToDate(DateUtils.dateToMillis(aitTickList[i].createTime,"yyyy-MM-dd HH:mm:ss").toLong(),
               "yyyy年MM月")] = arrayListOf()
        }
        //循环key值
        itemData.entries.forEach {
            //往父数据里放数据，只放置创建时间
            localAirTicketReceiptOrderList.add(LocalReceiptOrderCreateTime().apply { createTime = it.key })
            //找到对应的子
            for (i in aitTickList.indices){
                if (it.key == DateUtils.millisToDate(DateUtils.dateToMillis(aitTickList[i].createTime,"yyyy-MM-dd HH:mm:ss").toLong(),
                        "yyyy年MM月")){
                    //赋值进列表
                    localAirTicketReceiptOrderList.add(
                        LocalAirTicketReceiptOrderEntity().apply {
                            orderSeq = aitTickList[i].orderSeq
                            createTime = aitTickList[i].createTime
                            // orderTime holds the epoch-millisecond value as a string, while
                            // createTime keeps the server's text format.
                            orderTime = DateUtils.dateToMillis(aitTickList[i].orderTime, "yyyy-MM-dd HH:mm:ss").toString()
                            orderStatus = aitTickList[i].orderStatus?:""
                            payMoney = aitTickList[i].payMoney
                            addressInfoList = aitTickList[i].addressInfoList
                        }
                    )
                }
            }
        }

        return  localAirTicketReceiptOrderList
    }
}
