/*
 * Check-in code, stay dates as Long and scene id for a hotel collect request, all nullable.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class HotelCollectParam(
    var checkInCode: String? = null,
    var checkInDate: Long? = null,
    var checkOutDate: Long? = null,
    var sceneId: Long? = null
) : BaseBean()
