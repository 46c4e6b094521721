/*
 * One traveller's cost in an order: fuel, tax, base price, service fee, allowance, company-paid
 * part and price. Of these, only allowType may be null.
 */
package com.jallaza.travel.geelytravel.bean


data class OrderCostBean(
    var fuel: Double = 0.0,
    var tax: Double = 0.0,
    var allowType: String? = null,
    var basePrice: Double = 0.0,
    var serviceFee: Double = 0.0,
    var allowPrice: Double = 0.0,
    var companyPayPrice: Double = 0.0,
    var price: Double = 0.0,
    var travelName: String = ""
) : BaseBean()
