package com.jallaza.travel.geelytravel.ui.hotel.create

import com.jallaza.travel.geelytravel.ui.hotel.create.bean.RoomPoolingCheckResult

/**
 * Builds one sentence per room from its roomId, personPrice and price.
 */
internal object RoomPoolingTextMapper : (RoomPoolingCheckResult) -> CharSequence {
    override fun invoke(it: RoomPoolingCheckResult) =
        "房间${it.roomId}超出差标${it.personPrice}元,当前房间差旅标准${it.price}元"
}
