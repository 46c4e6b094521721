/*
 * Holds one cabin's pricing, tax, rule, tag and vendor fields from an air-ticket booking detail as
 * an immutable data class extending BaseBean.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Data-class equality, hashCode, copy and toString cover every constructor field; only
 * consignBaggageValue and subCabinType may be null, the Any-typed fields accept any non-null
 * value, and amounts stay strings.
 */
data class BookingAirTicketDetailCabinInfo(
    val accountCode: Any,
    val agreementFlag: Boolean,
    val allFee: Any,
    val available: String,
    val baseCost: String,
    val basePrice: String,
    val cabinClass: String,
    val cabinClassName: String,
    val cabinRule: CabinRule,
    val cabinSign: String,
    val cabinType: String,
    val cnTax: String,
    val complianceFlag: Boolean,
    val consignBaggageFlag: Boolean,
    val consignBaggageValue: String?,
    val discount: Int,
    val endorsement: String,
    val gqFee: Any,
    val officeCodeList: List<String>,
    val publishAmount: String,
    val subCabinType: String?,
    val supplyChannel: String,
    val tagList: List<AirTicketTag>,
    val ticketTime: String,
    val upgradeFee: Any,
    val vendorData: String,
    val vendorReissueData: Any,
    val violationAbleFlag: Boolean,
    val yqTax: String
) : BaseBean()
