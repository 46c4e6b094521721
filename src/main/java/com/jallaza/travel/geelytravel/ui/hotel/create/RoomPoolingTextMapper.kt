/*
 * Formats one room-pooling check result as a sentence naming the room id, its personPrice and the
 * room's price.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import com.jallaza.travel.geelytravel.ui.hotel.create.bean.RoomPoolingCheckResult

internal object RoomPoolingTextMapper : (RoomPoolingCheckResult) -> CharSequence {
    override fun invoke(result: RoomPoolingCheckResult) =
        "房间${result.roomId}超出差标${result.personPrice}元,当前房间差旅标准${result.price}元"
}
