/*
 * A hub screen for invoicing in which each tappable item opens another screen. Four items open
 * ReceiptListActivity with a display title and an invoiceType of AirTicket, Hotel, Car or Train,
 * and ReceiptListActivity uses that type to choose its fragment. Two items open CarWebViewActivity
 * with a relative path. The last two open the title list and the history list with no extras. All
 * listeners are set in initData, and initViews does nothing.
 */
package com.jallaza.travel.geelytravel.ui.receipt

import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityReceiptHomeBinding
import com.jallaza.travel.geelytravel.ui.main.main.car.CarWebViewActivity
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

class ReceiptHomeActivity:BaseVBActivity<ActivityReceiptHomeBinding>() {
    override fun initData() {
        // The invoiceType string must exactly match a branch in ReceiptListActivity.initViews, or
        // no fragment is loaded there; titleName becomes that screen's title.
        viewBinding.firstItem .setOnClickListener {
            val pairs = arrayOf<Pair<String, Any?>>(
                "titleName" to "机票开票",
                "invoiceType" to "AirTicket"
            )
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivity(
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
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivity(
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
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivity(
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
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivity(
                this@ReceiptHomeActivity,
                ReceiptListActivity::class .java,
                pairs
            )
        }

        viewBinding.fifthItem .setOnClickListener {
            // Passed to CarWebViewActivity.start as a relative path string rather than a full URL.
            val event = "invoice/list/taxiItinerary?"
            CarWebViewActivity .start(this, event)
        }

        viewBinding.textView4 .setOnClickListener {
            val event = "itinerary/history?"
            CarWebViewActivity .start(this, event )
        }

        viewBinding.textView3 .setOnClickListener {
            // An empty pairs array starts the activity with no extras.
            val pairs = emptyArray<Pair<String, Any?>>()
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivity(
                this@ReceiptHomeActivity,
                ReceiptTitleListActivity::class .java,
                pairs
            )
        }

        viewBinding.textView2 .setOnClickListener {
            val pairs = emptyArray<Pair<String, Any?>>()
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivity(
                this@ReceiptHomeActivity,
                ReceiptHistoryListActivity::class .java,
                pairs
            )
        }
    }

    override fun initViews() {
    }

}
