package com.jallaza.travel.geelytravel.ui.receipt

import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityReceiptHomeBinding
import com.jallaza.travel.geelytravel.ui.main.main.car.CarWebViewActivity
import com.google.gson.d_2
import wb.a_2

/**
 * Entry screen for invoicing. Four order kinds open ReceiptListActivity, two entries open web
 * routes, and two open the title and history lists.
 */
class ReceiptHomeActivity:BaseVBActivity<ActivityReceiptHomeBinding>() {
    override fun initData() {
        viewBinding.firstItem .setOnClickListener {
            // invoiceType must match a branch of the when in ReceiptListActivity (AirTicket,
            // Train, Hotel, Car), or that screen shows no list. titleName becomes its title.
            val pairs = arrayOf<Pair<String, Any?>>(
                "titleName" to "机票开票",
                "invoiceType" to "AirTicket"
            )
            d_2().s(pairs)
            a_2.c(
                this@ReceiptHomeActivity,
                ReceiptListActivity::class .java,
                pairs
            )
        }

        viewBinding.thirdItem .setOnClickListener {
            val pairs = arrayOf<Pair<String, Any?>>(
                "titleName" to "酒店开票",
                "invoiceType" to "Hotel"
            )
            d_2().s(pairs)
            a_2.c(
                this@ReceiptHomeActivity,
                ReceiptListActivity::class .java,
                pairs
            )
        }

        viewBinding.secondItem .setOnClickListener {
            val pairs = arrayOf<Pair<String, Any?>>(
                "titleName" to "用车开票",
                "invoiceType" to "Car"
            )
            d_2().s(pairs)
            a_2.c(
                this@ReceiptHomeActivity,
                ReceiptListActivity::class .java,
                pairs
            )
        }

        viewBinding.fourthItem .setOnClickListener {
            val pairs = arrayOf<Pair<String, Any?>>(
                "titleName" to "火车票开票",
                "invoiceType" to "Train"
            )
            d_2().s(pairs)
            a_2.c(
                this@ReceiptHomeActivity,
                ReceiptListActivity::class .java,
                pairs
            )
        }

        viewBinding.fifthItem .setOnClickListener {
            // Taxi itinerary invoices open as a web route through CarWebViewActivity rather than
            // through ReceiptListActivity.
            val event = "invoice/list/taxiItinerary?"
            CarWebViewActivity .start(this, event)
        }

        viewBinding.textView4 .setOnClickListener {
            val event = "itinerary/history?"
            CarWebViewActivity .start(this, event )
        }

        viewBinding.textView3 .setOnClickListener {
            // No extras are passed, because the title list loads its own data when it resumes.
            val pairs = emptyArray<Pair<String, Any?>>()
            d_2().s(pairs)
            a_2.c(
                this@ReceiptHomeActivity,
                ReceiptTitleListActivity::class .java,
                pairs
            )
        }

        viewBinding.textView2 .setOnClickListener {
            val pairs = emptyArray<Pair<String, Any?>>()
            d_2().s(pairs)
            a_2.c(
                this@ReceiptHomeActivity,
                ReceiptHistoryListActivity::class .java,
                pairs
            )
        }
    }

    override fun initViews() {
    }

    override fun initView() {
    }
}
