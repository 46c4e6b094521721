/*
 * Abstract base for flight trip application list items, holding the applicant, flight budget, time
 * and destination fields. Every property has a default, so subclasses need no constructor
 * arguments. The start and end times are the only nullable fields.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

abstract class BaseTripApplication : MultiItemEntity, Serializable {

    /**
     * 是否一起出差
     */
    var isTogetherBusiness: Boolean = false // 是否一起出差

    /**
     * 申请单ID
     */
    var tripApplicationId: String = ""
    /**
     * An Int here, unlike the String field of the same name in BaseHotelTripApplicationBean.
     */
    var tripApplicationType: Int = 0
    /**
     * 出差人
     */
    var employeeName: String = ""

    /**
     * 机票预算金额
     */
    var flightBudgetAmount: String = ""
    /**
     * 可用金额
     */
    var flightBudgetAmountRemain: String = ""

    /**
     * 币种
     */
    var currencyType: String = ""

    var tripApplicationIdTitle: String = ""
    /**
     * 申请单标题
     */
    var tripApplicationTitle: String = ""

    /**
     * 开始时间
     */
    var startTime: String? = ""
    /**
     * 结束时间
     */
    var endTime: String? = ""

    /**
     * 出发时间
     */
    var earliestDepartureTime: String = ""

    /**
     * 申请时间(毫秒数)
     */
    var applyDateTime: Long = 0

    /**
     * 差旅意图标题
     */
    var titleRemark: String = ""

    var source: String = ""
    var sourceType: String = ""

    /**
     * Read-only with an empty default, so Kotlin code cannot reassign it as it can the var fields
     * above.
     */
    val validDateTime: String = ""
    /**
     * 目的地城市代码
     */
    val travelCityCodes: String = ""
    /**
     * 目的地城市名称
     */
    val travelCityNames: String = ""
}
