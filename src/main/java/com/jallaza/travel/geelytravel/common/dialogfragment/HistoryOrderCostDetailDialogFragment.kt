/*
 * Lists an order's cost lines in a bottom dialog that animates in and closes on the close icon, an
 * outside touch or back. newInstance puts the list in the arguments, and initBundle reads it along
 * with a service-fee flag. initData builds a HistoryCostDetailAdapter with that flag, attaches it
 * to a vertical RecyclerView and hands it the list. initView must bind the lateinit views before
 * initData and initListener use them.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.common.adapter.HistoryCostDetailAdapter
import java.io.Serializable
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class HistoryOrderCostDetailDialogFragment : BaseDialogFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var closeIcon: ImageView

    private lateinit var adapter: HistoryCostDetailAdapter

    /**
     * Nullable because the argument may be absent; it is handed to setNewData unchanged.
     */
    private var costList: List<OrderCostBean>? = null
    /**
     * Defaults to true. newInstance writes only the list, so this stays true unless the flag key
     * is added to the arguments elsewhere.
     */
    private var showServiceFee = true

    companion object {
        private const val KEY_ORDER_COST_DETAIL_LIST = "key_order_cost_detail_list"
        private const val KEY_ORDER_COST_SHOW_SERVICE_FEE = "key_order_cost_show_service_fee"

        fun newInstance(list: List<OrderCostBean>): HistoryOrderCostDetailDialogFragment {
            val fragment = HistoryOrderCostDetailDialogFragment()
            val args = Bundle()
            // putSerializable needs a Serializable, so a list whose runtime type is not
            // serializable fails on this cast with a ClassCastException.
            args.putSerializable(KEY_ORDER_COST_DETAIL_LIST, list as Serializable)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_bottom_sheet_history_cost_detail
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        recyclerView = mRootView.findViewById(R.id.rv_order_cost_detail)
        closeIcon = mRootView.findViewById(R.id.iv_cost_close)
    }

    override fun getWindowBuild(): WindowConfig {
        val config = WindowConfig()
        config.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        config.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        config.setGravity(Gravity.BOTTOM)
        config.setCanceledOnTouchOutside(true)
        config.setCancelable(true)
        return config
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The unchecked cast relies on the stored object being a list of OrderCostBean; a missing
        // key gives null rather than an exception.
        costList = bundle.getSerializable(KEY_ORDER_COST_DETAIL_LIST) as List<OrderCostBean>?
        showServiceFee = bundle.getBoolean(KEY_ORDER_COST_SHOW_SERVICE_FEE, true)
    }

    override fun initData() {
        super.initData()
        adapter = HistoryCostDetailAdapter(showServiceFee, activity)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The data is set only after the adapter and layout manager are attached.
        adapter.setNewData(costList)
    }

    override fun initListener() {
        super.initListener()
        closeIcon.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Throws if the fragment has no dialog at this point.
        val dialog = this.dialog!!
        val window: Window? = dialog.window
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.windowAnimations = R.style.buttom_dialog_animStyle
        // Assigning the params object back to the window is what applies the changed animation. No
        // setLayout call follows, so no size is set here.
        window?.attributes = params
    }

}
