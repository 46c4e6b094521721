/*
 * Shows the detail of one refund or change request for a ticket. initIntent reads the action kind
 * and ticket id from the launching intent. initView embeds the matching trip fragment as a child
 * and sets up the flow list. initData sets the labels and asks the presenter for the detail, which
 * comes back through showRefundDetail or showChangeDetail to fill the passenger, fee, status,
 * certificate images and flow rows. Both actionType and ticketId are lateinit, so initIntent has
 * to run before initView or initData reads them, and pull-to-refresh simply reruns initData.
 */
package com.jallaza.travel.geelytravel.ui.order.action

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.TicketDetailView
import com.jallaza.travel.geelytravel.architecture.presenter.OrderActionDetailPresenter
import com.jallaza.travel.geelytravel.bean.OrderActionFlowBean
import com.jallaza.travel.geelytravel.bean.TicketChangeDetailBean
import com.jallaza.travel.geelytravel.bean.TicketRefundDetailBean
import com.jallaza.travel.geelytravel.common.adapter.OrderActionFlowAdapter
import com.jallaza.travel.geelytravel.common.adapter.RefundCertificateAdapter
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.replaceChildInFragment
import com.jallaza.travel.geelytravel.function.BaseExtendMvpFragment
import com.jallaza.travel.geelytravel.ui.main.PhotoReviewActivity
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import kotlinx.android.synthetic.main.fragment_order_action_detail.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource

/**
 * Acts as the TicketDetailView the presenter reports into, and as its own swipe listener so a pull
 * on refresh_layout lands in onRefresh.
 */
