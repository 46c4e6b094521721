/*
 * Holds an order submission result: message, success flag, order number and travelers string.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.BaseBean

data class OrderResponse(
    val message: String,
    val orderFlag: Boolean,
    val orderNo: String,
    val travelers: String
):BaseBean()
