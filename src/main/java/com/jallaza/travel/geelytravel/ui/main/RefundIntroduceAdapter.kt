/*
 * Shows one row per trip-segment string, with the segment label, its text and a nested list of
 * refund, change and endorsement rules. Each row takes its rules from the RegressionBean at the
 * same adapter position, so the strings given to setNewData and regressionList must line up by
 * index. On each bind, the bean's entries are grouped by changeFlag into a map, and the map's keys
 * become IntroduceAdapter's rows.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.Regression
import com.jallaza.travel.geelytravel.bean.RegressionBean
import com.jallaza.travel.geelytravel.extend.isNotEmpty

class RefundIntroduceAdapter(
    private val context: Context,
    private val regressionList: List<RegressionBean>,
    private val isShow: Boolean) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_introduce) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val jianChengList: MutableList<Regression> = mutableListOf() // 签转集合

        val rvType = helper.getView<RecyclerView>(R.id.rvType)

        // The first label found wins, so "去程:CAN-PEK" shows 去程 with content CAN-PEK. A string with
        // no label sets no content text.
        when {
            item.contains("单程") -> {
                helper.setText(R.id.tvTripType, "单程")
                helper.setText(R.id.tvContent, item.substringAfter("单程:"))
            }
            item.contains("去程") -> {
                helper.setText(R.id.tvTripType, "去程")
                helper.setText(R.id.tvContent, item.substringAfter("去程:"))
            }
            item.contains("返程") -> {
                helper.setText(R.id.tvTripType, "返程")
                helper.setText(R.id.tvContent, item.substringAfter("返程:"))
            }
            item.contains("第一程") -> {
                helper.setText(R.id.tvTripType, "第一程")
                helper.setText(R.id.tvContent, item.substringAfter("第一程:"))
            }
            item.contains("第二程") -> {
                helper.setText(R.id.tvTripType, "第二程")
                helper.setText(R.id.tvContent, item.substringAfter("第二程:"))
            }
            item.contains("第三程") -> {
                helper.setText(R.id.tvTripType, "第三程")
                helper.setText(R.id.tvContent, item.substringAfter("第三程:"))
            }
            item.contains("第四程") -> {
                helper.setText(R.id.tvTripType, "第四程")
                helper.setText(R.id.tvContent, item.substringAfter("第四程:"))
            }
            else -> helper.setGone(R.id.tvTripType, false)


        }
        // These calls run after the when, so isShow sets the final visibility of both views in
        // every branch.
        helper.setGone(R.id.tvTripType, isShow)
        helper.setGone(R.id.tvContent, isShow)

        // mutableMapOf keeps insertion order, so the inner rows read 退票费, 改签费, 签转. A key is stored
        // even when its filtered list is empty.
        val refundChangeList = mutableMapOf<String, List<Regression>>()
        val refundTicketFilter =
            regressionList[helper.adapterPosition].list.filter { it.changeFlag == "0" } // 查找 退票费 数据
        // Only the first entry of each group gets showType, and an empty group gets none. filter
        // returns the bean's own objects, so the flag stays set on them.
        if (refundTicketFilter.isNotEmpty()) refundTicketFilter[0].showType = true
        refundChangeList["退票费"] = refundTicketFilter

        val signChangeFilter =
            regressionList[helper.adapterPosition].list.filter { it.changeFlag == "1" } // 查找 改签费 数据
        if (signChangeFilter.isNotEmpty()) signChangeFilter[0].showType = true
        refundChangeList["改签费"] = signChangeFilter

        // The 签转 row is one built entry holding selfSignature, or 参照航司规定 when selfSignature is
        // null.
        val jianCheng = Regression(
            "签转",
            "",
            -1,
            regressionList[helper.adapterPosition].selfSignature ?: "参照航司规定",
            "",
            "",
            -1
        )
        jianChengList.add(jianCheng)

        refundChangeList["签转"] = jianChengList

        // A new inner adapter and layout manager are created on every bind.
        val introduceAdapter = IntroduceAdapter(refundChangeList)
        rvType.layoutManager = LinearLayoutManager(context) // 列表 展示 退票，改签，签转

        rvType.adapter = introduceAdapter
        introduceAdapter.setNewData(refundChangeList.keys.toList())

    }
}
