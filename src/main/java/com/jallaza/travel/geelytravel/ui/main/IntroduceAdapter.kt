package com.jallaza.travel.geelytravel.ui.main

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.Regression

/**
 * One fare's rule groups (退票费, 改签费, 签转): each row is a group's title over its rules
 * (IntroAdapter), taken from [rules] by the row's key.
 */
class IntroduceAdapter(private val rules: Map<String, List<Regression>>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_introduce_fee) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_fee_type, item)
        val rv = helper.getView<RecyclerView>(R.id.rv_fee_rules)
        val introAdapter = IntroAdapter()
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = introAdapter
        introAdapter.setNewData(rules[item] ?: emptyList())
    }
}
