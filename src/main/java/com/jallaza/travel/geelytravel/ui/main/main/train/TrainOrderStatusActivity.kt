/*
 * Shows the result of submitting a train order and routes the user onward. initView reads
 * isSuccess, key_order_seq and isApprove from the intent, and initData must run after it because
 * it chooses the icon, texts and button visibility from those fields. Missing extras default to
 * success with approval. initListener wires the two buttons.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import kotlinx.android.synthetic.main.activity_train_order_status.*
import org.jetbrains.anko.startActivity

// 功能名称： 购票提示页面
class TrainOrderStatusActivity : BaseActivity() {
    private var isSuccess: Boolean = true//是否下单成功
    private lateinit var orderSeq: String//订单号
    private var isApprove: Boolean = true//是否需要审批

    override fun layoutId(): Int {
        return R.layout.activity_train_order_status
    }

    override fun initData() {
        if (isSuccess) {
            tv_status.text = "订单已提交"
            tv_check_order.text = "查看订单"
            tv_check_order.visibility = View.VISIBLE
            iv_status.setImageResource(R.mipmap.ic_info_success)
            if (isApprove){
                tv_message.text = "订单已发送领导审批，审批通过后自动帮您出票。"
            } else{
                tv_message.text = "系统将自动帮你出票，请耐心等候。"
            }
        } else {
            iv_status.setImageResource(R.mipmap.ic_info_fail)
            tv_status.text = "订单提交失败"
            tv_message.text = "抱歉订单提交失败，请重新下单"
            tv_check_order.text = "再次预订"
            // On failure the button is hidden, and its click handler also checks isSuccess, so
            // clicks do nothing.
            tv_check_order.visibility = View.INVISIBLE
        }
    }

    override fun initView() {

        isSuccess = intent?.getBooleanExtra("isSuccess", true) ?: true
        // Defaults to an empty string, so the lateinit field is set before the click handler reads
        // it.
        orderSeq = intent?.getStringExtra("key_order_seq") ?: ""
        isApprove = intent?.getBooleanExtra("isApprove",true) ?: true
    }

    override fun initListener() {
        tv_check_order.setOnClickListener {
            if (isSuccess) {
                // Three activities are started in order, so the order detail opens on top of the
                // order list, which sits above the main page.
                startActivity<MainActivity>() //跳转首页
                startActivity<MyOrderActivity>() //订单列表
                startActivity<OrderDetailActivity>(
                        "key_order_seq" to orderSeq,
                        "key_order_detail_type" to 2
                )
                finish()
            }
        }

        tv_back_to_main.setOnClickListener{
            // Opens the main page without calling finish, unlike the check-order button.
            startActivity<MainActivity>() //跳转首页
        }
    }
}
