/*
 * Shows the result of submitting a flight order, based on flags and amounts passed in the
 * launching intent. initData copies the extras into fields and fills the views for one of five
 * screen states. initListener wires the two buttons, which navigate using isSuccess and orderSeq
 * from those fields. Back presses are swallowed, so the user leaves this screen through its
 * buttons.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.BaseTitleView
import com.umeng.analytics.MobclickAgent
import org.jetbrains.anko.startActivity

class OrderStatusActivity : BaseActivity() {

    /**
     * These defaults match the intent defaults used in initData, and isSuccess also decides what
     * the check-order button does.
     */
    private var isSuccess = true
    private var isAllowPrice = true
    private var isApprove = true
    private var companyPrice: Double = 0.0
    private var totalAllowPrice: Double = 0.0
    /**
     * Assigned in initData, with an empty string as the fallback; because it is lateinit, reading
     * it before initData runs would throw.
     */
    private lateinit var orderSeq: String

    override fun layoutId() = R.layout.activity_order_status

    override fun initView() {
        MobclickAgent.onEvent(this, "FlightSuccessPage")
    }

    override fun initData() {
        // Missing extras count as success, allowed price and approval. So an intent with no extras
        // shows the first success branch, with both amounts formatted from 0.0.
        isSuccess = intent?.getBooleanExtra("isSuccess", true) ?: true
        isApprove = intent?.getBooleanExtra("isApprove", true) ?: true
        isAllowPrice = intent?.getBooleanExtra("isAllowPrice", true) ?: true
        companyPrice = intent?.getDoubleExtra("companyPrice", 0.0) ?: 0.0
        totalAllowPrice = intent?.getDoubleExtra("totalAllowPrice", 0.0) ?: 0.0
        orderSeq = intent?.getStringExtra("key_order_seq") ?: ""
        // A failure ignores isAllowPrice and isApprove, while a success picks one of four branches
        // from them.
        if (isSuccess) {
            (findViewById<View>(R.id.iv_status) as ImageView).setImageResource(R.drawable.pic_faq_success)
            // isAllowPrice decides whether the company and personal payment breakdown is made
            // visible, and isApprove decides whether the message says approval is pending.
            // Example: isAllowPrice false with isApprove true takes the third branch, which leaves
            // rl_pay_method_layout as the layout declares it.
            if (isAllowPrice && isApprove) {
                (findViewById<View>(R.id.title_view) as BaseTitleView).setTitle("提交订单成功")
                (findViewById<View>(R.id.tv_status) as TextView).text = "支付成功"
                (findViewById<View>(R.id.tv_message) as TextView).text = "订单已发送领导审批，审批通过后将为您自动出票"
                (findViewById<View>(R.id.tv_check_order) as TextView).text = "查看订单"
                (findViewById<View>(R.id.rl_pay_method_layout) as RelativeLayout).visibility = View.VISIBLE
                (findViewById<View>(R.id.pay_type_company) as TextView).text = "¥" + TextFormatter.formatMoney(companyPrice)
                (findViewById<View>(R.id.pay_type_personal) as TextView).text = "¥" + TextFormatter.formatMoney(totalAllowPrice)
            } else if (isAllowPrice && isApprove.not()) {
                (findViewById<View>(R.id.title_view) as BaseTitleView).setTitle("提交订单成功")
                (findViewById<View>(R.id.tv_status) as TextView).text = "支付成功"
                (findViewById<View>(R.id.tv_message) as TextView).text = "系统将自动为您出票，请耐心等候～"
                (findViewById<View>(R.id.tv_check_order) as TextView).text = "查看订单"
                (findViewById<View>(R.id.rl_pay_method_layout) as RelativeLayout).visibility = View.VISIBLE
                (findViewById<View>(R.id.rl_pay_method_layout) as RelativeLayout).visibility = View.VISIBLE
                (findViewById<View>(R.id.pay_type_company) as TextView).text = "¥" + TextFormatter.formatMoney(companyPrice)
                (findViewById<View>(R.id.pay_type_personal) as TextView).text = "¥" + TextFormatter.formatMoney(totalAllowPrice)
            } else if (isAllowPrice.not() && isApprove) {
                (findViewById<View>(R.id.title_view) as BaseTitleView).setTitle("提交订单成功")
                (findViewById<View>(R.id.tv_status) as TextView).text = "提交订单成功"
                (findViewById<View>(R.id.tv_message) as TextView).text = "订单已发送领导审批，审批通过后将为您自动出票"
                (findViewById<View>(R.id.tv_check_order) as TextView).text = "查看订单"
            } else {
                (findViewById<View>(R.id.title_view) as BaseTitleView).setTitle("提交订单成功")
                (findViewById<View>(R.id.tv_status) as TextView).text = "提交订单成功"
                (findViewById<View>(R.id.tv_message) as TextView).text = "系统将自动为您出票，请耐心等候～"
                (findViewById<View>(R.id.tv_check_order) as TextView).text = "查看订单"
            }
        } else {
            (findViewById<View>(R.id.iv_status) as ImageView).setImageResource(R.drawable.pic_faq_fail)
            (findViewById<View>(R.id.title_view) as BaseTitleView).setTitle("订单提交失败")
            (findViewById<View>(R.id.tv_status) as TextView).text = "订单提交失败"
            (findViewById<View>(R.id.tv_message) as TextView).text = "抱歉，机票占座失败，请重新下单"
            (findViewById<View>(R.id.tv_check_order) as TextView).text = "重新预订"
        }
    }

    override fun initListener() {
        (findViewById<View>(R.id.tv_check_order) as TextView).setOnClickListener {
            // A successful order starts MainActivity, then MyOrderActivity, then
            // OrderDetailActivity for orderSeq with detail type 0, so the detail screen is the
            // last one started. A failed order opens AirTicketCompleteItineraryActivity to book
            // again.
            if (isSuccess) {
                startActivity<MainActivity>()
                startActivity<MyOrderActivity>()
                startActivity<OrderDetailActivity>("key_order_seq" to orderSeq, "key_order_detail_type" to 0)
            } else {
                startActivity<AirTicketCompleteItineraryActivity>()
            }
        }

        (findViewById<View>(R.id.tv_back_to_main) as TextView).setOnClickListener {
            // Only starts MainActivity; this activity is not finished here.
            startActivity<MainActivity>()
        }
    }

    /**
     * Not calling super stops the default back action from finishing this activity.
     */
    override fun onBackPressed() {
        // do nothing
    }

}
