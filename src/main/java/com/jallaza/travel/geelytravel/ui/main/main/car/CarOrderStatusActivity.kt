/*
 * Shows the result of a car order: initIntent reads the success and approval flags and the order
 * sequence from the launching intent, initView switches the status icon, message and order link
 * between success and failure, and the listeners route the user onward. On success the order link
 * opens the main, order list and order detail screens in turn and closes this one.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import kotlinx.android.synthetic.main.activity_car_order_status.*
import org.jetbrains.anko.startActivity

class CarOrderStatusActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_car_order_status

    private var isSuccess = true
    private lateinit var orderSeq: String
    private var isApprove = true
    override fun initView() {
        if (isSuccess) {
            tv_status.text = ""
            tv_check_order.text = ""
            tv_check_order.visibility = View.VISIBLE
            iv_status.setImageResource(R.drawable.ic_success)
            if (isApprove){
                tv_message.text = "订单已发送领导审批，审批通过后自动帮您预约用车服务"
            }else{
                tv_message.text = ""
            }
        } else {
            iv_status.setImageResource(R.drawable.ic_failed)
            tv_status.text = ""
            tv_message.text = ""
            tv_check_order.text = ""
            // INVISIBLE hides the link but keeps its space in the layout; the click handler also
            // ignores taps when the order failed.
            tv_check_order.visibility = View.INVISIBLE
        }
    }

    override fun initListener() {
        tv_check_order.setOnClickListener {
            if (isSuccess) {
                startActivity<MainActivity>()
                startActivity<MyOrderActivity>()
                startActivity<OrderDetailActivity>("key_order_seq" to orderSeq,
                    "key_order_detail_type" to 3)
                finish()
            }
        }
        tv_back_to_main.setOnClickListener {
            startActivity<MainActivity>()
        }
    }

    override fun initIntent() {
        // Missing extras fall back to a successful, approval-required result with an empty order
        // sequence, so orderSeq is initialized once this runs and the later click cannot read it
        // unset.
        isSuccess = intent?.getBooleanExtra("isSuccess",true)?: true
        orderSeq = intent?.getStringExtra("key_order_seq")?:""
        isApprove = intent?.getBooleanExtra("isApprove",true)?:true
    }
}
