/*
 * Fills the filter popup with status tags and ties them to a selection manager.
 * initScreenOrderStates rebuilds the flex layout with a leading "not_limit" tag and one tag per
 * remaining entry. It keys each TextView by its view tag and seeds states from the manager's
 * current selection. Tag clicks go through TagClickListener to toggle entries. The confirm button
 * set up in onPostInit replaces states with the manager's selection, broadcasts it and closes the
 * popup.
 */
package com.jallaza.travel.geelytravel.popup

import android.content.Context
import android.widget.TextView
import com.jallaza.travel.geelytravel.common.manager.ItemSelectionManager
import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.common.factory.OrderViewFactory
import org.jetbrains.anko.forEachChild

class ScreenOrderPopupWindow(context: Context) : BaseOrderScreenPopupWindow(context) {

    override fun initScreenOrderStates(mScreenList: List<String>?) {
        flexBoxLayout.removeAllViews()
        val tv = OrderViewFactory.createStatusTag(context, "not_limit", "2")
        flexBoxLayout.addView(tv)
        // Blank entries and any repeated "not_limit" are dropped, so the leading tag appears once;
        // a null list leaves only that tag.
        mScreenList?.filter { it.isNotNullOrEmpty() && it != "not_limit" }?.forEach { data ->
            OrderViewFactory.createStatusTag(context, data, "4").also {
                flexBoxLayout.addView(it)
            }
        }

        //筛选单选表
        val tags = hashMapOf<String, TextView>()
        // The casts throw unless every child is a TextView with a String tag; views sharing a tag
        // value leave only the last one in the map.
        flexBoxLayout.forEachChild { child ->
            //标签一定要设置tag
            tags[child.tag as String] = child as TextView
        }
        //初始化筛选管理
        equalContainer = ItemSelectionManager(
                tags,
                "not_limit",
                TagStyleCallback()
        )

        //设置的为排除值
        equalContainer.setExcludedItem("not_limit")

        //存储状态到订单列表的筛选状态
        states.addAll(equalContainer.getCurrentStates())
        //设置标签多选点击事件
        flexBoxLayout.forEachChild { child ->
            child.setOnClickListener(TagClickListener(child, this))
        }
    }

    override fun onPostInit() {
        super.onPostInit()
        btnSure.setOnClickListener {
            //清空将要上次保存的内容
            states.clear()
            //重新保存新选中的状态
            states.addAll(equalContainer.getCurrentStates())
            //发布筛选订单变化
            OrderBroadcastManager.sendRailwayOrderStateScreenChange(states)
            dismiss()
        }
    }

}
