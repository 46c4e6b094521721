/*
 * Shows a dialog that lists the given SegmentInfo entries through
 * AirTicketOrderDetailPassengerTripInfoAdapter. newInstance stores the list as a Serializable
 * argument, initData reads it back and hands it to the adapter, and a tap on containerLayout
 * dismisses the dialog.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.bean.SegmentInfo
import com.jallaza.travel.geelytravel.databinding.DialogAirTicketOrderDetailPassengerTicketInfoLayoutBinding
import com.jallaza.travel.geelytravel.ui.order.detail.adapter.AirTicketOrderDetailPassengerTripInfoAdapter
import com.jallaza.travel.geelytravel.widget.layoutmanager.DefaultMinHeightMeasureLinearLayoutManager
import v0.a_2
import java.io.Serializable

class AirTicketOrderDetailPassengerTicketInfoDialogFragment :
    BaseDialogVBFragment<DialogAirTicketOrderDetailPassengerTicketInfoLayoutBinding>() {

    private val passengerTripInfoAdapter = AirTicketOrderDetailPassengerTripInfoAdapter()

    companion object {

        fun newInstance(segmentInfoList: List<SegmentInfo>): AirTicketOrderDetailPassengerTicketInfoDialogFragment {
            val bundle = Bundle()
            // The cast succeeds only if the list passed in is itself Serializable, such as an
            // ArrayList; otherwise it throws ClassCastException here.
            bundle.putSerializable("segmentInfoList", segmentInfoList as Serializable)
            val fragment = AirTicketOrderDetailPassengerTicketInfoDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getWindowBuild(): a_2 {
        val build = super.getWindowBuild()
        build.run {
            // WRAP_CONTENT and Gravity.BOTTOM are passed to the window builder returned by the
            // base class.
            o(ViewGroup.LayoutParams.WRAP_CONTENT)
            n(Gravity.BOTTOM)
        }
        return build
    }

    override fun initView() {
        viewBinding.passengerList.adapter = passengerTripInfoAdapter
        viewBinding.passengerList.layoutManager =
            DefaultMinHeightMeasureLinearLayoutManager(
                requireActivity(),
                0.8f
            )
    }

    @Suppress("UNCHECKED_CAST")
    override fun initData() {
        // The list comes back as newInstance wrote it; a dialog created any other way has no
        // arguments, and this non-null cast throws.
        val segmentInfoList = arguments?.getSerializable("segmentInfoList") as MutableList<SegmentInfo>
        passengerTripInfoAdapter.setNewData(segmentInfoList)
    }

    override fun initListener() {
        viewBinding.containerLayout.setOnClickListener {
            dismiss()
        }
    }

}
