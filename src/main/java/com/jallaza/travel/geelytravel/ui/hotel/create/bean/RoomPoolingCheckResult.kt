/*
 * Data holder for one room id: price, per-person price and compliance as strings, plus a boolean
 * complementType.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.BaseBean

data class RoomPoolingCheckResult(
    val complementType: Boolean,
    val compliance: String,
    val personPrice: String,
    val price: String,
    val roomId: String
) : BaseBean()
