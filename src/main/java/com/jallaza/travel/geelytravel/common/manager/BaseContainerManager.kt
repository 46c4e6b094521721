/*
 * Tracks which keys of a key-to-view map are selected and tells an optional listener of each
 * select or deselect, passing that key's view. Only keys of the map copied at construction enter
 * the selection set; any other key changes nothing and fires no callback. Selecting a key that is
 * already selected leaves the set unchanged but still fires the listener.
 */
package com.jallaza.travel.geelytravel.common.manager

import android.view.View
import androidx.collection.ArraySet

/**
 * 容器管理
 */
open class BaseContainerManager<C, V : View>(
    map: HashMap<C, V>,
    onChangeListener: OnChildChangeListener<V>?
) {

    interface OnChildChangeListener<V> {
        fun onChildSelected(child: V)
        fun onChildDeselected(child: V)
    }

    protected val mChildMap = HashMap<C, V>()

    // 允许选中的状态，即 mChildMap 的全部 key
    private val mLimitStates: Set<C>
    protected val mSelectStates = ArraySet<C>()

    protected val mOnChildChangeListener: OnChildChangeListener<V>? = onChangeListener

    init {
        mChildMap.putAll(map)
        mLimitStates = mChildMap.keys
    }

    fun removeState(state: C?) {
        if (state != null) {
            if (mLimitStates.contains(state)) {
                mSelectStates.remove(state)
            }

            mChildMap[state]?.let { mOnChildChangeListener?.onChildDeselected(it) }
        }
    }

    /**
     * ArraySet does not keep the order in which states were selected, so this returns one of the
     * selected states, or null when none is selected.
     */
    fun getCurrentState(): C? = mSelectStates.firstOrNull()

    fun getCurrentStates(): List<C> = mSelectStates.toList()

    fun selectState(state: C?) {
        if (state != null) {
            if (mLimitStates.contains(state)) {
                mSelectStates.add(state)
            }

            mChildMap[state]?.let { mOnChildChangeListener?.onChildSelected(it) }
        }
    }

    fun removeStates(states: List<C>?) {
        states?.forEach { removeState(it) }
    }

    fun selectStates(states: List<C>?) {
        states?.forEach { selectState(it) }
    }

    /**
     * Every view gets onChildDeselected, whether or not it was selected, before the set is
     * emptied.
     */
    open fun clearStates() {
        mChildMap.values.forEach {
            mOnChildChangeListener?.onChildDeselected(it)
        }
        mSelectStates.clear()
    }

}
