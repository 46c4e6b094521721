/*
 * Maps a room-share remark to its checkInName, for use as a joinToString transform.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import com.jallaza.travel.geelytravel.ui.hotel.create.bean.RoomShareUserRemakeInfo

internal object RoomShareRemakeTextMapper : (RoomShareUserRemakeInfo) -> CharSequence {
    override fun invoke(remark: RoomShareUserRemakeInfo) = remark.checkInName
}
