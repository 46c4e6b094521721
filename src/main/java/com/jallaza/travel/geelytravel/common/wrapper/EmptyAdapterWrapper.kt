/*
 * Pairs a list adapter with an empty-state layout and inflates that layout into the adapter once
 * the list is empty.
 */
package com.jallaza.travel.geelytravel.common.wrapper

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 给列表 Adapter 配上空状态界面：列表为空时显示 [emptyLayoutId] 的布局
 */
class EmptyAdapterWrapper(
    private val context: Context,
    val adapter: BaseQuickAdapter<*, *>,
    @LayoutRes private val emptyLayoutId: Int
) {

    /** 列表为空时显示空状态界面 */
    fun showEmptyIfNeeded() {
        // The layout is inflated at most once. After the adapter has an empty view, later calls
        // leave it alone, and a non-empty list is never given one.
        if (adapter.data.isEmpty() && adapter.emptyView == null) {
            adapter.setEmptyView(LayoutInflater.from(context).inflate(emptyLayoutId, null, false))
        }
    }
}
