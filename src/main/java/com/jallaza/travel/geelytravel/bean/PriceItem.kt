/*
 * Price breakdown whose amounts, fees and taxes are all kept as strings.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Data-class equality compares these as text, so "10" and "10.0" are unequal.
 */
data class PriceItem(
        val basePrice: String,
        val cnTax: String,
        val companyPrice: String,
        val personalPayRule: String,
        val companyAmount: String,
        val personalAmount: String,
        val priceAmount: String,
        val priceItemName: String,
        val quantity: String,
        val serverFee: String,
        val yqTax: String,
        val differenceList: List<Difference>
) : BaseBean()
