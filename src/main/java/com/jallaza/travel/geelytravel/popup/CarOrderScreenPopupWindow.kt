/*
 * Fills the inherited flexBoxLayout with car-order status tags, lets an ItemSelectionManager track
 * which tags are selected, and restyles each tag through the listener given to that manager. The
 * inherited states list mirrors the manager's selection, and it is what OrderBroadcastManager
 * receives. initScreenOrderStates assigns equalContainer, and both the confirm button and
 * filterOrderList read it, so it has to run before either is used. Both of those paths clear
 * states, refill it from the manager and broadcast it.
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
 * 用车订单状态类型筛选弹窗
 */
class CarOrderScreenPopupWindow(context: Context) : BaseOrderScreenPopupWindow(context) {
    /**
     * Rebuilds the tags from scratch on each call: one "not_limit" tag first, then one for each
     * non-empty entry of mScreenList. A null list leaves only the "not_limit" tag.
     */
    override fun initScreenOrderStates(mScreenList: List<String>?) {
        flexBoxLayout.removeAllViews() //移除所有自定义view
        flexBoxLayout.addView(
            OrderViewFactory.createStatusTag(
                context,
                "not_limit",
                "2"
            )
        )
        // Dropping "not_limit" here keeps it from getting a second tag. A repeated status still
        // adds two views, and the map below keeps the later one under that key.
        mScreenList?.filter { StringUtils.isNotEmpty(it) && it != "not_limit" }?.forEach {
            flexBoxLayout.addView(
                OrderViewFactory.createStatusTag(
                    context,
                    it,
                    "5"
                )
            )
        }
        //用于让Manager管理所有FlexboxLayout内部的标签
        val map = hashMapOf<String, TextView>()
        with(flexBoxLayout) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Every child's tag has to be a String key, or this cast throws.
                val tag = child.tag as String
                map[tag] = child as TextView
            }
        }
        // The listener swaps the background and text-color resources on selection and on
        // deselection.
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
        states.addAll   (equalContainer.getCurrentStates())
        with(flexBoxLayout) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Clicking a tag toggles its own key in the manager.
                child.setOnClickListener {
                    equalContainer.toggleItem(child.tag as String)
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        btnSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Clearing first makes states match the current selection instead of adding to the
                // old entries.
                states.clear()
                states.addAll(equalContainer.getCurrentStates())
                OrderBroadcastManager.sendCarOrderStateScreenChange(states)
                this@CarOrderScreenPopupWindow.dismiss()
            }
        })
    }

    /**
     * Selects tags from a filter code without user input, and does nothing when the code is null.
     * A status is toggled only when mScreenList has it and it is not already selected, so repeated
     * calls never deselect it. For example, a code of "3" with CAR_RUNNING already selected and
     * CAR_WAITING_RUN unselected toggles only CAR_WAITING_RUN.
     */
    fun filterOrderList(mScreenList: List<String>?, filterStatus: String?) {
        if (filterStatus != null) {
            //filterStatus为"1"时只处理CAR_FINISH_WAITING_PAY，否则处理其余各用车状态
            when (filterStatus) {
                "1" -> {
                    if (mScreenList?.contains("CAR_FINISH_WAITING_PAY") == true && !equalContainer.getCurrentStates().contains("CAR_FINISH_WAITING_PAY")) {
                        equalContainer.toggleItem("CAR_FINISH_WAITING_PAY")
                    }
                }
                else -> {
                    if (mScreenList?.contains("CAR_WAITING_ASSIGN") == true && !equalContainer.getCurrentStates().contains("CAR_WAITING_ASSIGN")) {
                        equalContainer.toggleItem("CAR_WAITING_ASSIGN")
                    }
                    if (mScreenList?.contains("CAR_WAITING_ACCEPT") == true && !equalContainer.getCurrentStates().contains("CAR_WAITING_ACCEPT")) {
                        equalContainer.toggleItem("CAR_WAITING_ACCEPT")
                    }
                    if (mScreenList?.contains("CAR_WAITING_RUN") == true && !equalContainer.getCurrentStates().contains("CAR_WAITING_RUN")) {
                        equalContainer.toggleItem("CAR_WAITING_RUN")
                    }
                    if (mScreenList?.contains("CAR_RUNNING") == true && !equalContainer.getCurrentStates().contains("CAR_RUNNING")) {
                        equalContainer.toggleItem("CAR_RUNNING")
                    }
                }
            }
            // States is rebuilt and broadcast even when nothing was toggled.
            this.states.clear()
            this.states.addAll(equalContainer.getCurrentStates())
            OrderBroadcastManager.sendCarOrderStateScreenChange(this.states)
        }
    }
}
