/*
 * Follows the same flow as the car-order popup, for hotel orders. Tags go into the inherited
 * flexBoxLayout, an ItemSelectionManager tracks and restyles them, and confirming refreshes states
 * from the manager, broadcasts it as a hotel-order change and dismisses the popup. Unlike the car
 * popup, every tag is created with "2", and there is no method for preselecting tags from a filter
 * code.
 */
package com.jallaza.travel.geelytravel.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.common.manager.BaseContainerManager
import com.jallaza.travel.geelytravel.common.manager.ItemSelectionManager
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.common.factory.OrderViewFactory
import com.jallaza.travel.geelytravel.extend.StringUtils
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

/**
 * 酒店订单状态类型筛选弹窗
 */
class HotelOrderScreenPopupWindow(context: Context) : BaseOrderScreenPopupWindow(context) {
    override fun initScreenOrderStates(mScreenList: List<String>?) {
        flexBoxLayout.removeAllViews() //移除所有自定义view
        flexBoxLayout.addView(OrderViewFactory.createStatusTag(context, "not_limit", "2"))
        mScreenList?.filter { StringUtils.isNotEmpty(it) && it != "not_limit"}?.forEach {
            // Each non-empty status other than "not_limit" gets one tag after the "not_limit" tag.
            // A null list yields only that tag.
            flexBoxLayout.addView(OrderViewFactory.createStatusTag(context, it, "2"))
        }
        //用于让Manager管理所有FlexboxLayout内部的标签
        val map = hashMapOf<String, TextView>()
        with(flexBoxLayout) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val tag = child.tag as String
                // Tags are keyed by their String view tag, and a repeated key keeps the later
                // view.
                map[tag] = child as TextView
            }
        }
        equalContainer = ItemSelectionManager(map, "not_limit", object : BaseContainerManager.OnChildChangeListener<TextView> {
            override fun onChildSelected(child: TextView) {
                with(child) {
                    backgroundResource = 2131231425
                    textColorResource = 2131099974
                }
            }

            override fun onChildDeselected(child: TextView) {
                with(child) {
                    backgroundResource = 2131231553
                    textColorResource = 2131099695
                }
            }
        })
        equalContainer.setExcludedItem("not_limit")
        // States starts with whatever the manager has selected at build time.
        states.addAll(equalContainer.getCurrentStates())
        with(flexBoxLayout) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.setOnClickListener {
                    equalContainer.toggleItem(child.tag as String)
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        btnSure.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // Cleared before refilling so states holds only the confirmed selection.
                states.clear()
                states.addAll(equalContainer.getCurrentStates())
                OrderBroadcastManager.sendHotelOrderStateScreenChange(states)
                dismiss()
            }

        })
    }
}
