/*
 * Builds the plane-order status filter. initScreenOrderStates fills flexBoxLayout with one tag
 * view per status, always beginning with "not_limit". It then hands the tag-keyed views to an
 * ItemSelectionManager that starts on "not_limit" and has "not_limit" set as its excluded item.
 * Tag clicks toggle items in that manager, and the confirm button copies its current states into
 * states and broadcasts them with orderType before dismissing.
 */
package com.jallaza.travel.geelytravel.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.common.manager.BaseContainerManager
import com.jallaza.travel.geelytravel.common.manager.ItemSelectionManager
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.common.factory.OrderViewFactory
import com.jallaza.travel.geelytravel.extend.StringUtils
import org.jetbrains.anko.forEachChild
import org.jetbrains.anko.textColorResource

/**
 *@description 飞机票筛选弹窗；orderType 选择广播给哪一类机票订单列表（见 OrderBroadcastManager）
 */
class PlaneOrderScreenPopupWindow(context: Context, private val orderType: String = "1") :
    BaseOrderScreenPopupWindow(context) {

    override fun initScreenOrderStates(mScreenList: List<String>?) {
        // Clearing first lets the method run again with a new list without duplicating tag views.
        flexBoxLayout.removeAllViews()
        val likeView = OrderViewFactory.createStatusTag(
            context,
            "not_limit",
            "1"
        )
        flexBoxLayout.addView(likeView)
        // Empty strings and a second "not_limit" are dropped, since that tag is already added
        // first; a null list leaves only the "not_limit" tag. Example: ["", "not_limit", "A"] adds
        // just "A" after it.
        mScreenList?.filter {
            return@filter StringUtils.isNotEmpty(it) && it != "not_limit"
        }?.forEach {
            val view = OrderViewFactory.createStatusTag(
                context,
                it,
                "1"
            )
            flexBoxLayout.addView(view)
        }

        val childrenMap = HashMap<String, TextView>()
        // Every child is cast to TextView with a String tag. Repeated statuses share one map
        // entry, which holds the last view added for that status.
        flexBoxLayout.forEachChild {
            childrenMap[it.tag as String] = it as TextView
        }
        equalContainer = ItemSelectionManager(childrenMap, "not_limit", ScreenOptionStyleCallback())
        equalContainer.setExcludedItem("not_limit")
        // Seeds states with the manager's starting selection before the user confirms anything.
        states.addAll(equalContainer.getCurrentStates())

        flexBoxLayout.forEachChild {
            it.setOnClickListener(ScreenOptionClickListener(it, this))
        }
    }

    class ScreenOptionClickListener(
        private val child: View,
        private val popup: PlaneOrderScreenPopupWindow
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            popup.equalContainer.toggleItem(child.tag as String)
        }
    }

    class ScreenOptionStyleCallback : BaseContainerManager.OnChildChangeListener<TextView> {
        override fun onChildSelected(child: TextView) {
            child.setBackgroundResource(R.drawable.order_status_screen_item_selected)
            child.textColorResource = R.color.color_3394E7
        }

        override fun onChildDeselected(child: TextView) {
            child.setBackgroundResource(R.drawable.order_status_screen_item_default)
            child.textColorResource = R.color.color_333333
        }
    }

    override fun initListener() {
        super.initListener()
        btnSure.setOnClickListener {
            // Clearing before refilling replaces the earlier contents, so the broadcast carries
            // exactly the manager's current states.
            states.clear()
            states.addAll(equalContainer.getCurrentStates())
            OrderBroadcastManager.sendPlaneOrderStateScreenChange(states, orderType)
            dismiss()
        }
    }
}
