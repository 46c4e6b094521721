package com.jallaza.travel.geelytravel.ui.main.main.hotel

import com.jallaza.travel.geelytravel.bean.RoomInfo

/**
 * Popup selection callback: invoke forwards the picked index to onItemSelected.
 */
class SetPhysicalRoomInfoListener(
    private val window: PhysicalRoomPopupWindow,
    private val activity: HotelInfoActivity,
    private val position: Int,
    private val info: RoomInfo,
    private val roomName: String
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        onItemSelected(it)
    }

    // expands the room group at the captured position, whatever item was picked
    fun onItemSelected(it: Int) {
        activity.roomParentAdapter.expand(position)
        // The popup closes after the group is expanded.
        window.dismiss()
    }
}