class OrderActionDetailFragment :
    BaseExtendMvpFragment<TicketDetailView, OrderActionDetailPresenter>(),
    TicketDetailView, SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * The Bundle stays empty: the action kind and ticket id are taken from the activity intent
         * in initIntent, not from these arguments.
         */
        fun newInstance(): OrderActionDetailFragment {
            val args = Bundle()
            val fragment = OrderActionDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Expected to be "refund" or "change"; none of the when blocks keyed on it has an else branch,
     * so any other value sets no labels, embeds no child fragment and sends no request.
     */
    private lateinit var actionType: String
    private lateinit var ticketId: String

    /**
     * Only the field matching actionType is assigned in initView, and each show method reads only
     * its own one, so the kinds must not be mixed or the lateinit access throws.
     */
    private lateinit var changeFragment: ChangeTripFragment
    private lateinit var refundFragment: RefundTripFragment

    private lateinit var actionFlowAdapter: OrderActionFlowAdapter
    /**
     * A new adapter is built on every setRefundPicture call that has images, replacing the
     * previous one.
     */
    private lateinit var refundCertificateAdapter: RefundCertificateAdapter

    private fun setPassengerFeeLabels() {
        when (actionType) {
            "refund" -> {
                this@OrderActionDetailFragment.tv_passenger_type.text = "退票乘客:"
                this@OrderActionDetailFragment.tv_fee_type.text = "退票费:"
            }
            "change" -> {
                this@OrderActionDetailFragment.tv_passenger_type.text = "改签乘客:"
                this@OrderActionDetailFragment.tv_fee_type.text = "改签费:"
            }
        }
    }

    private fun setChangeTicketState(changeStatus: String?) {
        // A null status becomes "", which matches no branch, so the state text, colour and hint
        // icon keep their earlier values. Closed ("98" or "99") shows red with the alert icon,
        // while "8" shows green with the hint icon; the other codes show grey text and hide the
        // icon.
        when (changeStatus ?: "") {
            // 改签取消
            "98", "99" -> {
                tv_action_ticket_state.text = "关闭改签"
                tv_action_ticket_state.textColorResource = R.color.color_fa2a2d
                iv_action_ticket_state_hint.setImageResource(R.drawable.ic_detail_alert)
                iv_action_ticket_state_hint.visibility = View.VISIBLE
            }
            // 改签支付中
            "2" -> {
                tv_action_ticket_state.text = "支付中"
                tv_action_ticket_state.textColorResource = R.color.color_333
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            // 改签完成
            "8" -> {
                tv_action_ticket_state.text = "改签成功"
                tv_action_ticket_state.textColorResource = R.color.color_11CB6A
                iv_action_ticket_state_hint.visibility = View.VISIBLE
                iv_action_ticket_state_hint.setImageResource(R.drawable.ic_detail_hint)
            }
            // 改签申请
            "1" -> {
                tv_action_ticket_state.text = "改签申请"
                tv_action_ticket_state.textColorResource = R.color.color_333
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            // 改签审核中
            "4" -> {
                tv_action_ticket_state.text = "审核中"
                tv_action_ticket_state.textColorResource = R.color.color_333
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            // 支付成功
            "3" -> {
                tv_action_ticket_state.text = "支付成功"
                tv_action_ticket_state.textColorResource = R.color.color_333
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            // 人工预订中
            "7" -> {
                tv_action_ticket_state.text = "人工预订中"
                tv_action_ticket_state.textColorResource = R.color.color_333
                iv_action_ticket_state_hint.visibility = View.GONE
            }
        }
    }

    private fun setRefundTicketState(refundStatus: String?) {
        // Same pattern as the change states, plus "5" and "6" for automatic refund; "6" is shown
        // in red with the alert icon like a closed refund.
        when (refundStatus ?: "") {
            // 退票申请
            "1" -> {
                tv_action_ticket_state.text = "退票申请"
                tv_action_ticket_state.textColorResource = R.color.color_333
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            // 退票支付中
            "2" -> {
                tv_action_ticket_state.text = "支付中"
                tv_action_ticket_state.textColorResource = R.color.color_333
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            // 人工退票中
            "7" -> {
                tv_action_ticket_state.text = "人工退票中"
                tv_action_ticket_state.textColorResource = R.color.color_333
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            // 退票成功
            "8" -> {
                tv_action_ticket_state.text = "退票成功"
                tv_action_ticket_state.textColorResource = R.color.color_11CB6A
                iv_action_ticket_state_hint.visibility = View.VISIBLE
                iv_action_ticket_state_hint.setImageResource(R.drawable.ic_detail_hint)
            }
            // 退票审核中
            "4" -> {
                tv_action_ticket_state.text = "审核中"
                tv_action_ticket_state.textColorResource = R.color.color_333
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            // 退票关闭
            "99", "98" -> {
                tv_action_ticket_state.text = "关闭退票"
                tv_action_ticket_state.textColorResource = R.color.color_fa2a2d
                iv_action_ticket_state_hint.visibility = View.VISIBLE
                iv_action_ticket_state_hint.setImageResource(R.drawable.ic_detail_alert)
            }
            // 自动退票中
            "5" -> {
                tv_action_ticket_state.text = "自动退票中"
                tv_action_ticket_state.textColorResource = R.color.color_333
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            // 自动退票失败
            "6" -> {
                tv_action_ticket_state.text = "自动退票失败"
                tv_action_ticket_state.textColorResource = R.color.color_fa2a2d
                iv_action_ticket_state_hint.visibility = View.VISIBLE
                iv_action_ticket_state_hint.setImageResource(R.drawable.ic_detail_alert)
            }
        }
    }

    /**
     * Runs on first load and again on every refresh, so the labels are reset and the detail is
     * requested each time.
     */
    override fun initData() {
        super.initData()
        setPassengerFeeLabels()
        when (actionType) {
            "refund" -> {
                presenter.getRefundDetail(ticketId)
            }
            "change" -> {
                presenter.getChangeDetail(ticketId)
            }
        }
    }

    override fun initView() {
        super.initView()
        refresh_layout.setOnRefreshListener(this)
        actionFlowAdapter = OrderActionFlowAdapter()
        // The flow list is vertical and not reversed, so the rows appear in the order the bean's
        // list gives them.
        rv_order_action_flow.layoutManager = LinearLayoutManager(activity,
            LinearLayoutManager.VERTICAL, false)
        rv_order_action_flow.adapter = actionFlowAdapter
        // 占位的布局
        when (actionType) {
            "change" -> {
                layout_picture.visibility = View.GONE
                changeFragment = ChangeTripFragment.newInstance()
                // replaceChildInFragment puts the trip fragment into the layout_ticket_detail
                // container; the certificate area is hidden for change requests because they carry
                // no images.
                replaceChildInFragment(changeFragment, R.id.layout_ticket_detail)
            }
            "refund" -> {
                // Shown at once for refunds; setRefundPicture hides it again once the detail
                // arrives if there are no images.
                layout_picture.visibility = View.VISIBLE
                refundFragment = RefundTripFragment.newInstance()
                replaceChildInFragment(refundFragment, R.id.layout_ticket_detail)
            }
        }
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        actionType = intent.getStringExtra("key_order_request_action")
        ticketId = intent.getStringExtra("key_order_ticket_id")
    }

    override fun onRefresh() {
        // The spinner is cleared as soon as initData returns, not when the show method later runs.
        refresh_layout.isRefreshing = true
        initData()
        refresh_layout.isRefreshing = false
    }

    override fun showRefundDetail(bean: TicketRefundDetailBean) {
        // refundFragment was set in initView only for the "refund" kind, which is the only kind
        // that requests a refund detail.
        refundFragment.initTripData(bean.flight)
        tv_action_ticket_passenger.text = bean.name
        // The fee row appears only for a positive fee; a refundFee of 0 hides it. For example,
        // payType "1" with a fee of 50 gives "公司支付 ¥" followed by the formatted 50, while an
        // unknown payType leaves an empty prefix so the text starts with a space.
        if (bean.refundFee > 0) {
            layout_fee_type.visibility = View.VISIBLE
            val feeType = when (bean.payType) {
                "0" -> "个人支付"
                "1" -> "公司支付"
                else -> ""
            }
            tv_action_ticket_fee.text = "$feeType ¥${TextFormatter.formatMoney(bean.refundFee)}"
        } else {
            layout_fee_type.visibility = View.GONE
        }
        setRefundTicketState(bean.refundStatus)
        setRefundPicture(bean.refundImageList)
        setOrderActionFlow(bean.refundFlowList)
    }

    override fun showChangeDetail(bean: TicketChangeDetailBean) {
        changeFragment.initTripData(bean.newFlight, bean.oldFlight)
        tv_action_ticket_passenger.text = bean.name
        // Unlike a refund, the fee row is always shown for a change, even before an amount is
        // known.
        layout_fee_type.visibility = View.VISIBLE
        // While the change is still at application stage ("1"), a fixed text stands in for the
        // amount and the service fee line is left as it is.
        if (bean.changeStatus == "1") { // 正在改签申请中
            tv_action_ticket_fee.text = "需客服计算"
        } else {
            // Any payType other than "0" is shown as company borne, using companyPay instead of
            // personPay.
            if (bean.payType == "0") {
                tv_action_ticket_fee.text = "个人支付 ¥${TextFormatter.formatMoney(bean.personPay)}"
            } else {
                tv_action_ticket_fee.text = "公司承担 ¥${TextFormatter.formatMoney(bean.companyPay)}"
            }
            // Compared as text, so only a value whose string form is exactly "1" shows the line; a
            // null showServiceFee yields null and never matches. A null serviceFee is shown as
            // 0.0.
            if (bean.showServiceFee?.toString() == "1") {
                tv_action_service_fee.text = "(不含服务费：¥${TextFormatter.formatMoney(bean.serviceFee ?: 0.0)})"
                tv_action_service_fee.visibility = View.VISIBLE
            }
        }
        setChangeTicketState(bean.changeStatus)
        setOrderActionFlow(bean.changeFlowList)
    }

    /**
     * A null list leaves the existing rows in place, while an empty list clears them.
     */
    private fun setOrderActionFlow(list: List<OrderActionFlowBean>?) {
        if (list != null) {
            actionFlowAdapter.setNewData(list)
        }
    }

    // 退票凭证
    private fun setRefundPicture(list: List<String>?) {
        // Both null and empty lists fall to the else branch and hide the whole certificate block.
        if (list.isNotNullOrEmpty()) {
            layout_picture.visibility = View.VISIBLE
            refundCertificateAdapter = RefundCertificateAdapter(activity!!)
            // A tap opens PhotoReviewActivity with the image string at the tapped position.
            refundCertificateAdapter.setOnItemClickListener { adapter, _, position ->
                PhotoReviewActivity.start(activity!!, adapter.data[position] as String)
            }
            // Four images per row in a vertical grid.
            rv_refund_certificate.layoutManager = GridLayoutManager(activity, 4,
                GridLayoutManager.VERTICAL, false)
            // 刷新时不重复添加间距
            if (rv_refund_certificate.itemDecorationCount == 0) {
                // The decoration adds a 4 dp offset in its second position, converted to pixels
                // with Anko's dip.
                rv_refund_certificate.addItemDecoration(DividerDecoration(0, rv_refund_certificate.dip(4), 0, 0))
            }
            rv_refund_certificate.adapter = refundCertificateAdapter
            refundCertificateAdapter.setNewData(list)
        } else {
            layout_picture.visibility = View.GONE
        }
    }

    /**
     * Called by the MVP base to obtain the presenter behind the presenter field used in initData.
     */
    override fun createPresenter(): OrderActionDetailPresenter {
        return OrderActionDetailPresenter()
    }

    /**
     * The synthetic view references such as tv_action_ticket_state come from this same layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_order_action_detail
    }
}
