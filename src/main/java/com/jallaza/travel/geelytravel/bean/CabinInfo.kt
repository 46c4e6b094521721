/*
 * One cabin of an AirTicket, listed as a sub item of the expandable flight. It holds availability,
 * prices and taxes, the discount, baggage, policy and vendor data, and optional tags.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The prices (basePrice, discountAmount, cnTax, yqTax, minChangePrice) are Doubles, while
 * available, spread and ticketTime stay strings. vendorResData and vendorReissueData are kept as
 * plain text.
 */
data class CabinInfo(
    var available: String = "",
    var agreement: Boolean = false,
    var cabinClassName: String = "",
    var discount: Int = 0,
    var cabinType: String = "",
    var supplyChannel: String? = null,
    var cabinSign: String = "",
    var discountAmount: Double = 0.0,
    var basePrice: Double = 0.0,
    var consignBaggage: Boolean = false,
    var consignBaggageValue: String? = null,
    var vendorResData: String? = null,
    var cabinClass: String = "",
    var cnTax: Double = 0.0,
    var spread: String = "",
    var ticketTime: String = "",
    var yqTax: Double = 0.0,
    var consignBaggageFlag: Boolean = false,
    var minChangePrice: Double = 0.0,
    var policyViolation: Boolean = false,
    var tagList: List<TagList>? = null,
    var vendorReissueData: String = ""
) : BaseBean(), MultiItemEntity {
    /** A cabin is listed under its flight (the flight rows are type 0). */
    override fun getItemType(): Int = 1
}
