/*
 * Shows the detail screen for one ticket's change or refund action, chosen by an action type read
 * from the launching Intent. initView builds the action-flow list and adds a change or refund
 * child fragment. initData sets the row labels and asks the presenter for the matching detail. The
 * presenter answers through showChangeDetail or showRefundDetail, which fill the child fragment,
 * the passenger, fee, status and flow views. The action type is checked as "change" or "refund" in
 * each of these places, so any other value leaves the screen without a child fragment, labels or
 * fetched data.
 */
package com.jallaza.travel.geelytravel.ui.order.action

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.presenter.OldOrderActionDetailPresenter
import com.jallaza.travel.geelytravel.bean.OrderActionFlowBean
import com.jallaza.travel.geelytravel.bean.TicketChangeDetailBean
import com.jallaza.travel.geelytravel.bean.TicketRefundDetailBean
import com.jallaza.travel.geelytravel.common.adapter.OrderActionFlowAdapter
import com.jallaza.travel.geelytravel.common.adapter.RefundCertificateAdapter
import com.jallaza.travel.geelytravel.extend.addFragment
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.function.BaseExtendMvpFragment
import com.jallaza.travel.geelytravel.ui.main.PhotoReviewActivity
import com.jallaza.travel.geelytravel.utils.MoneyFormatter
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import contract.OldOrderActionDetailView
import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.extend.TextColorHelper
import com.jallaza.travel.geelytravel.extend.setImageRes as setImageDrawableRes
import kotlinx.android.synthetic.main.activity_old_refund_detail.*

/**
 * define 执行动作详情界面(旧)
 */
class OldOrderActionDetailFragment : BaseExtendMvpFragment<OldOrderActionDetailView, OldOrderActionDetailPresenter>(), OldOrderActionDetailView, SwipeRefreshLayout.OnRefreshListener {
    // Ticket id read from the Intent; it is an empty string when the extra is absent.
    private lateinit var mTicketId: String
    // Either "change" or "refund" for this screen to fill in; a missing extra becomes "", which
    // matches no branch anywhere.
    private lateinit var mActionType: String

    // Set only when the action type is "change"; any read of it under another type throws, because
    // it is lateinit.
    private lateinit var mChangeFragment: HistoryChangeTripFragment
    // Set only when the action type is "refund"; showRefundDetail depends on that.
    private lateinit var mRefundFragment: HistoryRefundTripFragment

    override fun getLayoutId(): Int = R.layout.activity_old_refund_detail

    override fun createPresenter(): OldOrderActionDetailPresenter = OldOrderActionDetailPresenter()

    private lateinit var mActionFlowAdapter: OrderActionFlowAdapter
    private lateinit var mRefundCertificateAdapter: RefundCertificateAdapter

