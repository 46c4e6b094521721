/*
 * Describes one cabin (fare class) offer in an air-ticket list, with its price, tax, baggage,
 * policy and tag data. It implements MultiItemEntity with a fixed item type of 1, so a
 * multi-layout adapter from the com.chad adapter library gives every cabin row the same view type.
 * Serializable lets instances go through Java serialization.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Many fields are typed Any, so they take whatever the deserializer produces and must be cast
 * before use; prices and taxes are Strings, and only discount is an Int.
 */
data class AirTicketListCabinInfo(
    val accountCode: Any,
    val agreementFlag: Boolean,                     // 是否协议
    val allFee: Any,
    val available: String,
    val baseCost: String,                           // 底价
    val basePrice: String,
    val cabinClass: String,                         // 舱位等级
    val cabinClassName: String,                     // 舱位名称
    val cabinRule: Any,
    val cabinSign: String,
    val cabinType: String,                          // 舱位性质
    val cnTax: String,                              // cn类型税
    val consignBaggageFlag: Boolean,                // 可免费托运行李吗
    val consignBaggageValue: String,                // 免费托运值
    val discount: Int,                              // 折扣
    val endorsement: Any,                           // 签转规定
    val gqFee: Any,                                 // 改签费用
    val officeCodeList: Any,
    val publishAmount: String,
    val policyViolation: Boolean,                   // 是否违规
    val subCabinType: Any,                          // 子舱位类型
    val supplyChannel: String,                      // 供应渠道
    val tagList: List<AirTicketTag>,                // 舱位标签
    val ticketTime: String,                         // 出票时间
    val upgradeFee: Any,                            // 升舱费用
    val vendorData: String,
    val vendorReissueData: Any,
    val yqTax: String                               // yq类型税
) : MultiItemEntity, Serializable {
    // 多布局列表中的分类标记
    override fun getItemType(): Int = 1
}
