/*
 * Hosts the international order list in fragment_area above a filter bar with screen, sort and
 * active/closed buttons. The screen and sort buttons open popup windows, which are created on
 * first use. The active/closed button flips mIsSortSetting, updates the bar and broadcasts the new
 * state, and the list fragment reloads on that broadcast. This fragment also listens for screen
 * and sort broadcasts and mirrors them in the bar. Order states from the view model fill the
 * screen popup's options, and a separate layout opens the history order list.
 */
package com.jallaza.travel.geelytravel.ui.order.sort

import android.content.Context
import android.content.Intent
import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.model.PlaneOrderSortViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMReceiverFragment
import com.jallaza.travel.geelytravel.databinding.AirTicketOrderFragmentSortBinding
import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.extend.addFragment
import com.jallaza.travel.geelytravel.ui.order.detail.HistoryAirTicketOrderListActivity
import com.google.gson.Gson
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.popup.OrderSortPopupWindow as AirTicketSortPopupWindow
import com.jallaza.travel.geelytravel.popup.PlaneOrderScreenPopupWindow as AirTicketScreenPopupWindow
import org.jetbrains.anko.internals.AnkoInternals

class InternationalAirTicketOrderSortFragment :
    BaseVBVMReceiverFragment<AirTicketOrderFragmentSortBinding, PlaneOrderSortViewModel>() {

    /**
     * 审批设置
     */
    private var mIsSortSetting = true

    /**
     * 订单状态
     */
    private var mOrderStatusList: List<String>? = null

    /**
     * 筛选Popupwindow
     */
    private val mPopwindow: AirTicketScreenPopupWindow by lazy {
        // Built lazily on first access, with "-2" as its type argument.
        AirTicketScreenPopupWindow(requireContext(), "-2")
    }

    /**
     * 排序Popupwindow
     */
    private val mSortPopwindow: AirTicketSortPopupWindow by lazy {
        AirTicketSortPopupWindow(requireContext())
    }

    override fun getViewModelClass(): Class<PlaneOrderSortViewModel> = PlaneOrderSortViewModel::class.java
    override fun initHook() {
        super.initHook()
        // Listens only to screen and sort changes; the valid-state change is sent from here and
        // updated locally in showApprovalFilter.
        registerAction("com.jallaza.travel.geelytravel_ international action_plane_order_state_screen_change")
        registerAction("com.jallaza.travel.geelytravel_ international action_plane_order_state_sort_change")
    }

    override fun initData() {
        super.initData()
        // The result comes back through the getOrderStatusResult observer in initAfterView.
        mViewModel.getOrderState()
    }

    override fun initView() {
        // The child list fragment goes into R.id.fragment_area.
        addFragment(this, InternationalAirTicketOrderListFragment.newInstance(), R.id.fragment_area)
        val titleFilterView: View = viewBinding.filterView.findViewById(R.id.btn_screen_area)
        titleFilterView.setOnClickListener {
            // Opens the screen popup under the screen button.
            showPopwindow(titleFilterView, it)
        }
        val sortFilterView: View = viewBinding.filterView.findViewById(R.id.btn_sort_area)
        sortFilterView.setOnClickListener {
            showSortPopwindow(sortFilterView, it)
        }

        val approvalFilterView: View = viewBinding.filterView.findViewById(R.id.btn_Order_valid)
        approvalFilterView.setOnClickListener {
            showApprovalFilter(it)
        }
        // The history entry is always visible.
        viewBinding.layout.setVisibility(View.VISIBLE)
        viewBinding.layout.setOnClickListener {
            val params = arrayOf<Pair<String, Any?>>()
            Gson().toJson(params)
            // The history activity starts with no extras, and activity!! requires the fragment to
            // be attached.
            AnkoInternals.internalStartActivity(activity!!, HistoryAirTicketOrderListActivity::class.java, params)
        }
    }

    /**
     * 显示审批排序
     */
    private fun showApprovalFilter(view: View) {
        // The state starts as true, so the first tap broadcasts false; the list fragment then
        // switches to closed orders.
        mIsSortSetting = !mIsSortSetting
        viewBinding.filterView.changeValidState(mIsSortSetting)
        OrderBroadcastManager.sendPlaneOrderStateValidChange(mIsSortSetting, "-2")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading a lazy popup here creates it if it was never shown before dismissing it.
        if (mPopwindow.isShowing) {
            mPopwindow.dismiss()
        }

        if (mSortPopwindow.isShowing) {
            mSortPopwindow.dismiss()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent == null) return
        if (intent.action == "com.jallaza.travel.geelytravel_ international action_plane_order_state_screen_change") {
            // A missing extra becomes an empty list or an empty string, so the bar is always
            // updated.
            val ruleList = intent.getStringArrayListExtra("key_order_screen_flag") ?: arrayListOf()
            viewBinding.filterView.changeScreenState(ruleList)
        } else if (intent.action == "com.jallaza.travel.geelytravel_ international action_plane_order_state_sort_change") {
            val sortItem = intent.getStringExtra("key_order_sort_item") ?: ""
            viewBinding.filterView.changeSortState(sortItem)
        }
    }

    override fun initAfterView() {
        // 订单状态
        mViewModel.getOrderStatusResult().observe(this) {
            // Keeps only each item's orderStatus and passes the list to the screen popup.
            mOrderStatusList = it.map { it.orderStatus }
            mPopwindow.initScreenOrderStates(mOrderStatusList)
        }
    }

    private fun showPopwindow(anchorView: View, parent: View) {
        // Drops the popup 1dp below the anchor, converted to px.
        mPopwindow.showAsDropDown(anchorView, 0, DensityUtils.dpToPx(activity!!, 1))
    }

    private fun showSortPopwindow(anchorView: View, parent: View) {
        // The type is set again before every show.
        mSortPopwindow.setType("-2")
        mSortPopwindow.showAsDropDown(anchorView, 0, DensityUtils.dpToPx(activity!!, 1))
    }
}
