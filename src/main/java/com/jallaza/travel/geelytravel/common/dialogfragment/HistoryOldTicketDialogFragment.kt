/*
 * Shows a dismissible full-width dialog with the flight details of an earlier ticket, built from
 * an OrderPlaneBean passed in the fragment arguments. newInstance serializes the bean into a
 * Bundle, and initBundle reads it back. initView binds the header, trip view and button, and
 * initData fills both views from the same bean. The bean and the views are lateinit, so initData
 * needs both initBundle and initView to have run first.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean
import com.jallaza.travel.geelytravel.widget.HistoryOrderTripView
import com.jallaza.travel.geelytravel.widget.OrderFlightHeader
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class HistoryOldTicketDialogFragment : BaseDialogFragment() {

    private lateinit var orderBean: OrderPlaneBean
    private lateinit var flightHeader: OrderFlightHeader
    private lateinit var tripView: HistoryOrderTripView
    private lateinit var sureButton: TextView

    companion object {
        private const val KEY_ORDER_OLD_FLIGHT_INFO = "key_order_old_flight_info"

        /**
         * Passing the bean through arguments rather than a constructor keeps it in the Bundle that
         * Android saves and restores with the fragment.
         */
        fun newInstance(bean: OrderPlaneBean): HistoryOldTicketDialogFragment {
            val fragment = HistoryOldTicketDialogFragment()
            val args = Bundle()
            args.putSerializable(KEY_ORDER_OLD_FLIGHT_INFO, bean)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_bottom_sheet_history_old_ticket_info
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        flightHeader = mRootView.findViewById(R.id.view_order_flight_header)
        tripView = mRootView.findViewById(R.id.viewOrderTripInfo)
        sureButton = mRootView.findViewById(R.id.tv_sure_btn)
    }

    override fun getWindowBuild(): WindowConfig {
        val config = WindowConfig()
        config.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        config.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        config.setCanceledOnTouchOutside(true)
        config.setCancelable(true)
        return config
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The non-null cast throws if the key is missing or holds another type, so this fragment
        // has to be created through newInstance.
        orderBean = bundle.getSerializable(KEY_ORDER_OLD_FLIGHT_INFO) as OrderPlaneBean
    }

    override fun initData() {
        super.initData()
        flightHeader.setFlightInfo(2, orderBean, false, true)
        tripView.bindOrderPlane(orderBean, true, false)
        tripView.setCheckOriginVisible(false)
    }

    override fun initListener() {
        super.initListener()
        sureButton.setOnClickListener {
            // The confirm button only closes the dialog; it reports nothing back.
            dismiss()
        }
    }

}
