package com.jallaza.travel.geelytravel.ui.receipt

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityReceiptListBinding
import com.jallaza.travel.geelytravel.extend.replaceFragment as loadFragment
import com.jallaza.travel.geelytravel.ui.receipt.fragment.AirTicketReceiptOrderListFragment
import com.jallaza.travel.geelytravel.ui.receipt.fragment.CarReceiptOrderListFragment
import com.jallaza.travel.geelytravel.ui.receipt.fragment.HotelReceiptOrderListFragment
import com.jallaza.travel.geelytravel.ui.receipt.fragment.TrainReceiptOrderListFragment

/**
 * Hosts one order-list fragment chosen by the invoiceType extra, with titleName as the screen
 * title.
 */
class ReceiptListActivity: BaseVBActivity<ActivityReceiptListBinding>() {
    override fun initViews() {
        setTitle2(getStringExtra("titleName"))
        // Only the four keys sent by ReceiptHomeActivity match. A missing or different value loads
        // no fragment, and the container stays empty.
        when(getStringExtra("invoiceType")){
            "AirTicket" -> {
                loadFragment(AirTicketReceiptOrderListFragment(), R.id.fl_content_invoice_order_list)
            }
            "Train" -> {
                loadFragment(TrainReceiptOrderListFragment.create(), R.id.fl_content_invoice_order_list)
            }
            "Hotel" -> {
                loadFragment(HotelReceiptOrderListFragment.create(), R.id.fl_content_invoice_order_list)
            }
            "Car" -> {
                loadFragment(CarReceiptOrderListFragment.create(), R.id.fl_content_invoice_order_list)
            }
        }
    }

    override fun initData() {
    }
}
