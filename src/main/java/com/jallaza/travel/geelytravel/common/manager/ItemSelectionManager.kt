/*
 * Multi-select over views keyed by item. A default item is reselected whenever the selection
 * empties, and one optional exclusive item can't share the selection with others. All changes go
 * through toggleItem, which works on the base class's mSelectStates with selectState and
 * removeState.
 */
package com.jallaza.travel.geelytravel.common.manager

import android.view.View

/**
 * 多选的容器管理，支持默认项和互斥项
 */
class ItemSelectionManager<C, V : View> : BaseContainerManager<C, V> {
    /**
     * 默认项，所有项都被取消时将重新选中默认项
     */
    private val defaultItem: C
    /**
     * 有些组别具有互斥现象，这里处理互斥
     */
    private var excludedItem: C? = null

    constructor(
        map: HashMap<C, V>,
        defaultItem: C, listener: OnChildChangeListener<V>?
    ) : super(map, listener) {
        this.defaultItem = defaultItem
        // Starts the selection with the default item.
        selectState(defaultItem)
    }

    /**
     * 这里只支持设置一个项
     * 目前只能由一个项存在互斥
     * 设置拥有标志的项，后续项被选中的时候，自动移除这一项
     */
    fun setExcludedItem(excludedItem: C) {
        this.excludedItem = excludedItem
    }

    fun getExcludedItem(): C? {
        return excludedItem
    }

    /**
     * 除指定项之外，其他都取消选中
     */
    private fun selectAllExceptExcluded() {
        // Collecting first keeps mSelectStates from being changed while it is iterated.
        val removeMarks: MutableList<C> = ArrayList()
        for (temp in mSelectStates) {
            if (temp != excludedItem) {
                removeMarks.add(temp)
            }
        }
        removeStates(removeMarks)
    }

    /**
     * 切换选中状态
     *
     * @param item 项
     */
    fun toggleItem(item: C) {
        if (mSelectStates.contains(item)) {
            // 如果当前所有选中的都只有默认项
            if (mSelectStates.size == 1 && item == defaultItem) {
                return
            }
            removeState(item)
            if (mSelectStates.size == 0) {
                if (defaultItem != null) {
                    selectState(defaultItem)
                }
                return
            }
        } else {
            selectState(item)
            val excluded = excludedItem
            if (excluded != null) {
                // Example: default A, exclusive X, selected {A, B}; toggling X leaves {X}, then
                // toggling B leaves {B}.
                if (item == excluded) {
                    // 除互斥项之外，其他都取消选中
                    selectAllExceptExcluded()
                } else {
                    // 取消互斥项的选中
                    removeState(excluded)
                }
            }
        }
    }
}
