/*
 * Shows, for each CostBelong, whose travel costs the card covers. It also fills the company, cost
 * center and scene rows from that record.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.adapter

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.CostBelong
import com.jallaza.travel.geelytravel.databinding.ItemAirTicketOrderDetailCostCenterLayoutBinding

class AirTicketOrderDetailCostCenterAdapter : BaseVBQuickAdapter<ItemAirTicketOrderDetailCostCenterLayoutBinding, CostBelong>() {

    override fun bindItem(
        viewBinding: ItemAirTicketOrderDetailCostCenterLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirTicketOrderDetailCostCenterLayoutBinding>,
        item: CostBelong
    ) {
        // The passenger name is placed into a fixed phrase that titles the card. A null name is
        // printed as the text "null" by string templating.
        viewBinding.totalAmountText.text = "${item.passengerName}的差旅费用归属"
        viewBinding.remarkItem.setContextValue(item.companyName)
        viewBinding.costCenterItem.setContextValue(item.costCenterName)
        viewBinding.projectItem.setContextValue(item.sceneName)
    }

}
