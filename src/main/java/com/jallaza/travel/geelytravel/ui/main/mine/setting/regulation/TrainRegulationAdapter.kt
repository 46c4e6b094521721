/*
 * Binds one train policy card per Regulation: the scene name, a rules list and an approvers list.
 * Each inner list gets a new adapter and layout manager on every bind, so a recycled card shows
 * only the current item's data.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.Regulation

/**
 * One train travel policy per scene: the scene name, its seat rules with what happens over the
 * standard, and its approvers.
 */
class TrainRegulationAdapter(val context: Context) :
    BaseQuickAdapter<Regulation, BaseViewHolder>(R.layout.item_travel_regulation) {

    override fun convert(helper: BaseViewHolder, item: Regulation) {
        helper.setText(R.id.tv_scene, item.sceneName)
        // Unlike the air and car lists, this rules adapter receives the scene's overproofStatus
        // and overproofPayType. It is given one pair per scene, which its rows share, while the
        // rules themselves come from regularInfos below.
        val infoAdapter = TrainRegularInfoAdapter(item.overproofStatus, item.overproofPayType)
        helper.getView<RecyclerView>(R.id.rv_regular_info).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = infoAdapter
        }
        infoAdapter.setNewData(item.regularInfos)
        val approverAdapter = ApproverNotifierAdapter(context)
        helper.getView<RecyclerView>(R.id.rv_approver_info).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = approverAdapter
        }
        approverAdapter.setNewData(item.approvalDataResponses)
    }
}
