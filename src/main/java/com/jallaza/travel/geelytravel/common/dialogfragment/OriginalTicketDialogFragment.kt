/*
 * Read-only dialog that shows the flight a ticket had before it was changed. newInstance stores a
 * BeforeChangeAirTicketDetail in the arguments, and initBundle reads it back. initViews looks up
 * the header, the trip view and the confirm button, and initData binds the detail to the header
 * and the trip view. The button only dismisses. The lateinit views and the detail must be set
 * before initData runs, or Kotlin throws.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.BeforeChangeAirTicketDetail
import com.jallaza.travel.geelytravel.widget.HistoryOrderTripView
import com.jallaza.travel.geelytravel.widget.OrderFlightHeader
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

/**
 * 改签后查看原机票信息页面
 */
class OriginalTicketDialogFragment : BaseDialogFragment() {


    /**
     * Full width with wrapped height; an outside tap or cancel closes it, since nothing is
     * submitted from here.
     */
    override fun getWindowBuild(): WindowConfig {
        val windowConfig = WindowConfig()
        windowConfig.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowConfig.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowConfig.isCanceledOnTouchOutside = true
        windowConfig.isCancelable = true
        return windowConfig
    }

    private lateinit var flightDetail: BeforeChangeAirTicketDetail

    private lateinit var tripHeader: OrderFlightHeader

    private lateinit var tripView: HistoryOrderTripView

    private lateinit var sureButton: TextView

    companion object {
        /**
         * 构造对象
         */
        fun newInstance(bean: BeforeChangeAirTicketDetail): OriginalTicketDialogFragment {
            val fragment = OriginalTicketDialogFragment()
            val bundle = Bundle()
            // The key must match the one read in initBundle.
            bundle.putSerializable("key_order_old_flight_info", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews(mRootView: View) {
        super.initViews(mRootView)
        // All three ids must exist in dialog_original_ticket, or findViewById returns null and
        // assigning it to these non-null fields fails.
        tripHeader = mRootView.findViewById(R.id.view_order_flight_header)
        tripView = mRootView.findViewById(R.id.viewOrderTripInfo)
        sureButton = mRootView.findViewById(R.id.tv_sure_btn)
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The non-null cast throws if the argument is missing or of another type.
        flightDetail = bundle.getSerializable("key_order_old_flight_info") as BeforeChangeAirTicketDetail
    }

    override fun initData() {
        super.initData()
        // Binds the old ticket with its action area hidden and a divider drawn below it.
        tripHeader.bindTicket(2,
                flightDetail,
                actionVisible = false,
                withDivider = true)

        tripView.bindBeforeChangePlane(flightDetail, true, false)

        // This dialog already shows the original ticket, so the trip view's control for checking
        // the original is hidden.
        tripView.setCheckOriginVisible(false)
    }

    override fun initListener() {
        super.initListener()
        // The confirm button only closes the dialog; nothing is sent.
        sureButton.setOnClickListener(this::dismissOnClick)
    }

    /**
     * 点击隐藏对话框
     */
    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_original_ticket
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
