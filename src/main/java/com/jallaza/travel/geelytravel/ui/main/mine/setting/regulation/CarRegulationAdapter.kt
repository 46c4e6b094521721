/*
 * Binds one car policy card per Regulation with the same layout as the air list: the scene name, a
 * rules list through AirticketRegularInfoAdapter and an approvers list through
 * ApproverNotifierAdapter. Each inner list gets a new adapter and layout manager on every bind.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.Regulation

/**
 * One car travel policy per scene: the scene name, its rules and its approvers.
 */
class CarRegulationAdapter : BaseQuickAdapter<Regulation, BaseViewHolder>(R.layout.item_travel_regulation) {

    override fun convert(helper: BaseViewHolder, item: Regulation) {
        helper.setText(R.id.tv_scene, item.sceneName)
        val infoAdapter = AirticketRegularInfoAdapter()
        helper.getView<RecyclerView>(R.id.rv_regular_info).apply {
            // There is no constructor context here, so the layout managers and the approver
            // adapter use the mContext inherited from BaseQuickAdapter.
            layoutManager = LinearLayoutManager(mContext)
            adapter = infoAdapter
        }
        infoAdapter.setNewData(item.regularInfos)
        val approverAdapter = ApproverNotifierAdapter(mContext)
        helper.getView<RecyclerView>(R.id.rv_approver_info).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = approverAdapter
        }
        approverAdapter.setNewData(item.approvalDataResponses)
    }
}
