/*
 * Hosts the hotel order list and the filter bar above it. Taps open a status popup or a sort
 * popup, or toggle valid-only, and the toggle is sent out as a broadcast. The popups' choices come
 * back as local broadcasts that this fragment registers for and mirrors on the OrderFilterView.
 * Status options for the popup arrive through showOrderStatus.
 */
package com.jallaza.travel.geelytravel.ui.order.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.OrderSortView
import com.jallaza.travel.geelytravel.architecture.presenter.HotelOrderSortPresenter
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.replaceFragment
import com.jallaza.travel.geelytravel.function.BaseExtendMvpFragment
import com.jallaza.travel.geelytravel.popup.HotelOrderScreenPopupWindow
import com.jallaza.travel.geelytravel.popup.OrderSortPopupWindow
import com.jallaza.travel.geelytravel.ui.order.list.HotelOrderListFragment
import com.jallaza.travel.geelytravel.widget.OrderFilterView

/**
 * 国内酒店订单：筛选栏（状态、排序、只看有效）与酒店订单列表，经本地广播联动
 */
class HotelOrderSortFragment : BaseExtendMvpFragment<OrderSortView, HotelOrderSortPresenter>(), OrderSortView {

    companion object {
        fun newInstance(): HotelOrderSortFragment {
            val fragment = HotelOrderSortFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /** Lazy: built on the first tap, once the fragment is attached. */
    private val mScreenPopupWindow by lazy { HotelOrderScreenPopupWindow(requireContext()) }
    private val mSortPopupWindow by lazy { OrderSortPopupWindow(requireContext()) }
    /**
     * Starts true; each tap flips it and broadcasts the new value.
     */
    private var validOnly = true

    override fun getLayoutId(): Int = R.layout.fragment_order_hotel_sort

    override fun createPresenter(): HotelOrderSortPresenter = HotelOrderSortPresenter()

    override fun showOrderStatus(listBean: ListBean<String>) {
        // Fills the status options; the first access here builds the popup.
        mScreenPopupWindow.initScreenOrderStates(listBean.list)
    }

    override fun initBroadcast() {
        super.initBroadcast()
        // These strings, including the space, must match the actions the popups send, since
        // onReceive compares them exactly.
        registerAction("com.jallaza.travel.geelytravel_ action_hotel_order_state_sort_change")
        registerAction("com.jallaza.travel.geelytravel_ action_hotel_order_state_screen_change")
    }

    override fun initData() {
        super.initData()
        presenter.loadOrders("2", 1, 15)
    }

    override fun initView() {
        super.initView()
        // The order list replaces whatever is in fragment_area.
        replaceFragment(this, HotelOrderListFragment.newInstance(), R.id.fragment_area)
        val screenArea = requireView().findViewById<LinearLayout>(R.id.btn_screen_area)
        screenArea.setOnClickListener {
            // Drops the popup below the tapped area, offset down by 1dp.
            mScreenPopupWindow.showAsDropDown(screenArea, 0, requireActivity().dipToPx(1))
        }
        val sortArea = requireView().findViewById<LinearLayout>(R.id.btn_sort_area)
        sortArea.setOnClickListener {
            // The type is set again before each show, with the same value passed to the presenter
            // in initData.
            mSortPopupWindow.setType("2")
            mSortPopupWindow.showAsDropDown(sortArea, 0, requireActivity().dipToPx(1))
        }
        requireView().findViewById<LinearLayout>(R.id.btn_Order_valid).setOnClickListener {
            validOnly = !validOnly
            // The bar is updated before the broadcast goes out.
            requireView().findViewById<OrderFilterView>(R.id.orderFilterView).changeValidState(validOnly)
            OrderBroadcastManager.sendHotelOrderStateValidChange(validOnly)
        }
    }

    override fun onReceive(context: Context?, bundle: Intent?) {
        super.onReceive(context, bundle)
        bundle?.apply {
            if (action == "com.jallaza.travel.geelytravel_ action_hotel_order_state_screen_change") {
                val status = getStringArrayListExtra("key_order_screen_flag")
                // A missing extra gives an empty list here and an empty string below, which clears
                // that part of the bar.
                requireView().findViewById<OrderFilterView>(R.id.orderFilterView).changeScreenState(status ?: ArrayList())
            } else if (action == "com.jallaza.travel.geelytravel_ action_hotel_order_state_sort_change") {
                val sort = getStringExtra("key_order_sort_item")
                requireView().findViewById<OrderFilterView>(R.id.orderFilterView).changeSortState(sort ?: "")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading isShowing builds a popup that was never opened; only a popup that is showing
        // gets dismissed.
        if (mScreenPopupWindow.isShowing) mScreenPopupWindow.dismiss()
        if (mSortPopupWindow.isShowing) mSortPopupWindow.dismiss()
    }
}
