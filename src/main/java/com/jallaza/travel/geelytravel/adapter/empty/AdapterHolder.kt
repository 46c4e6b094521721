package com.jallaza.travel.geelytravel.adapter.empty

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Adapter 带上下文的空数据显示
 * @param adapter 对应的adapter
 */
open class AdapterHolder(
    val context: Context,
    val adapter: BaseQuickAdapter<*, *>
)
