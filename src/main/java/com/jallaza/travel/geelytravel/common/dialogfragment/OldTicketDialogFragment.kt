/*
 * Shows an order's flight as a full-width, wrap-height dialog that can be cancelled or dismissed
 * by touching outside. newInstance stores an OrderPlaneBean under the same argument key that
 * initBundle reads back. initView finds the header, the trip view and the confirm button, and
 * initData binds the bean into both views. The confirm button only dismisses the dialog. Because
 * the fields are lateinit, initData and initListener rely on initBundle and initView having run
 * first.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.widget.OrderFlightHeader
import com.jallaza.travel.geelytravel.widget.OrderTripView

class OldTicketDialogFragment : BaseDialogFragment() {
    /**
     * Set from the arguments in initBundle; reading it before then throws because it is lateinit.
     */
    private lateinit var mOrderTripBean: OrderPlaneBean
    private lateinit var mTripHeader: OrderFlightHeader
    private lateinit var mTripView: OrderTripView
    private lateinit var mSureBtn: TextView

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_old_ticket
    }

    override fun getWindowBuild(): WindowBuilder {
        val builder = WindowBuilder()
        builder.width = ViewGroup.LayoutParams.MATCH_PARENT
        builder.height = ViewGroup.LayoutParams.WRAP_CONTENT
        builder.isCancelable = true
        builder.isOutsideTouchable = true
        return builder
    }

    override fun initData() {
        super.initData()
        mTripHeader.setTripHeader(2, mOrderTripBean, false)
        // The trip view gets the same bean as the header, and its origin check is then hidden.
        mTripView.bindPlane(mOrderTripBean, true, false)
        mTripView.setCheckOriginVisible(false)
    }

    override fun initListener() {
        super.initListener()
        mSureBtn.setOnClickListener { dismiss() }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The key must match the one newInstance writes; a missing value comes back null and the
        // non-null cast throws.
        mOrderTripBean = bundle.getSerializable(
            "key_order_old_flight_info"
        ) as OrderPlaneBean
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        mTripHeader = mRootView.findViewById(R.id.view_order_flight_header)
        mTripView = mRootView.findViewById(R.id.view_order_trip_info)
        mSureBtn = mRootView.findViewById(R.id.tv_sure_btn)
    }

    companion object {
        fun newInstance(bean: OrderPlaneBean): OldTicketDialogFragment {
            val args = Bundle()
            args.putSerializable("key_order_old_flight_info", bean)
            val fragment = OldTicketDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
