/*
 * Handles a pick from the arrival-time dialog. It stores the chosen time text and its numeric form
 * on the activity's order parameters, shows the text, recomputes hold-time visibility from the
 * booking's pay type and hold time plus the pick's timelimit, then closes the dialog.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import com.jallaza.travel.geelytravel.ui.hotel.ArrivalHotelTimeDialogFragment
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CreateHotelRoomShareOrderDetailBean

/**
 * @desc 选择到店时间回调
 */
private class ArrivalTimeSelectListener(
    private val activity: CreateHotelRoomShareOrderActivity,
    private val bean: CreateHotelRoomShareOrderDetailBean,
    private val fragment: ArrivalHotelTimeDialogFragment
) : ArrivalHotelTimeDialogFragment.OnArrivalTimeSelectListener {
    override fun onArrivalTimeSelected(
        selectTime: String,
        selectTimeNum: String,
        currentDay: Boolean,
        timelimit: Int
    ) {
        // Both forms are kept: arrivalTime holds the display text and arrivalTimeNum holds
        // selectTimeNum.
        activity.orderParamDetail.arrivalTime = selectTime
        activity.orderParamDetail.arrivalTimeNum = selectTimeNum
        activity.binding.tvArrivalTime.text = selectTime
        // Visibility is worked out from the time just picked.
        activity.applyHoldTimeVisibility(
            bean.payType,
            bean.hotelBookingInfo.holdTime,
            timelimit,
            bean.hotelBookingInfo.holdTimeInteger
        )
        fragment.dismiss()
    }
}
