/*
 * Shows a list of OrderCostBean rows as a full-width, cancellable dialog anchored to the bottom of
 * the screen, with its own window animation. Each newInstance overload packs the list into the
 * arguments, and one also packs a service-fee flag. initBundle reads them back and defaults the
 * flag to true when it is absent. initData builds a CostDetailAdapter with that flag, attaches it
 * with a vertical LinearLayoutManager and hands it the list. The close icon dismisses the dialog,
 * and onStart sets the animation style on the dialog window.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.common.adapter.CostDetailAdapter
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import java.io.Serializable

/**
 * 价格详情
 */
class OrderCostDetailDialogFragment : BaseDialogFragment() {
    private lateinit var mRvCostDetail: RecyclerView
    private lateinit var mIvClose: ImageView
    private var mOrderCostList: List<OrderCostBean>? = null
    /**
     * This default of true stays in place when the bundle lacks the key, as with the
     * single-argument newInstance.
     */
    private var isShowServiceFee = true
    private lateinit var mAdapter: CostDetailAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_order_cost_datail
    }

    override fun getWindowBuild(): WindowBuilder {
        val builder = WindowBuilder()
        builder.width = ViewGroup.LayoutParams.MATCH_PARENT
        builder.height = ViewGroup.LayoutParams.WRAP_CONTENT
        builder.gravity = Gravity.BOTTOM
        builder.isCancelable = true
        builder.isOutsideTouchable = true
        return builder
    }

    override fun initData() {
        super.initData()
        // This needs isShowServiceFee from initBundle, so the bundle must be read before this
        // runs.
        mAdapter = CostDetailAdapter(isShowServiceFee, activity)
        mRvCostDetail.adapter = mAdapter
        mRvCostDetail.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        // A null list from the bundle is passed on unchanged.
        mAdapter.setNewData(mOrderCostList)
    }

    override fun initListener() {
        super.initListener()
        mIvClose.setOnClickListener { dismiss() }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        mOrderCostList = bundle.getSerializable(
            "key_order_cost_detail_list"
        ) as List<OrderCostBean>?
        isShowServiceFee = bundle.getBoolean("key_order_cost_show_service_fee", true)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        var windowParams: WindowManager.LayoutParams? = null
        if (window != null) {
            windowParams = window.attributes
        }
        if (windowParams != null) {
            // Set after super.onStart so the style goes onto the live window's attributes; when
            // the window is null, nothing is changed.
            windowParams.windowAnimations = R.style.dialog_anim
        }
        window?.attributes = windowParams
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        mRvCostDetail = mRootView.findViewById(R.id.rv_order_cost_detail)
        mIvClose = mRootView.findViewById(R.id.iv_cost_close)
    }

    companion object {
        fun newInstance(
            showServiceFee: Boolean,
            costList: List<OrderCostBean>
        ): OrderCostDetailDialogFragment {
            val args = Bundle()
            // The cast needs the passed List to be Serializable at runtime, for example a
            // java.util.ArrayList; otherwise it throws ClassCastException.
            args.putSerializable("key_order_cost_detail_list", costList as Serializable)
            args.putBoolean("key_order_cost_show_service_fee", showServiceFee)
            val fragment = OrderCostDetailDialogFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * This overload omits the flag, so initBundle falls back to showing the service fee.
         */
        fun newInstance(
            costList: List<OrderCostBean>
        ): OrderCostDetailDialogFragment {
            val args = Bundle()
            args.putSerializable("key_order_cost_detail_list", costList as Serializable)
            val fragment = OrderCostDetailDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
