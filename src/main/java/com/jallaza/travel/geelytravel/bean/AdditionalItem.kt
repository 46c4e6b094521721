/*
 * One additional charge item on an order; each field has a default, with the price total
 * defaulting to 0.0.
 */
package com.jallaza.travel.geelytravel.bean


data class AdditionalItem(
    var additionalPayType: String = "",
    var additionalTypeName: String = "",
    var additionalSellPriceTotal: Double = 0.0,
    var type: String = "",
    var name: String = "",
    var description: String = ""
) : BaseBean()
