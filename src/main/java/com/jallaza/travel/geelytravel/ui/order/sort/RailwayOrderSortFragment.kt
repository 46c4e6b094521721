/*
 * Hosts a railway order list as a child fragment and drives the filter bar above it. On start it
 * asks the view model for order states, and the observed list fills the screen popup's options.
 * Tapping the screen or sort area drops the matching popup 1 dp below its button, while the valid
 * button flips a flag, updates the filter view and broadcasts the new value. When either of the
 * two registered actions arrives, onReceive passes its extra to the filter view. Both popups are
 * built lazily from the host activity and dismissed when the view is destroyed.
 */
package com.jallaza.travel.geelytravel.ui.order.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.TrainOrderSortViewModel
import com.jallaza.travel.geelytravel.base.BaseVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.popup.OrderSortPopupWindow
import com.jallaza.travel.geelytravel.popup.ScreenOrderPopupWindow as TrainOrderScreenPopupWindow
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.extend.replaceChildInFragment
import com.jallaza.travel.geelytravel.ui.order.list.RailwayOrderListFragment
import kotlinx.android.synthetic.main.fragment_railway_order_sort.*
import kotlinx.android.synthetic.main.layout_order_filter.*

/**
 * 铁路订单列表的排序和筛选fragment
 */
class RailwayOrderSortFragment :
    BaseVMReceiverFragment<TrainOrderSortViewModel>() {

    // Built on first use from the host activity, so it must only be reached while the fragment is
    // attached.
    private val screenPopupWindowPlane by lazy {
        TrainOrderScreenPopupWindow(activity!!)
    }

    private val sortPopupWindowPlane by lazy {
        OrderSortPopupWindow(activity!!)
    }

    // Starts true; each tap on the valid button flips it, and the new value is shown and
    // broadcast.
    private var isValid = true

    private var orderStateList: List<String>? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_railway_order_sort
    }

    override fun initView() {
        // The result arrives later through the orderStateList observer set up in startObserve.
        viewModel.queryOrderState()
    }

    override fun initListener() {
        super.initListener()
        btn_screen_area.setOnClickListener {
            screenPopupWindowPlane.showAsDropDown(
                btn_screen_area, 0,
                dipToPx(activity!!, 1)
            )
        }
        btn_sort_area.setOnClickListener {
            // The type is set again on every tap, before the popup is shown.
            sortPopupWindowPlane.setType("4")
            sortPopupWindowPlane.showAsDropDown(
                btn_sort_area, 0,
                dipToPx(activity!!, 1)
            )
        }
        btn_Order_valid.setOnClickListener {
            isValid = !isValid
            orderFilterView.changeValidState(isValid)
            OrderBroadcastManager.sendTrainOrderStateValidChange(isValid)
        }
    }

    override fun initData() {
        // Receiver actions are registered before the child list fragment is placed into
        // subContainer.
        initBroadcast()
        replaceChildInFragment(RailwayOrderListFragment.createFragment(), R.id.subContainer)
    }

    override fun initBroadcast() {
        // These action strings must match the cases in onReceive character for character, or the
        // intents are ignored.
        addAction("com.jallaza.travel.geelytravel_ action_railway_order_state_sort_change")
        addAction("com.jallaza.travel.geelytravel_ action_railway_order_state_screen_change")
    }


    override fun providerVMClass(): Class<TrainOrderSortViewModel> =
        TrainOrderSortViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        viewModel.run {
            // Each new list replaces the stored states and refills the screen popup's options.
            orderStateList.observe(this@RailwayOrderSortFragment, Observer<ListBean<String>> {
                setOrderStateList(it.list)
            })

            error.observe(this@RailwayOrderSortFragment, Observer<Throwable> {
                // Null errors are skipped. Otherwise the host activity handles the error with an
                // empty callback, and nothing happens if the fragment is detached.
                it ?: return@Observer
                activity?.onNetError(it) {
                }
            })
        }
    }

    private fun setOrderStateList(list: List<String>) {
        orderStateList = list
        // This may be the first access to the lazy popup, which creates it before the user ever
        // opens it.
        screenPopupWindowPlane.initScreenOrderStates(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Popups still on screen are dismissed so they do not outlive the views they are anchored
        // to.
        if (screenPopupWindowPlane.isShowing) {
            screenPopupWindowPlane.dismiss()
        }
        if (sortPopupWindowPlane.isShowing) {
            sortPopupWindowPlane.dismiss()
        }
    }

    companion object {
        fun newInstance(): RailwayOrderSortFragment {
            val args = Bundle()
            val fragment = RailwayOrderSortFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A null intent is ignored, and actions with no matching case fall through the when
        // without effect.
        if (intent == null) {
            return
        }
        when (intent.action) {
            "com.jallaza.travel.geelytravel_ action_railway_order_state_screen_change" -> {
                val flag =
                    intent.getStringArrayListExtra("key_order_screen_flag")
                // The list may be null. The safe call skips the update once the filter view is
                // gone.
                orderFilterView?.changeScreenState(flag)
            }
            "com.jallaza.travel.geelytravel_ action_railway_order_state_sort_change" -> {
                val sort =
                    intent.getStringExtra("key_order_sort_item")
                orderFilterView?.changeSortState(sort)
            }
        }
    }

}
