/*
 * Shows a read-only list of cost-center entries handed over by the launching intent. initViews
 * loads the list into the adapter, and initObservers attaches that adapter to the list view.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.bean.CostBelong
import com.jallaza.travel.geelytravel.databinding.ActivityAirTicketOrderDetailCostCenterBinding
import com.jallaza.travel.geelytravel.ui.order.detail.adapter.AirTicketOrderDetailCostCenterAdapter

class AirTicketOrderDetailCostCenterActivity :
    BaseVBActivity<ActivityAirTicketOrderDetailCostCenterBinding>() {

    private val costCenterAdapter = AirTicketOrderDetailCostCenterAdapter()


    companion object {

    }


    override fun initViews() {
        // The caller must put a list of CostBelong under exactly this key, or the cast fails.
        val costCenterList =
            getSerializableExtra2("constCenterList") as MutableList<CostBelong>
        costCenterAdapter.apply {
            setNewData(costCenterList)
        }

    }

    override fun initData() {

    }

    override fun initObservers() {
        viewBinding.costCenterList.setAdapter(costCenterAdapter)
    }
}
