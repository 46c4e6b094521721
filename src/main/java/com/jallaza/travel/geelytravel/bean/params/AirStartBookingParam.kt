/*
 * Mutable request body for starting an air booking. It carries budget ownership, contact details,
 * an order remark and the list of passengers. Strings default to empty and callers set only what
 * they need before sending.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirStartBookingParam : BaseBean() {

    /**
     * 请求参数：空运开启预订请求结构
     */
    var bookingType: String = ""

    /**
     * Read-only, so every request reports the same booking source.
     */
    val bookingSource: String = "APP"

    var mainPassengerCode: String = ""


    var ownerType: String = "" // 预算归属类型

    var ownerCode: String = "" // 预算承担部门/项目id

    var ownerName: String = "" // 预算承担部门/项目名称

    var greenPassFlag: Boolean = false // 是否一卡通出差

    var ownerCompanyCode: String = "" // 预算承担公司code
    var ownerCompanyName: String = "" // 预算承担公司名称

    var ownerSceneCode: String = "" // 预算承担场景
    var ownerSceneName: String = "" // 预算承担场景名称

    var temporaryData: String = ""

    var contactPhone: String = ""
    var contactName: String = ""

    // 订单备注
    var orderRemark: String = ""

    // 乘机人
    val passengerList: MutableList<AirStartBookingPassengerParam> = mutableListOf()

    /**
     * Both flags are vals fixed at false, so no instance can switch on splitting or manual price
     * changes.
     */
    val splitFlag: Boolean = false // 是否开启分流

    val manualFlag: Boolean = false // 人工修价标志

}
