/*
 * Shows one approval flow per room-sharing person. Each item is a list of flow steps, which a
 * nested HotelOrderActionFlowAdapter draws inside the row.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.RoomSharingProcessFlowDetail
import com.jallaza.travel.geelytravel.databinding.ItemHotelOrderActionRootFlowAdapterLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList

/**
 * 描述:审批流程
 */
class HotelOrderActionRootFlowAdapter :
    BaseVBQuickAdapter<ItemHotelOrderActionRootFlowAdapterLayoutBinding, MutableList<RoomSharingProcessFlowDetail>>() {
    override fun bindItem(
        viewBinding: ItemHotelOrderActionRootFlowAdapterLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemHotelOrderActionRootFlowAdapterLayoutBinding>,
        item: MutableList<RoomSharingProcessFlowDetail>
    ) {
        // An empty list sets neither the title nor the nested list.
        if (item.isNotEmptyList()) {
            // The title uses the first step's userNameCn.
            viewBinding.titleText.text = item[0].userNameCn + "的审批流程"
            // A new nested adapter is made on every bind, so the row shows the steps of the item
            // it is bound to now.
            val adapter = HotelOrderActionFlowAdapter(item)
            viewBinding.flowList.adapter = adapter
        }
    }

}
