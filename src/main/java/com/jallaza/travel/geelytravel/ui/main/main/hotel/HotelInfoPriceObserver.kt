/*
 * Each emitted RoomInfo dismisses the loading dialog and goes to the activity with the view
 * model's check-in and check-out dates. A null emission throws at the !! assertion.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.architecture.viewmodel.HotelInfoViewModel
import com.jallaza.travel.geelytravel.bean.RoomInfo
import com.jallaza.travel.geelytravel.net.request.RequestUtils

class HotelInfoPriceObserver(private val viewModel: HotelInfoViewModel,private val activity: HotelInfoActivity): Observer<RoomInfo> {
    override fun onChanged(physicalRooms: RoomInfo?) {
        RequestUtils.dismissDialog(activity)
        activity.setPhysicalRoomInfo(physicalRooms!!,viewModel.checkInDate,viewModel.checkOutDate)
    }
}
