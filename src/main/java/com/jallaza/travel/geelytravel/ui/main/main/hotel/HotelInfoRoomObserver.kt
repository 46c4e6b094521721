/*
 * When a RoomInfo arrives, the loading dialog is dismissed and the rooms go to the activity with
 * the view model's hotelId and check-in date. A null value throws at !!.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.architecture.viewmodel.HotelInfoViewModel
import com.jallaza.travel.geelytravel.bean.RoomInfo
import com.jallaza.travel.geelytravel.net.request.RequestUtils

class HotelInfoRoomObserver(private val viewModel: HotelInfoViewModel, private val activity: HotelInfoActivity) : Observer<RoomInfo> {
    override fun onChanged(t: RoomInfo?) {
        RequestUtils.dismissDialog(activity)
        activity.setOvaryRoomInfo(t!!,viewModel.hotelId,viewModel.checkInDate)
    }
}
