/*
 * One fee line: price, tax flag, check-in date and foreign price.
 */
package com.jallaza.travel.geelytravel.bean


data class FeeInfoBean(
    var hasTax: Boolean = false,
    var price: Double = 0.0,
    var checkInDate: Long = 0L,
    var foreignPrice: String? = null
) : BaseBean()
