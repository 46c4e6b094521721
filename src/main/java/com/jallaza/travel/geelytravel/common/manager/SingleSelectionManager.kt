/*
 * Single-choice selection over views keyed by item: switchSelection deselects the current item,
 * notifying the listener with its view, before selecting the new one.
 */
package com.jallaza.travel.geelytravel.common.manager

import android.view.View

/**
 * 单选管理
 */
class SingleSelectionManager<C, V : View> : BaseContainerManager<C, V> {
    constructor(
        map: HashMap<C, V>,
        listener: OnChildChangeListener<V>?
    ) : super(map, listener)

    constructor(
        map: HashMap<C, V>,
        defaultItem: C, listener: OnChildChangeListener<V>?
    ) : super(map, listener) {
        selectState(defaultItem)
    }

    /**
     * 取消项
     *
     * @param item 项
     */
    private fun deselectItem(item: C?) {
        // Nothing is notified for a null item or an item with no mapped view.
        if (item != null) {
            mSelectStates.remove(item)
            val view = mChildMap[item]
            if (view != null) {
                mOnChildChangeListener?.onChildDeselected(view)
            }
        }
    }

    /**
     * 单选的切换状态
     *
     * @param item 将当前的项进行切换，其他的项进行取消
     */
    fun switchSelection(item: C) {
        val previousItem = getCurrentState()
        // Picking the current item again is ignored, so a selection can't be cleared through this
        // method.
        if (item != previousItem) {
            deselectItem(previousItem)
            selectState(item)
        }
    }
}
