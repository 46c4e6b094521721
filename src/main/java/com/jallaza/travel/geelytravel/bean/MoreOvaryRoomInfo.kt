package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelRoomParentAdapter

/**
 * @Description:  更多 酒店房间跳转
 */
class MoreOvaryRoomInfo : OvaryRoomInfo() {

    /**
     * Rooms grouped under this row; starts empty.
     */
    var moreOvaryRoomInfo: MutableList<OvaryRoomInfo> = mutableListOf()

    /**
     * -1 means no parent position is set yet.
     */
    var parentPosition: Int = -1
    override fun getItemType(): Int {
        // Taking the type from the adapter keeps this row distinct from ordinary rooms.
        return HotelRoomParentAdapter.moreRoomItemType()
    }

}
