/*
 * Hosts the history plane order list and wires its filter bar to HistoryPlaneOrderSortPresenter
 * through the OrderSortView contract. initData asks the presenter for history orders. The
 * presenter returns status strings through showOrderStatus, and they fill the screen popup. Both
 * popups receive the "history" tag, and the valid toggle sends it with its broadcast. Broadcasts
 * with the history actions update the OrderFilterView from their extras.
 */
package com.jallaza.travel.geelytravel.ui.order.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import com.jallaza.travel.geelytravel.popup.OrderSortPopupWindow
import com.jallaza.travel.geelytravel.popup.PlaneOrderScreenPopupWindow

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.presenter.HistoryPlaneOrderSortPresenter
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.extend.dipToPx as dp2px
import com.jallaza.travel.geelytravel.extend.replaceFragment
import com.jallaza.travel.geelytravel.function.BaseExtendMvpFragment
import com.jallaza.travel.geelytravel.ui.order.list.OrderListFragment
import com.jallaza.travel.geelytravel.widget.OrderFilterView

import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager

import com.jallaza.travel.geelytravel.architecture.contract.OrderSortView as HistoryPlaneOrderSortView

class HistoryPlaneOrderSortFragment : BaseExtendMvpFragment<HistoryPlaneOrderSortView, HistoryPlaneOrderSortPresenter>(), HistoryPlaneOrderSortView {

    companion object {
        /**
         * The Bundle is empty, so no arguments configure this fragment.
         */
        fun newInstance(): HistoryPlaneOrderSortFragment {
            val fragment = HistoryPlaneOrderSortFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The "history" tag passed here matches the one given to the sort popup and the valid
     * broadcast below.
     */
    private val mScreenPopupWindowPlane by lazy { PlaneOrderScreenPopupWindow(requireContext(), "history") }
    private val mSortPopupWindowPlane by lazy { OrderSortPopupWindow(requireContext()) }
    /**
     * Replaced whole on each showOrderStatus call rather than merged.
     */
    private var orderStatusList: List<String>? = null
    private var validOnly = true

    override fun getLayoutId(): Int = R.layout.fragment_order_plane_sort_history

    override fun createPresenter(): HistoryPlaneOrderSortPresenter = HistoryPlaneOrderSortPresenter()

    /**
     * Contract callback from the presenter: stores the list and passes the same reference to the
     * screen popup.
     */
    override fun showOrderStatus(listBean: ListBean<String>) {
        orderStatusList = listBean.list
        mScreenPopupWindowPlane.initScreenOrderStates(orderStatusList)
    }

    override fun initBroadcast() {
        // Registers the history variants of the sort and screen actions; onReceive matches these
        // exact strings.
        super.initBroadcast()
        registerAction("com.jallaza.travel.geelytravel_ history_action_plane_order_state_sort_change")
        registerAction("com.jallaza.travel.geelytravel_ history_action_plane_order_state_screen_change")
    }

    override fun initData() {
        super.initData()
        presenter.loadHistoryOrders()
    }

    override fun initView() {
        super.initView()
        replaceFragment(this, OrderListFragment.newInstance(), R.id.fragment_area)
        requireView().findViewById<LinearLayout>(R.id.btn_screen_area).let {
            it.setOnClickListener {
                // The anchor is fetched again through requireView(), and the drop-down sits one
                // dip, converted by dp2px, below it.
                mScreenPopupWindowPlane.showAsDropDown(requireView().findViewById<LinearLayout>(R.id.btn_screen_area), 0, activity!!.dp2px(1))
            }
        }
        requireView().findViewById<LinearLayout>(R.id.btn_sort_area).let {
            it.setOnClickListener {
                // Setting the type on each tap, just before showing, keeps the popup in history
                // mode every time it opens.
                mSortPopupWindowPlane.setType("history")
                mSortPopupWindowPlane.showAsDropDown(requireView().findViewById<LinearLayout>(R.id.btn_sort_area), 0, activity!!.dp2px(1))
            }
        }

        requireView().findViewById<LinearLayout>(R.id.btn_Order_valid).setOnClickListener {
            // validOnly starts true, so the first tap sends false. Each later tap alternates the
            // value, and both the filter view and the broadcast see the new state.
            validOnly = !validOnly
            requireView().findViewById<OrderFilterView>(R.id.orderFilterView).changeValidState(validOnly)
            // Passing "history" keeps this broadcast apart from the one sent without a tag by the
            // air ticket sort screen.
            OrderBroadcastManager.sendPlaneOrderStateValidChange(validOnly, "history")
        }
    }

    override fun onReceive(context: Context?, bundle: Intent?) {
        super.onReceive(context, bundle)
        bundle?.apply {
            if (action == "com.jallaza.travel.geelytravel_ history_action_plane_order_state_screen_change") {
                val status = getStringArrayListExtra("key_order_screen_flag")
                // A null extra becomes an empty list, or an empty string in the sort branch, so
                // the filter view is always called.
                requireView().findViewById<OrderFilterView>(R.id.orderFilterView).changeScreenState(status ?: ArrayList())
            } else if (action == "com.jallaza.travel.geelytravel_ history_action_plane_order_state_sort_change") {
                val sort = getStringExtra("key_order_sort_item")
                requireView().findViewById<OrderFilterView>(R.id.orderFilterView).changeSortState(sort ?: "")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading isShowing builds a lazy popup that was never used. A visible one is dismissed so
        // it does not remain after its anchors are destroyed.
        if (mScreenPopupWindowPlane.isShowing) mScreenPopupWindowPlane.dismiss()
        if (mSortPopupWindowPlane.isShowing) mSortPopupWindowPlane.dismiss()
    }
}
