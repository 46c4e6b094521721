/*
 * Carries an order's price item breakdown with company, personal, overall and service fee totals,
 * all kept as strings.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Only priceItemList may be null, so readers must handle a missing breakdown.
 */
data class OrderPrice(
        /**
         * 价格列表
         */
        val priceItemList: List<PriceItem>?,
        /**
         * 公司总金额
         */
        val totalCompanyAmount: String,
        /**
         * 个人总金额
         */
        val totalPersonalAmount: String,
        /**
         * 总价
         */
        val totalPrice: String,
        /**
         * 手续费总计
         */
        val totalServerFee: String
) : BaseBean()
