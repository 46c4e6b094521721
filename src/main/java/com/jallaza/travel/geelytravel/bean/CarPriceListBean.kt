/*
 * One car type price option. isSelected marks the choice, compliance is an Int, and price and
 * vendorData stay strings.
 */
package com.jallaza.travel.geelytravel.bean


data class CarPriceListBean(
    var carTypeName: String = "",
    var compliance: Int = 0,
    var isSelected: Boolean = false,
    var price: String = "",
    var carTypeCode: String = "",
    var cityCode: String = "",
    var serverLevel: String = "",
    var vendorData: String = ""
) : BaseBean()
