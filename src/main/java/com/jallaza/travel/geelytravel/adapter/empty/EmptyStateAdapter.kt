/*
 * Manages an adapter's empty view. At construction it inflates the optional layout, hides it and
 * registers it with the adapter; later calls clear the list and reveal it. When emptyLayoutId is
 * null nothing is attached, so showError only shows its toast and onNoData does nothing.
 */
package com.jallaza.travel.geelytravel.adapter.empty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.utils.CustomToast

/**
 * 适配器空状态管理器，用于隐藏初始化的，或显示初始化的，或者设置通用空视图显示
 */
class EmptyStateAdapter(
    context: Context,
    adapter: BaseQuickAdapter<*, *>,
    private val emptyLayoutId: Int?
) : AdapterHolder(context, adapter) {

    private var emptyView: View? = null
    private var emptyViewAttached = false

    /**
     * This block sits below the property initializers so it runs after them; placed above, those
     * initializers would reset emptyView and emptyViewAttached after inflation.
     */
    init {
        inflateEmptyView()
    }

    // ---------------- 初始化空视图 ----------------
    private fun inflateEmptyView() {
        emptyLayoutId?.let { layoutId ->
            emptyView = LayoutInflater.from(context).inflate(layoutId, null).apply {
                // 默认隐藏，等网络请求后再根据结果显示
                visibility = View.GONE
            }
            emptyView?.let {
                adapter.setEmptyView(it)
                emptyViewAttached = true
            }
        }
    }

    // ---------------- 内部方法 ----------------
    private fun clearAndShowEmpty() {
        // This guard keeps the adapter's data from being cleared when no empty view was
        // registered.
        if (emptyViewAttached) {
            adapter.setNewData(null) // 清空旧数据
            emptyView?.visibility = View.VISIBLE
        }
    }

    // ---------------- 对外方法供Activity调用 ----------------

    /**
     * 显示网络请求失败，清空数据并显示空视图
     */
    fun showError(message: String) {
        CustomToast.showToast(context,message)
        clearAndShowEmpty()
    }

    fun showToast(s: String?){
        if (StringUtils.isNotEmpty(s)){
            val toast: Toast = Toast.makeText(context,s!!, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * 请求成功但无数据时显示空视图
     */
    fun onNoData() {
        clearAndShowEmpty()
    }
}
