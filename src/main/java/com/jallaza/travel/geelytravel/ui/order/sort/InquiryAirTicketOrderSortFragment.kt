/*
 * Hosts the inquiry order list in a child container, next to a filter bar whose buttons open
 * drop-down popups. Choices made in the popups come back as broadcasts: this fragment uses the
 * screen and sort change actions only to update the filter bar's labels, while the list fragment
 * listens to the same screen action to refetch its data. The valid toggle keeps its own on/off
 * flag and broadcasts each change. Both popups are created lazily and dismissed in onDestroyView
 * if still showing.
 */
package com.jallaza.travel.geelytravel.ui.order.sort

import android.content.Context
import android.content.Intent
import android.view.View
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.popup.OrderSortPopupWindow as AirTicketSortPopupWindow
import com.jallaza.travel.geelytravel.popup.PlaneOrderScreenPopupWindow as AirTicketScreenPopupWindow
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.model.PlaneOrderSortViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMReceiverFragment
import com.jallaza.travel.geelytravel.databinding.AirTicketOrderFragmentSortBinding
import com.jallaza.travel.geelytravel.extend.addFragment as addChildFragment
import com.jallaza.travel.geelytravel.extend.dipToPx as dpToPx

/**
 * Description:机票询价单筛选fragment
 */
class InquiryAirTicketOrderSortFragment : BaseVBVMReceiverFragment<AirTicketOrderFragmentSortBinding, PlaneOrderSortViewModel>() {

    /**
     * Status filter popup, built on first use and given its choices in initView.
     */
    private val mScreenPopupWindowPlane by lazy { AirTicketScreenPopupWindow(requireContext(), "0") }
    /**
     * Status codes offered in the filter popup; the list fragment adds CREATE_INQUIRE whenever
     * ACCEPT_INQUIRE is chosen.
     */
    private val statusFilters = listOf("ACCEPT_INQUIRE", "CANCEL_INQUIRE", "FINISH_INQUIRE")
    private val mSortPopupWindowPlane by lazy { AirTicketSortPopupWindow(requireContext()) }
    /**
     * State of the valid toggle, flipped on each click and handed both to the filter bar and to
     * the broadcast.
     */
    private var screenExpanded = true

    override fun initHook() {
        super.initHook()
        // Only two actions; the valid change is sent from here, not received.
        registerAction("com.jallaza.travel.geelytravel_ inquiry action_plane_order_state_screen_change")
        registerAction("com.jallaza.travel.geelytravel_ inquiry action_plane_order_state_sort_change")
    }

    override fun initView() {
        // The list fragment fetches its own data; this fragment reaches it only through
        // broadcasts.
        addChildFragment(InquiryAirTicketOrderListFragment.newInstance(), R.id.fragment_area)
        mScreenPopupWindowPlane.initScreenOrderStates(statusFilters)

        viewBinding.filterView.findViewById<View>(R.id.btn_screen_area).apply {
            setOnClickListener {
                val context = activity!!
                val xOff = 0
                // An offset of 1 dp, converted to pixels, puts the popup just below the button.
                val yOff = dpToPx(context, 1)
                mScreenPopupWindowPlane.showAsDropDown(this, xOff, yOff)
            }
        }
        viewBinding.filterView.findViewById<View>(R.id.btn_sort_area).apply {
            // Hidden but still taking up its space in the bar, so the sort popup cannot be opened
            // from it.
            visibility = View.INVISIBLE
            setOnClickListener {
                mSortPopupWindowPlane.setType("0")
                mSortPopupWindowPlane.showAsDropDown(this, 0, dpToPx(activity!!, 1))
            }
        }
        viewBinding.filterView.findViewById<View>(R.id.btn_Order_valid).apply {
            visibility = View.INVISIBLE
            setOnClickListener {
                // Each click inverts the flag, then updates the bar and broadcasts the new value.
                screenExpanded = !screenExpanded
                viewBinding.filterView.changeValidState(screenExpanded)
                OrderBroadcastManager.sendPlaneOrderStateValidChange(screenExpanded, "0")
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing open popups here keeps them from outliving the view they are anchored to.
        mScreenPopupWindowPlane.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        mSortPopupWindowPlane.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        intent?.let {
            if ("com.jallaza.travel.geelytravel_ inquiry action_plane_order_state_screen_change" == intent.action) {
                // A missing extra is shown as an empty selection.
                viewBinding.filterView.changeScreenState(it.getStringArrayListExtra("key_order_screen_flag")
                        ?: arrayListOf())
            } else if ("com.jallaza.travel.geelytravel_ inquiry action_plane_order_state_sort_change" == intent.action) {
                // A missing sort item is passed on as an empty string.
                viewBinding.filterView.changeSortState(it.getStringExtra("key_order_sort_item") ?: "")
            }
        }

    }

    override fun getViewModelClass() = PlaneOrderSortViewModel::class.java
}
