/*
 * Shows the trips of an order that can still be changed again after a change has gone through, and
 * lets the user start another change. initData reads the order sequence and two serialized beans
 * from the intent, filters the ticket list and feeds it to tripAdapter, which initView must
 * already have built. Tapping a row makes it the only selected one and reveals the continue
 * button. That button reopens RequestActionActivity in change mode with the same beans and closes
 * this screen.
 */
package com.jallaza.travel.geelytravel.ui.order.change

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.OrderActionInfoBean
import com.jallaza.travel.geelytravel.bean.OrderRegressionBean
import com.jallaza.travel.geelytravel.bean.RequestActionBean
import com.jallaza.travel.geelytravel.extend.formatTime
import com.jallaza.travel.geelytravel.ui.order.action.RequestActionActivity
import org.jetbrains.anko.startActivity

class ChangeTicketSuccessActivity : BaseActivity() {
    /**
     * Holds the order sequence from the intent, which continueChange passes on unchanged.
     */
    private var orderSeq = ""
    private lateinit var tripAdapter: BaseQuickAdapter<OrderActionInfoBean, BaseViewHolder>
    private lateinit var requestActionBean: RequestActionBean

    private lateinit var mRegressionBean: OrderRegressionBean

    override fun layoutId(): Int = R.layout.activity_success_change_ticket

    override fun initData() {
        orderSeq = intent?.getStringExtra("orderSeq").toString()
        mRegressionBean = intent?.getSerializableExtra("key_order_regression_bean") as OrderRegressionBean
        requestActionBean = intent?.getSerializableExtra("key_order_request_action_bean") as RequestActionBean

        // Keeps only entries whose ticket status is "4" and whose user status is "OPEN FOR USE";
        // an entry with a null applyTicket fails both comparisons and is dropped.
        val changeList = requestActionBean.applyTicketInfo?.filter {
            it.applyTicket?.ticketStatus == "4" && it.applyTicket?.ticketUserStatus == "OPEN FOR USE"
        }

        // tripAdapter is assigned in initView, so initView has to run before this line or the
        // lateinit access throws.
        tripAdapter.setNewData(changeList)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_finish).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_continue_change).setOnClickListener { continueChange() }
    }

    private fun continueChange() {
        // Sends the same regression and action beans back with the action "change"; the action
        // bean goes out under "key_order_action_bean", not the key this screen reads it from.
        startActivity<RequestActionActivity>(
            "key_order_regression_bean" to mRegressionBean,
            "key_order_request_action" to "change",
            "key_order_action_bean" to requestActionBean,
            "key_order_seq" to orderSeq
        )
        // Finishing removes this screen, so going back from the next screen skips it.
        finish()
    }

    override fun initView() {
        tripAdapter = object : BaseQuickAdapter<OrderActionInfoBean, BaseViewHolder>(R.layout.item_select_trip) {
            override fun convert(helper: BaseViewHolder, bean: OrderActionInfoBean?) {
                val flight = bean?.applyFlight
                helper.setText(R.id.tv_flight_number, flight?.travelName)
                val departTime = flight?.let { it.departTime.formatTime("MM/dd  HH:mm") }
                val route = "$departTime ${flight?.departCity}-${flight?.arriveCity}"
                helper.setText(R.id.tv_from_to, route)
                // The icon mirrors the bean's selected flag, which the item click listener below
                // keeps up to date.
                if (bean?.selected!!) {
                    helper.setImageResource(R.id.iv_clicked, R.drawable.ic_checked)
                } else {
                    helper.setImageResource(R.id.iv_clicked, R.drawable.ic_uncheck)
                }
            }
        }

        // Enforces a single selection: every flag is cleared before the tapped one is set, and a
        // full refresh redraws each row's icon; the continue button stays hidden until the first
        // tap.
        tripAdapter.setOnItemClickListener { adapter, _, position ->
            for (bean in adapter.data as List<OrderActionInfoBean>) bean.selected = false
            (adapter.data[position] as OrderActionInfoBean).selected = true
            adapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.tv_continue_change).visibility = View.VISIBLE
        }

        findViewById<RecyclerView>(R.id.rv_trip).apply {
            layoutManager = LinearLayoutManager(this@ChangeTicketSuccessActivity)
            adapter = tripAdapter
        }
    }

}
