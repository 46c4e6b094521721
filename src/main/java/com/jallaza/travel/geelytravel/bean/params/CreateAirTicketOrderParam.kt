/*
 * Request fields for creating an air-ticket order. Every string starts empty, both flags start
 * false, and both lists start empty until the caller fills them.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * recipientCodeList is a val, so codes must be added to its existing list, while passengerList can
 * be reassigned.
 */
class CreateAirTicketOrderParam : BaseBean() {
    /**
     * 订单编码
     */
    var orderSeq: String = ""

    /**
     * 联系人编码
     */
    var contactCode: String = ""

    /**
     * 联系人
     */
    var contactName: String = ""

    /**
     * 联系人电话
     */
    var contactPhone: String = ""

    /**
     * 订单备注
     */
    var orderRemark: String = ""

    /**
     * 绿色通道标识
     */
    var greenPassFlag: Boolean = false

    /**
     * 是否代订标识
     */
    var bookAgentFlag: Boolean = false

    /**
     * 乘机人列表
     */
    var passengerList: MutableList<AirTicketPassengerParam> = arrayListOf()

    /**
     * 接收人code列表
     */
    val recipientCodeList: MutableList<String> = arrayListOf()
}
