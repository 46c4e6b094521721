/*
 * The final screen of a receipt flow, with two ways out: the button leads to ReceiptHomeActivity
 * and the text link to ReceiptHistoryListActivity. Each handler first starts MainActivity, then
 * starts its target, then finishes this screen. The view references are lateinit fields set in
 * initObservers, so initObservers must run before a listener is attached in initData.
 */
package com.jallaza.travel.geelytravel.ui.receipt

import android.widget.Button
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBActivity
import com.jallaza.travel.geelytravel.databinding.ActivityReceiptingStatusBinding
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

class ReceiptingStatusActivity : BaseVBActivity<ActivityReceiptingStatusBinding>() {
    override fun initViews() {

    }

    override fun initData() {
        btReceiptHome.setOnClickListener {
            // The extras are serialized to JSON; the result is not used.
            val mainPairs = emptyArray<Pair<String, Any?>>()
            Gson().toJson(mainPairs)
            AnkoInternals.internalStartActivity(this, MainActivity::class.java, mainPairs)
            val homePairs = emptyArray<Pair<String, Any?>>()
            Gson().toJson(homePairs)
            AnkoInternals.internalStartActivity(this, ReceiptHomeActivity::class.java, homePairs)
            // Finishing after both launches removes this status screen, so going back from the
            // target does not return here.
            finish()
        }
        tvReceiptHistory.setOnClickListener {
            val mainPairs = emptyArray<Pair<String, Any?>>()
            Gson().toJson(mainPairs)
            AnkoInternals.internalStartActivity(this, MainActivity::class.java, mainPairs)
            val historyPairs = emptyArray<Pair<String, Any?>>()
            Gson().toJson(historyPairs)
            AnkoInternals.internalStartActivity(this, ReceiptHistoryListActivity::class.java, historyPairs)
            finish()
        }
    }

    override fun initObservers() {
        // Reading either field before these assignments throws
        // UninitializedPropertyAccessException.
        btReceiptHome = viewBinding.button
        tvReceiptHistory = viewBinding.textView2
    }

    private lateinit var btReceiptHome: Button
    private lateinit var tvReceiptHistory: TextView
}
