/*
 * Shows historical air-ticket orders by placing a HistoryPlaneOrderSortFragment into
 * content_frame. initViews and initData are empty, so that placement in initObservers is the
 * screen's only setup.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityOldAirTicketOrderBinding
import com.jallaza.travel.geelytravel.extend.replaceFragment
import com.jallaza.travel.geelytravel.ui.order.sort.HistoryPlaneOrderSortFragment

class HistoryAirTicketOrderListActivity :
    BaseVBActivity<ActivityOldAirTicketOrderBinding>() {

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun initObservers() {
        replaceFragment(
            this,
            HistoryPlaneOrderSortFragment.newInstance(),
            R.id.content_frame
        )
    }
}
