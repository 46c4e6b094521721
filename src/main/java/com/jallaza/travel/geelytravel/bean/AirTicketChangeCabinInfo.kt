/*
 * Describes one cabin option offered when changing an air ticket, and can act both as a list item
 * for a multi-type adapter and as a Serializable value.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * Java serialization succeeds only if the values held in the fields typed Any are themselves
 * serializable.
 */
data class AirTicketChangeCabinInfo(
    val accountCode: Any,
    val agreementFlag: Boolean,
    val allFee: Any,
    val available: String,
    val baseCost: Any,
    val basePrice: String,
    val cabinClass: String,
    val cabinClassName: String,
    val cabinRule: Any,
    val cabinSign: String,

//    经济舱/公务舱/头等舱子编码

//    B 经济舱 R 头等舱 I 公务舱
    val cabinType: String,
    val cnTax: String,
    val complianceFlag: Boolean,
    val consignBaggageFlag: Boolean,
    val consignBaggageValue: Any,
    val discount: Int,
    val endorsement: Any,
    val gqFee: Any,
    val officeCodeList: Any,
    val publishAmount: Any,
    val subCabinType: Any,
    val supplyChannel: String,
    val tagList: Any,
    val ticketTime: Any,
    val upgradeFee: String,
    val vendorData: Any,
    val vendorReissueData: Any,
    val violationAbleFlag: Boolean,
    val yqTax: String
) : MultiItemEntity, Serializable {
    /**
     * Every instance reports item type 1, so the adapter gives all of them one layout.
     */
    override fun getItemType() = 1
}