    // Runs before initView and initData, so both action type and ticket id are set by the time the
    // view and data branches check them.
    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        mActionType = intent.getStringExtra("key_order_request_action").orEmpty()
        mTicketId = intent.getStringExtra("key_order_ticket_id").orEmpty()
    }

    // The flow adapter is created here so that setActionFlow can later swap its data without
    // rebuilding the list.
    override fun initView() {
        super.initView()

        refresh_layout.setOnRefreshListener(this)

        mActionFlowAdapter = OrderActionFlowAdapter()
        rv_order_action_flow.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = mActionFlowAdapter
        }

        // The picture area starts hidden for changes and visible for refunds; for refunds,
        // setRefundPicture decides again once the detail arrives.
        when (mActionType) {
            "change" -> {
                layout_picture.visibility = View.GONE

                mChangeFragment = HistoryChangeTripFragment.FACTORY.create()
                addFragment(mChangeFragment, R.id.fl_container)
            }
            "refund" -> {
                layout_picture.visibility = View.VISIBLE

                mRefundFragment = HistoryRefundTripFragment.FACTORY.create()
                addFragment(mRefundFragment, R.id.fl_container)
            }
        }
    }

    // The spinner is turned off right after initData returns, within this same call, and not when
    // the presenter delivers a result.
    override fun onRefresh() {
        refresh_layout.isRefreshing = true
        initData()
        refresh_layout.isRefreshing = false
    }

    // Used both for the first load and for each pull-to-refresh; labels are set again every time.
    override fun initData() {
        super.initData()

        setTypeLabels()

        when (mActionType) {
            "refund" -> {
                presenter.fetchRefundDetail(mTicketId)
            }
            "change" -> {
                presenter.fetchTicketDetail(mTicketId)
            }
        }
    }

    // Only the label text depends on the type; the values come later from the show methods.
    private fun setTypeLabels() {
        when (mActionType) {
            "refund" -> {
                tv_passenger_type.text = "退票乘客:"
                tv_fee_type.text = "退票费:"
            }
            "change" -> {
                tv_passenger_type.text = "改签乘客:"
                tv_fee_type.text = "改签费:"
            }
        }
    }

    // Must only be called when the action type is "change", because only then mChangeFragment has
    // been created.
    override fun showChangeDetail(bean: TicketChangeDetailBean) {
        mChangeFragment.showTripIntros(bean.newFlight, bean.oldFlight)

        tv_action_ticket_passenger.text = bean.name

        // Status "1" shows a text in place of an amount; otherwise payType "0" shows personPay and
        // any other payType shows companyPay. For example, status "3" with payType "1" gives the
        // company text followed by ¥ and the formatted companyPay.
        layout_fee_type.visibility = View.VISIBLE
        //需客服计算区分一下
        if (bean.changeStatus == "1") {
            tv_action_ticket_fee.text = "需客服计算"
        } else {
            if (bean.payType == "0") {
                tv_action_ticket_fee.text = "个人支付 ¥" + MoneyFormatter.instance.format(bean.personPay)
            } else {
                tv_action_ticket_fee.text = "公司承担 ¥" + MoneyFormatter.instance.format(bean.companyPay)
            }
            // The check compares the string form of showServiceFee, so it works for a string or a
            // number field; a null changeServiceFee is formatted as 0.0.
            if (bean.showServiceFee?.toString() == "1"){
                tv_action_service_fee.text = "(不含服务费：¥${MoneyFormatter.instance.format(bean.changeServiceFee ?: 0.0)})"
                tv_action_service_fee.visibility = View.VISIBLE
            }
        }

        // The status is applied after the fees and before the flow list, which is filled last.
        updateChangeTicketState(bean.changeStatus)

        setActionFlow(bean.changeFlowList)
    }

    // A null status is turned into "", which matches no branch. In that case, and for any code not
    // listed, the status text, colour and icon keep whatever they showed before.
    private fun updateChangeTicketState(changeStatus: String?) {
        when (changeStatus ?: "") {
            "1" -> {
                tv_action_ticket_state.text = "改签申请"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_text_second)
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            "2" -> {
                tv_action_ticket_state.text = "支付中"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_text_second)
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            "3" -> {
                tv_action_ticket_state.text = "支付成功"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_text_second)
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            "4" -> {
                tv_action_ticket_state.text = "审核中"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_text_second)
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            "98", "99" -> {
                tv_action_ticket_state.text = "关闭改签"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_status_red)
                iv_action_ticket_state_hint.setImageDrawableRes(R.mipmap.action_icon_failed)
                iv_action_ticket_state_hint.visibility = View.VISIBLE
            }
            "7" -> {
                tv_action_ticket_state.text = "人工预订中"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_text_second)
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            "8" -> {
                tv_action_ticket_state.text = "改签成功"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_blue5)
                iv_action_ticket_state_hint.visibility = View.VISIBLE
                iv_action_ticket_state_hint.setImageDrawableRes(R.mipmap.action_icon_success)
            }
        }
    }

    // Must only be called when the action type is "refund", because only then mRefundFragment has
    // been created.
    override fun showRefundDetail(bean: TicketRefundDetailBean) {
        mRefundFragment.showRefundTripInfo(bean.flight)

        tv_action_ticket_passenger.text = bean.name

        // The fee row shows only for a positive fee; zero or a negative fee hides it. An unlisted
        // payType gives an empty prefix, so a fee of 30 shows a leading space before the ¥ and the
        // formatted amount.
        if (bean.refundFee > 0.0) {
            layout_fee_type.visibility = View.VISIBLE
            val feeType = when (bean.payType) {
                "0" -> "个人支付"
                "1" -> "公司支付"
                else -> ""
            }
            tv_action_ticket_fee.text = "$feeType ¥${MoneyFormatter.instance.format(bean.refundFee)}"
        } else {
            layout_fee_type.visibility = View.GONE
        }

        updateRefundTicketState(bean.refundStatus)

        setRefundPicture(bean.refundImageList)

        setActionFlow(bean.refundFlowList)
    }

    // An empty or null list hides the picture area. Otherwise a new adapter is built on each call,
    // in four columns, and tapping an item opens PhotoReviewActivity with that item's string.
    private fun setRefundPicture(refundImageList: List<String>?) {
        if (refundImageList.isNotNullOrEmpty()) {
            layout_picture.visibility = View.VISIBLE
            mRefundCertificateAdapter = RefundCertificateAdapter(requireContext()).apply {
                setOnItemClickListener { adapter, _, position ->
                    PhotoReviewActivity.start(requireContext(), adapter.data[position] as String)
                }
            }
            rv_refund_certificate.apply {
                layoutManager = GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false)
                // Refreshes call this again on the same RecyclerView, and the count check keeps
                // the 4dp divider from being added a second time.
                if (itemDecorationCount == 0) addItemDecoration(DividerDecoration(
                    0,
                    DensityUtils.dp2px(context, 4),
                    0,
                    0))
                adapter = mRefundCertificateAdapter
            }
            // The layout manager and adapter are attached before the data is set, so the new list
            // appears in the grid.
            mRefundCertificateAdapter.setNewData(refundImageList)
        } else {
            layout_picture.visibility = View.GONE
        }
    }

    // As with changes, a null or unlisted status leaves the status views unchanged. Codes "6",
    // "98" and "99" show red text with the failure icon, and "8" shows blue text with the success
    // icon.
    private fun updateRefundTicketState(refundStatus: String?) {
        when (refundStatus ?: "") {
            "1" -> {
                tv_action_ticket_state.text = "退票申请"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_text_second)
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            "2" -> {
                tv_action_ticket_state.text = "支付中"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_text_second)
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            "4" -> {
                tv_action_ticket_state.text = "审核中"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_text_second)
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            "5" -> {
                tv_action_ticket_state.text = "自动退票中"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_text_second)
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            "6" -> {
                tv_action_ticket_state.text = "自动退票失败"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_status_red)
                iv_action_ticket_state_hint.visibility = View.VISIBLE
                iv_action_ticket_state_hint.setImageDrawableRes(R.mipmap.action_icon_failed)
            }
            "7" -> {
                tv_action_ticket_state.text = "人工退票中"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_text_second)
                iv_action_ticket_state_hint.visibility = View.GONE
            }
            "8" -> {
                tv_action_ticket_state.text = "退票成功"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_blue5)
                iv_action_ticket_state_hint.visibility = View.VISIBLE
                iv_action_ticket_state_hint.setImageDrawableRes(R.mipmap.action_icon_success)
            }
            "98", "99" -> {
                tv_action_ticket_state.text = "关闭退票"
                TextColorHelper.setTextColor(tv_action_ticket_state, R.color.color_status_red)
                iv_action_ticket_state_hint.visibility = View.VISIBLE
                iv_action_ticket_state_hint.setImageDrawableRes(R.mipmap.action_icon_failed)
            }
        }
    }

    // A null list keeps the rows already shown, while an empty list clears them.
    private fun setActionFlow(flowList: List<OrderActionFlowBean>?) {
        if (flowList != null) {
            mActionFlowAdapter.setNewData(flowList)
        }
    }

    // Only passes the call on to the superclass and adds no cleanup of its own.
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The Bundle is left empty; the action type and ticket id are read from the Intent in
         * initIntent, not from these arguments.
         */
        fun newInstance() = OldOrderActionDetailFragment().apply {
            arguments = Bundle()
        }
    }
}
