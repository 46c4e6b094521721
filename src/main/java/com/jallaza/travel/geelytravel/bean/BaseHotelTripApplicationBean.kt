/*
 * Abstract base for hotel trip application list items. It can sit in multi-type lists and be
 * serialized, with every field defaulting to an empty string or zero, and subclasses supply the
 * item type.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

abstract class BaseHotelTripApplicationBean : MultiItemEntity, Serializable {

    /**
     * 申请单ID
     */
    var tripApplicationId: String = ""
    /**
     * Kept as a String here, while the field of the same name in BaseTripApplication is an Int.
     */
    var tripApplicationType: String = ""

    var tripApplicationIdTitle: String = ""

    /**
     * 出差人
     */
    var employeeName: String = ""

    /**
     * 酒店预算金额
     */
    var hotelBudgetAmount: String = ""
    /**
     * 可用金额
     */
    var hotelBudgetAmountRemain: String = ""

    /**
     * 币种
     */
    var currencyType: String = ""

    /**
     * 申请时间(毫秒数)
     */
    var applyDateTime: Long = 0

    var source: String = ""

    var sourceType: String = ""

}
