/*
 * Shows one row per PNR. Inside each row it builds one child view per flight leg, inflated
 * straight into the ll_pnr_flights container. Each leg is filled by
 * PnrRefundChildAdapter.bindPnrFlight, so this list and that adapter show legs the same way.
 */
package com.jallaza.travel.geelytravel.common.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.PnrFlightInfoBean
import com.jallaza.travel.geelytravel.databinding.HolderApprovePnrChildBinding

/**
 * 国际机票审批：每个 PNR 一项，列出其下各航段
 */
open class ApprovePnrFlightAdapter : BaseQuickAdapter<PnrFlightInfoBean, BaseViewHolder>(R.layout.holder_approve_pnr) {

    override fun convert(helper: BaseViewHolder, item: PnrFlightInfoBean) {
        val container = helper.getView<LinearLayout>(R.id.ll_pnr_flights)
        // A recycled row is emptied first so it never keeps the previous PNR's flights.
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        item.flightInfoResposeList.forEach {
            // Passing true attaches each inflated leg to the container in list order. An empty
            // flight list leaves the row with no legs.
            PnrRefundChildAdapter.bindPnrFlight(HolderApprovePnrChildBinding.inflate(inflater, container, true), it)
        }
    }
}
