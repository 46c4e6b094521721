/*
 * Holds one order number, which may be null.
 */
package com.jallaza.travel.geelytravel.bean


class OrderNoBean(
    var orderNo: String? = null
) : BaseBean()
