package listener

import com.jallaza.travel.geelytravel.ui.hotel.create.bean.PartCheckInUserInfoTemp

/**
 * A room's guest rows (SelectReserveUserInfoAdapter) tell their room (HotelReserveUserInfoAdapter) that a guest slot was
 * emptied (the guest's name cleared or put back into editing; needRefreshRoom: recheck the room) or filled with a typed
 * name. The rows call onEditStateChanged / onUserInfoChanged; the room answers as onUserRemoved / onUserSet.
 */
interface OnSelectUserChangedListener {
    fun onUserRemoved(position: Int, needRefreshRoom: Boolean)

    fun onUserSet(position: Int, userInfo: PartCheckInUserInfoTemp)

    fun onEditStateChanged(position: Int, needRefreshRoom: Boolean) = onUserRemoved(position, needRefreshRoom)

    fun onUserInfoChanged(position: Int, userInfo: PartCheckInUserInfoTemp) = onUserSet(position, userInfo)
}
