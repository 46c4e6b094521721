/*
 * Hosts one order-list fragment, chosen by the invoiceType extra, and titles the screen with the
 * titleName extra; ReceiptHomeActivity sets both extras.
 */
package com.jallaza.travel.geelytravel.ui.receipt

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityReceiptListBinding
import com.jallaza.travel.geelytravel.extend.replaceFragment as loadFragment
import com.jallaza.travel.geelytravel.ui.receipt.fragment.AirTicketReceiptOrderListFragment
import com.jallaza.travel.geelytravel.ui.receipt.fragment.CarReceiptOrderListFragment
import com.jallaza.travel.geelytravel.ui.receipt.fragment.HotelReceiptOrderListFragment
import com.jallaza.travel.geelytravel.ui.receipt.fragment.TrainReceiptOrderListFragment

class ReceiptListActivity: BaseVBActivity<ActivityReceiptListBinding>() {
    override fun initViews() {
        setTitle2(getStringExtra("titleName"))
        // Matching is exact and case-sensitive, so an unknown or missing type leaves contentFrame
        // empty. AirTicket builds its fragment with the constructor, and the other three use
        // create().
        when(getStringExtra("invoiceType")){
            "AirTicket" -> {
                loadFragment(AirTicketReceiptOrderListFragment(), viewBinding.contentFrame.id)
            }
            "Train" -> {
                loadFragment(TrainReceiptOrderListFragment.create(), viewBinding.contentFrame.id)
            }
            "Hotel" -> {
                loadFragment(HotelReceiptOrderListFragment.create(), viewBinding.contentFrame.id)
            }
            "Car" -> {
                loadFragment(CarReceiptOrderListFragment.create(), viewBinding.contentFrame.id)
            }
        }
    }

    override fun initData() {
    }
}
