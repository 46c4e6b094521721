/*
 * Opens an arrival-time picker when a view is clicked and writes the picked time back into the
 * order screen, building the dialog from the activity's order data and booking times.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import android.view.View
import com.jallaza.travel.geelytravel.ui.hotel.ArrivalHotelTimeDialogFragment

internal class ArrivalTimeClickListener(private val activity: CreateHotelOrderActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Both receivers must be non-null, so if the order or the booking-time list is missing the
        // click does nothing.
        activity.mFillOrder?.run {
            activity.bookingTimesList?.run {
                // A null allow price or check-in date is passed as an empty string, and the last
                // argument is the booking-time list from the inner run.
                val arrivalTimeDialogFragment =
                    ArrivalHotelTimeDialogFragment.newInstance(
                        securityDepositStartTime, securityDepositEndTime, payType,
                        allowPrice ?: ""
                        , activity.arrivalTime, hotelBookingInfo?.checkInDate ?: "", this)
                arrivalTimeDialogFragment.show(activity.supportFragmentManager,
                    ArrivalHotelTimeDialogFragment::class.java.simpleName)
                // The callback sets the time, then the pay type read at click time, then the
                // hold-time hint, and closes the dialog last.
                arrivalTimeDialogFragment.setOnSelectItemListener(object :
                    ArrivalHotelTimeDialogFragment.ISelectItemListener {
                    override fun onArrivalTimeSelected(arrivalTime: String
                                                       , arrivalTimeNumber: String, guaranteeStatus: Boolean, holdTime: Int) {
                        activity.setArrivalTime(arrivalTime, arrivalTimeNumber)
                        activity.applyPayType(guaranteeStatus, payType)
                        activity.refreshHoldTimeHint(holdTime)
                        arrivalTimeDialogFragment.dismiss()
                    }
                })
            }
        }
    }
}
