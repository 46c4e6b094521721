/*
 * Hosts the foreign hotel order list and drives its filter bar through HotelOrderSortPresenter and
 * the OrderSortView contract. initData asks the presenter to load orders. The presenter answers
 * through showOrderStatus, which passes the status strings to the screen popup. The sort popup,
 * the valid-only button and two registered broadcast actions update the OrderFilterView found in
 * this fragment's layout. The valid state is shared through ApproveEventHelper.
 */
package com.jallaza.travel.geelytravel.ui.order.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import popup.AirTicketSortPopupWindow
import popup.ForeignHotelScreenPopupWindow

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.presenter.HotelOrderSortPresenter
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.extend.dipToPx as dp2px
import com.jallaza.travel.geelytravel.extend.replaceFragment
import com.jallaza.travel.geelytravel.function.BaseExtendMvpFragment
import com.jallaza.travel.geelytravel.ui.order.list.ForeignHotelOrderListFragment
import com.jallaza.travel.geelytravel.widget.OrderFilterView

import helper.ApproveEventHelper

import com.jallaza.travel.geelytravel.architecture.contract.OrderSortView

class ForeignHotelOrderSortFragment : BaseExtendMvpFragment<OrderSortView, HotelOrderSortPresenter>(), OrderSortView {

    companion object {
        /**
         * Attaches an empty Bundle, so arguments are non-null but hold no values.
         */
        fun newInstance(): ForeignHotelOrderSortFragment {
            val fragment = ForeignHotelOrderSortFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mScreenPopupWindowPlane by lazy { ForeignHotelScreenPopupWindow(requireContext()) }
    /**
     * Lazy popups call requireContext() on first use, so they must not be touched before the
     * fragment is attached.
     */
    private val mSortPopupWindowPlane by lazy { AirTicketSortPopupWindow(requireContext()) }
    private var orderStatusList: List<String>? = null
    private var validOnly = true

    override fun getLayoutId(): Int = R.layout.fragment_order_hotel_foreign_sort

    override fun createPresenter(): HotelOrderSortPresenter = HotelOrderSortPresenter()

    /**
     * Presenter callback: the list is stored and handed to the screen popup in the order given.
     */
    override fun showOrderStatus(listBean: ListBean<String>) {
        orderStatusList = listBean.list
        mScreenPopupWindowPlane.setStatusList(orderStatusList)
    }

    override fun registerReceiverActions() {
        super.registerReceiverActions()
        registerAction("com.jallaza.travel.geelytravel_ action_hotel_order_state_sort_change")
        registerAction("com.jallaza.travel.geelytravel_ action_hotel_order_state_screen_change")
    }

    override fun initData() {
        super.initData()
        presenter.loadOrders("9", 1, 15)
    }

    override fun initView() {
        super.initView()
        replaceFragment(this, ForeignHotelOrderListFragment.FACTORY.newInstance(), R.id.fragment_area)
        requireView().findViewById<LinearLayout>(R.id.btn_screen_area).let {
            it.setOnClickListener {
                // The listener looks the button up again through requireView() to use as the
                // anchor, and offsets the popup by one dip converted with dp2px.
                mScreenPopupWindowPlane.showAsDropDown(requireView().findViewById<LinearLayout>(R.id.btn_screen_area), 0, activity!!.dp2px(1))
            }
        }
        requireView().findViewById<LinearLayout>(R.id.btn_sort_area).let {
            it.setOnClickListener {
                // Selects item "2" on every tap before showing, so any earlier choice is
                // overwritten each time the popup opens.
                mSortPopupWindowPlane.selectSortItem("2")
                mSortPopupWindowPlane.showAsDropDown(requireView().findViewById<LinearLayout>(R.id.btn_sort_area), 0, activity!!.dp2px(1))
            }
        }

        requireView().findViewById<LinearLayout>(R.id.btn_Order_valid).setOnClickListener {
            // Starting from true, the first tap yields false. The filter view and
            // ApproveEventHelper then both receive that value.
            validOnly = !validOnly
            requireView().findViewById<OrderFilterView>(R.id.orderFilterView).setValidOnly(validOnly)
            ApproveEventHelper.setValidOnlyHotel(validOnly)
        }
    }

    override fun onReceive(context: Context?, bundle: Intent?) {
        super.onReceive(context, bundle)
        bundle?.apply {
            // These strings must equal the ones registered in registerReceiverActions or the
            // branches never match.
            if (action == "com.jallaza.travel.geelytravel_ action_hotel_order_state_screen_change") {
                val status = getStringArrayListExtra("key_order_screen_flag")
                // A missing extra is replaced by an empty list, or an empty string below, so the
                // filter view is still updated.
                requireView().findViewById<OrderFilterView>(R.id.orderFilterView).setScreenFlags(status ?: ArrayList())
            } else if (action == "com.jallaza.travel.geelytravel_ action_hotel_order_state_sort_change") {
                val sort = getStringExtra("key_order_sort_item")
                requireView().findViewById<OrderFilterView>(R.id.orderFilterView).setSortItem(sort ?: "")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // isShowing forces creation of a lazy popup that was never opened; a showing popup is
        // dismissed because its anchor buttons go away with the view.
        if (mScreenPopupWindowPlane.isShowing) mScreenPopupWindowPlane.dismiss()
        if (mSortPopupWindowPlane.isShowing) mSortPopupWindowPlane.dismiss()
    }
}
