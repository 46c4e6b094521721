/*
 * Hosts the car order list as a child fragment and keeps the filter bar above it in step with the
 * screen, sort and valid controls. An optional filter key is read from the launching intent, and
 * order states are requested from the view model. When the states arrive, they seed the screen
 * popup and the key is applied to them. Screen and sort choices come back as broadcasts, which
 * update the filter bar. The valid toggle updates the bar itself and broadcasts its new state.
 * Both popups are built lazily and dismissed when the view is destroyed.
 */
package com.jallaza.travel.geelytravel.ui.order.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.CarOrderSortViewModel
import com.jallaza.travel.geelytravel.base.BaseVMReceiverFragment
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.popup.CarOrderScreenPopupWindow
import com.jallaza.travel.geelytravel.popup.OrderSortPopupWindow
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.extend.replaceChildInFragment
import com.jallaza.travel.geelytravel.ui.order.list.CarOrderListFragment
import kotlinx.android.synthetic.main.fragment_order_car_sort.*
import kotlinx.android.synthetic.main.layout_order_filter.*

class CarOrderSortFragment : BaseVMReceiverFragment<CarOrderSortViewModel>() {
    private var orderStateList: List<String>? = null
    private var filterKey: String? = null
    // Starts true, so the first tap on the valid button sends false and later taps alternate.
    private var isValid: Boolean = true
    // Built on first access; activity!! throws if the fragment is not attached at that moment.
    private val screenPopupWindowPlane by lazy {
        CarOrderScreenPopupWindow(activity!!)
    }
    private val sortPopupWindowPlane by lazy {
        OrderSortPopupWindow(activity!!)
    }

    companion object {
        fun newInstance(): CarOrderSortFragment {
            val fragment = CarOrderSortFragment()
            val bundle = Bundle()
            // The bundle is empty, so the fragment carries no arguments of its own.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_car_sort
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // Null when the extra is absent; it is passed unchanged to filterOrderList later.
        filterKey = intent.getStringExtra("key_car_order_filter")
    }

    override fun initData() {
        super.initData()
        // Query the order states
        mViewModel.queryOrderState()
    }

    override fun initView() {
        initBroadcast()
        // The list fragment fills the rv_list container, and the broadcast actions are registered
        // before it is added.
        replaceChildInFragment(CarOrderListFragment.newInstance(), R.id.rv_list)
    }

    /** Registers the sort and screen change actions */
    override fun initBroadcast() {
        registerAction("com.jallaza.travel.geelytravel_ action_car_order_state_sort_change")
        registerAction("com.jallaza.travel.geelytravel_ action_car_order_state_screen_change")
    }

    override fun initListener() {
        super.initListener()
        // filter
        btn_screen_area.setOnClickListener { screenPopupWindowPlane.showAsDropDown(btn_screen_area, 0, dipToPx(activity!!, 1)) }
        // sort
        btn_sort_area.setOnClickListener {
            sortPopupWindowPlane.apply {
                // The type is set again before every show, so the popup is always shown with "5".
                setType("5")
                showAsDropDown(btn_sort_area, 0, dipToPx(activity!!, 1))
            }
        }
        // Valid/invalid filter
        btn_Order_valid.setOnClickListener {
            isValid = !isValid
            carOrderFilterView.changeValidState(isValid)
            // The bar and the broadcast both get the new value.
            OrderBroadcastManager.sendCarOrderStateValidChange(isValid)
        }
    }

    override fun providerVMClass(): Class<CarOrderSortViewModel> = CarOrderSortViewModel::class.java


    override fun startObserve() {
        super.startObserve()
        mViewModel.apply {
            // Each emission replaces the stored states and re-runs the initial filter with the
            // same filterKey.
            orderStateList.observe(this@CarOrderSortFragment, Observer { applyOrderStates(it.list) })
            error.observe(this@CarOrderSortFragment, Observer {
                if (it != null) {
                    // Errors are reported only when non-null and while an activity is attached.
                    activity?.let { activity -> onNetError(activity, it) {} }
                }
            })
        }
    }

    private fun applyOrderStates(list: List<String>) {
        orderStateList = list
        // Initial filter
        screenPopupWindowPlane.initScreenOrderStates(list)
        // States are loaded into the popup first, then filtered by the key from the intent.
        screenPopupWindowPlane.filterOrderList(list, filterKey)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each popup is dismissed only if it is currently showing.
        if (screenPopupWindowPlane.isShowing) {
            screenPopupWindowPlane.dismiss()
        }
        if (sortPopupWindowPlane.isShowing) {
            sortPopupWindowPlane.dismiss()
        }
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A null intent or any other action is ignored. Missing extras reach the bar as null, and
        // the safe call skips the update when the bar view is gone.
        if (intent != null) {
            //筛选 广播接收
            if (intent.action == "com.jallaza.travel.geelytravel_ action_car_order_state_screen_change") {

                // Filter condition
                val states = intent.getStringArrayListExtra("key_order_screen_flag")
                (carOrderFilterView?.changeScreenState(states))
            }
            //排序接收
            else if (intent.action == "com.jallaza.travel.geelytravel_ action_car_order_state_sort_change") {
                // Sort condition
                val sort = intent.getStringExtra("key_order_sort_item")
                (carOrderFilterView?.changeSortState(sort))
            }
        }
    }
}
