/*
 * Shows the result screen after a hotel order is submitted. initData reads the outcome flags and
 * order identifiers from the launching Intent, then sets the status image, title, message and
 * button to match. initListener wires two buttons: one opens the submitted order's detail, the
 * other goes back to the main screen. The click handler reads isSuccess and orderSeq, which
 * initData sets, so initData must have run before a click is handled.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity

import org.jetbrains.anko.startActivity

class HotelOrderStatusActivity : BaseActivity() {

    private var isSuccess = true
    private var isApprove = true
    private lateinit var orderSeq: String
    private lateinit var supplierType: String
    override fun layoutId(): Int {
        // order status layout resource
        return R.layout.activity_order_status
    }

    override fun initData() {
        // A missing extra falls back to true for both flags and to an empty string for the
        // identifiers, so a bare launch shows the success message for an order sent for approval.
        isSuccess = intent?.getBooleanExtra("isSuccess", true) ?: true
        orderSeq = intent?.getStringExtra("key_order_seq") ?: ""
        isApprove = intent?.getBooleanExtra("isApprove", true) ?: true
        supplierType = intent?.getStringExtra("supplierType") ?: ""

        if (isSuccess) {
            findViewById<TextView>(R.id.tv_status).text = "订单已提交"
            findViewById<TextView>(R.id.tv_check_order).text = "查看订单"
            findViewById<TextView>(R.id.tv_check_order).visibility = View.VISIBLE
            // success status image
            findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.drawable_2131231208)
            // The two flags give four possible messages: with or without approval, each split by
            // supplier.
            if (isApprove) {
                // The match is exact and case-sensitive, so any other value, including the empty
                // default, takes the else branch.
                if (supplierType == "GTRIP") {
                    findViewById<TextView>(R.id.tv_message).text =
                        "订单已发送领导审批，审批通过后客服将联系酒店确认房间，请以酒店确认短信为准。客服电话：0000-00000000"
                } else {
                    findViewById<TextView>(R.id.tv_message).text = "订单已发送领导审批，审批通过后自动与酒店确认房间"
                }
            } else {
                if (supplierType == "GTRIP") {
                    findViewById<TextView>(R.id.tv_message).text =
                        "客服将联系酒店确认房间，请以酒店确认短信为准。客服电话：0000-00000000"
                } else {
                    findViewById<TextView>(R.id.tv_message).text = "系统将自动与酒店确认房间，请耐心等候。"
                }
            }
        } else {
            // failure status image
            findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.drawable_2131231207)
            findViewById<TextView>(R.id.tv_status).text = "订单提交失败"
            findViewById<TextView>(R.id.tv_message).text = "抱歉订单提交失败，请重新下单。"
            findViewById<TextView>(R.id.tv_check_order).text = "再次预订"
            // On failure the button is hidden, and the click handler does nothing unless isSuccess
            // is true.
            findViewById<TextView>(R.id.tv_check_order).visibility = View.INVISIBLE
        }
    }

    override fun initView() {
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_check_order).setOnClickListener {
            if (isSuccess) {
                // Main, then the order list, then the detail are started in that order so that
                // backing out of the detail passes through the order list. The call to finish
                // removes this status screen from the stack.
                startActivity<MainActivity>()
                startActivity<MyOrderActivity>()
                startActivity<OrderDetailActivity>(
                    "key_order_seq" to orderSeq,
                    "key_order_detail_type" to 1
                )
                finish()
            }
        }

        findViewById<TextView>(R.id.tv_back_to_main).setOnClickListener {
            // This does not call finish, so the status screen stays on the back stack.
            startActivity<MainActivity>()
        }
    }
}
