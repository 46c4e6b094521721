package com.jallaza.travel.geelytravel.bean

/**
 * 航班的舱位信息
 * */
data class CabinInfoX(
    val accountCode: Any,
    val agreementFlag: Boolean,
    val allFee: Any,
    val available: String, // 是否可预订
    val baseCost: String,
    val basePrice: String, // 机票价
    val cabinClass: String, // 舱位类型，如 公务舱 等
    val cabinClassName: String, // 舱位类型名称
    val cabinRule: CabinRuleXX,
    val cabinSign: String, // 舱位标识 例如 J 等
    val cabinType: String, // 舱位编码，例如 J ，
    val cnTax: String, // CN
    val complianceFlag: Boolean,
    val consignBaggageFlag: Boolean, // 是否允许行李
    val consignBaggageValue: Any,
    val discount: Int, // 折扣数，例如 82
    val endorsement: String,
    val gqFee: Any,
    val officeCodeList: List<String>,
    val publishAmount: String, // 公布舱位价
    val subCabinType: Any,
    val supplyChannel: String, // 供应渠道
    val tagList: List<Any>,
    val ticketTime: String, // 票面的预约出票
    val upgradeFee: Any,
    val vendorData: String,// 供应商数据
    val vendorReissueData: Any,// 供应商改签数据
    val violationAbleFlag: Boolean,
    val yqTax: String // YQ
) : BaseBean()
