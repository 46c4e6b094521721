/*
 * Shows travel-policy rules in a full-width popup. setRegularInfo flattens each passenger's rules
 * into name/value rows for one list, and the confirm button and close icon both dismiss it. The
 * adapter is created in initView, so setRegularInfo works only after that has run; before it, the
 * lateinit adapter throws.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePopupWindow
import com.jallaza.travel.geelytravel.bean.RegularInfoItem
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder

/**
 * 舱位页差标弹窗：每位乘机人一行，其下为该乘机人的各项差标（名称、标准）。
 */
class CabinPopupWindow(context: Context) : BasePopupWindow(context) {
    /**
     * Each row is a (name, value) pair; a passenger header is a pair with an empty value.
     */
    private lateinit var regularAdapter: BaseQuickAdapter<Pair<String, String>, BaseViewHolder>

    override fun getLayoutId(): Int {
        return R.layout.layout_air_ticket_policy
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        contentView.apply {
            findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dismiss() }
            regularAdapter = object : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_air_regular_info) {
                override fun convert(helper: BaseViewHolder, item: Pair<String, String>) {
                    helper.setText(R.id.tv_regular_name, item.first)
                    helper.setText(R.id.tv_regular_value, item.second)
                }
            }
            findViewById<RecyclerView>(R.id.rv_air_ticket_policy).layoutManager = LinearLayoutManager(this.context)
            findViewById<RecyclerView>(R.id.rv_air_ticket_policy).adapter = regularAdapter
            findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        }
    }

    override fun getPopupWindowBuilder(): WindowBuilder {
        return WindowBuilder().apply {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Example: two passengers with two and one rules give five rows: header, rule, rule, header,
     * rule. An empty rule value shows as "不限". A null list sets an empty list, which clears
     * earlier rows.
     */
    fun setRegularInfo(regularInfos: List<RegularInfoItem>?) {
        val rows = ArrayList<Pair<String, String>>()
        regularInfos?.forEach { info ->
            rows.add(info.passengerName to "")
            info.regularList.forEach { rows.add(it.regularName to it.regularValue.ifEmpty { "不限" }) }
        }
        regularAdapter.setNewData(rows)
    }
}
