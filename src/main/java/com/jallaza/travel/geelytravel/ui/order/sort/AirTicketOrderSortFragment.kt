/*
 * Hosts the air ticket order list in R.id.fragment_area and runs the filter bar above it: a screen
 * popup, a sort popup, a valid-only toggle and a link to the history order list. initData asks
 * PlaneOrderSortViewModel for order states. The observer set in initAfterView turns them into
 * status strings for the screen popup. Broadcasts with the two registered actions carry screen
 * flags or a sort item back, and onReceive writes them into the filter view.
 */
package com.jallaza.travel.geelytravel.ui.order.sort

import android.content.Context
import android.content.Intent
import android.view.View

import com.jallaza.travel.geelytravel.popup.PlaneOrderScreenPopupWindow as AirTicketScreenPopupWindow
import com.jallaza.travel.geelytravel.popup.OrderSortPopupWindow as AirTicketSortPopupWindow

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.model.PlaneOrderSortViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMReceiverFragment
import com.jallaza.travel.geelytravel.databinding.AirTicketOrderFragmentSortBinding
import com.jallaza.travel.geelytravel.extend.dipToPx as dp2px
import com.jallaza.travel.geelytravel.extend.replaceFragment
import com.jallaza.travel.geelytravel.ui.order.detail.HistoryAirTicketOrderListActivity
import com.google.gson.Gson

import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager

import org.jetbrains.anko.internals.AnkoInternals

class AirTicketOrderSortFragment : BaseVBVMReceiverFragment<AirTicketOrderFragmentSortBinding, PlaneOrderSortViewModel>() {

    companion object

    /**
     * Built on first access with requireContext(), so the first use must happen while the fragment
     * is attached.
     */
    private val mScreenPopupWindowPlane by lazy { AirTicketScreenPopupWindow(requireContext(), "1") }
    private val mSortPopupWindowPlane by lazy { AirTicketSortPopupWindow(requireContext()) }
    private var orderStatusList: List<String>? = null
    /**
     * Starts true, so the first tap on the valid button flips it to false and broadcasts false.
     */
    private var validOnly = true

    override fun initView() {
        replaceFragment(this, AirTicketOrderListFragment.create(), R.id.fragment_area)
        viewBinding.layout.visibility = View.VISIBLE
        viewBinding.layout.setOnClickListener {
            // The empty pair array starts the history activity with no extras.
            val params = arrayOf<Pair<String, Any?>>()
            Gson().toJson(params)
            AnkoInternals.internalStartActivity(activity!!, HistoryAirTicketOrderListActivity::class.java, params)
        }
        val btn_screen_area = viewBinding.filterView.findViewById<View>(R.id.btn_screen_area)
        btn_screen_area.setOnClickListener {
            // Shows the popup just below the button, shifted down by one dip converted to pixels
            // by dp2px.
            mScreenPopupWindowPlane.showAsDropDown(btn_screen_area, 0, activity!!.dp2px(1))
        }
        val btn_sort_area = viewBinding.filterView.findViewById<View>(R.id.btn_sort_area)
        btn_sort_area.setOnClickListener {
            mSortPopupWindowPlane.setType("1")
            mSortPopupWindowPlane.showAsDropDown(btn_sort_area, 0, activity!!.dp2px(1))
        }

        viewBinding.filterView.findViewById<View>(R.id.btn_Order_valid).setOnClickListener {
            // The flag flips first so the filter view and the broadcast both get the new value.
            validOnly = !validOnly
            viewBinding.filterView.changeValidState(validOnly)
            OrderBroadcastManager.sendPlaneOrderStateValidChange(validOnly)
        }
    }

    override fun getViewModelClass(): Class<PlaneOrderSortViewModel> {
        return PlaneOrderSortViewModel::class.java
    }

    override fun initHook() {
        super.initHook()
        // onReceive compares against these exact strings, so any edit must be made in both places.
        registerAction("com.jallaza.travel.geelytravel_ action_plane_order_state_sort_change")
        registerAction("com.jallaza.travel.geelytravel_ action_plane_order_state_screen_change")
    }

    override fun initData() {
        super.initData()
        mViewModel.getOrderState()
    }

    override fun initAfterView() {
        mViewModel.getOrderStatusResult().observe(this) {
            val list: MutableList<String> = ArrayList()
            // Keeps only each item's orderStatus, in result order; an empty result hands the popup
            // an empty list.
            for (i in it) {
                list.add(i.orderStatus)
            }

            orderStatusList = list
            mScreenPopupWindowPlane.initScreenOrderStates(orderStatusList)
        }
    }

    override fun onReceive(context: Context?, bundle: Intent?) {
        super.onReceive(context, bundle)
        bundle?.apply {
            if (action == "com.jallaza.travel.geelytravel_ action_plane_order_state_screen_change") {
                val status = getStringArrayListExtra("key_order_screen_flag")
                // A missing extra still reaches the filter view, as an empty list here or an empty
                // string below.
                viewBinding.filterView.changeScreenState(status ?: ArrayList())
            } else if (action == "com.jallaza.travel.geelytravel_ action_plane_order_state_sort_change") {
                val sort = getStringExtra("key_order_sort_item")
                viewBinding.filterView.changeSortState(sort ?: "")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading isShowing creates a lazy popup that was never opened; a popup that is showing is
        // dismissed so it does not outlive the buttons it was anchored to.
        if (mScreenPopupWindowPlane.isShowing) mScreenPopupWindowPlane.dismiss()
        if (mSortPopupWindowPlane.isShowing) mSortPopupWindowPlane.dismiss()
    }
}
