/*
 * Confirmation dialog that submits a refund request for a trip and shows what will be refunded.
 * newInstance packs the refund type, trip, reason and optional fee bean into the arguments, and
 * initBundle reads them back into fields. initData then sets which sections are visible by type
 * and fills the trip list, passenger line and fee total. The positive button builds a
 * CommitRefundParams for the current type and hands it to the presenter. On success,
 * onCommitSuccess broadcasts a pending-count change, closes the dialog and finishes the host
 * activity. The lateinit fields set in initBundle must be filled before initData or a click reads
 * them, or Kotlin throws.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import com.jallaza.travel.geelytravel.common.manager.OrderBroadcastManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.presenter.OldCommitRefundPresenter
import com.jallaza.travel.geelytravel.bean.HistoryRequestTripBean
import com.jallaza.travel.geelytravel.bean.IdBean
import com.jallaza.travel.geelytravel.bean.OldGaugeReason
import com.jallaza.travel.geelytravel.bean.RefundFeeBean
import com.jallaza.travel.geelytravel.bean.TicketFeeBean
import com.jallaza.travel.geelytravel.bean.params.CommitRefundParams
import com.jallaza.travel.geelytravel.common.adapter.OldSimpleTripAdapter
import com.jallaza.travel.geelytravel.common.adapter.RefundFeeListAdapter
import com.jallaza.travel.geelytravel.function.BaseExtendMvpDialogFragment
import com.jallaza.travel.geelytravel.utils.MoneyFormatter
import contract.OldCommitRefundView
import kotlinx.android.synthetic.main.old_retire_apply_dialog.*
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class OldSureRefundDialogFragment : BaseExtendMvpDialogFragment<OldCommitRefundView, OldCommitRefundPresenter>(), OldCommitRefundView {

    /**
     * Full-width dialog whose height wraps its content; a tap outside does not close it, but it
     * stays cancelable by other means.
     */
    override fun getWindowBuild(): WindowConfig {
        val windowConfig = WindowConfig()
        windowConfig.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowConfig.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowConfig.gravity = Gravity.NO_GRAVITY
        windowConfig.isCanceledOnTouchOutside = false
        windowConfig.isCancelable = true
        return windowConfig
    }

    /**
     * 0 selects the ticket-refund path and 1 the fee-refund path; -1 is what remains when the
     * argument is missing.
     */
    private var refundType = -1 // 0 退票, 1 退款
    private var refundFee: RefundFeeBean? = null
    private lateinit var tripBean: HistoryRequestTripBean
    private lateinit var reason: OldGaugeReason

    private lateinit var tripAdapter: OldSimpleTripAdapter
    private lateinit var refundAdapter: RefundFeeListAdapter

    companion object {
        /**
         * These bundle keys must match the ones read in initBundle; refundFeeBean defaults to null
         * and is stored as null.
         */
        fun newInstance(refundType: Int,
                        trip: HistoryRequestTripBean,
                        reason: OldGaugeReason,
                        refundFeeBean: RefundFeeBean? = null): OldSureRefundDialogFragment {
            val fragment = OldSureRefundDialogFragment()
            val bundle = Bundle()
            bundle.putInt("key_refund_type", refundType)
            bundle.putSerializable("key_refund_fee_bean", refundFeeBean)
            bundle.putSerializable("key_order_request_trip_bean", trip)
            bundle.putSerializable("key_refund_reason", reason)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        refundType = bundle.getInt("key_refund_type", -1)
        tripBean = bundle.getSerializable("key_order_request_trip_bean") as HistoryRequestTripBean
        reason = bundle.getSerializable("key_refund_reason") as OldGaugeReason
        // This is a nullable cast, so a missing fee bean gives null; the two casts above throw if
        // their argument is absent or of another type.
        refundFee = bundle.getSerializable("key_refund_fee_bean") as RefundFeeBean?
    }

    override fun initData() {
        super.initData()
        // Any refundType other than 0 or 1 leaves both sections at the layout's default
        // visibility.
        when (refundType) {
            0 -> showCustomServiceHint()
            1 -> showRefundDetails()
        }
        showTripList()
        showPassengers()
        showRefundFee()
    }

    override fun initListener() {
        super.initListener()
        btn_negative.setOnClickListener(this::dismissOnClick)
        btn_positive.setOnClickListener(this::commitOnClick)
    }

    /**
     * 构造退票提交参数， 将行程中的数据，变为退票提交参数
     */
    private fun buildTicketRefundParams(): CommitRefundParams {
        val params = CommitRefundParams()
        params.reason = reason.reason.orEmpty()
        params.willType = reason.willType
        params.refundImages = reason.refundImages
        // Builds one TicketFeeBean per trip, in trip order, carrying only the ticket id; a trip
        // without applyTicket still adds an entry.
        params.refundTripList = tripBean.requestTripList.map { trip ->
            TicketFeeBean().apply {
                ticketId = trip.applyTicket?.ticketId.orEmpty()
            }
        }
        return params
    }

    /**
     * 构建退款提交参数
     */
    private fun buildFeeRefundParams(): CommitRefundParams {
        val params = CommitRefundParams()
        params.payType = "2"
        params.reason = reason.reason.orEmpty()
        params.willType = reason.willType
        params.refundImages = reason.refundImages
        // Fee refunds pass the fee bean's list through unchanged; it is null when no fee bean was
        // supplied.
        params.refundTripList = refundFee?.ticketFeeList
        return params
    }

    private fun dismissOnClick(view: View) {
        // 取消
        dismiss()
    }

    private fun commitOnClick(view: View) {
        // 确定
        if (refundType == 0) {
            val params = buildTicketRefundParams()
            presenter.commitRefund(params)
        } else {
            val params = buildFeeRefundParams()
            presenter.commitRefund(params)
        }
    }

    private fun showPassengers() {
        // Joins each passenger's string form with single spaces, e.g. two passengers A and B give
        // "A B".
        val passengers = tripBean.passengerList.joinToString(separator = " ")
        tv_refund_passenger.text = passengers
    }

    private fun showRefundFee() {
        if (refundType == 1) {
            refundFee?.ticketFeeList?.let {
                refundFee?.effectiveTime
                // Null fees count as 0, so fees of 120.5 and null total 120.5, shown as "¥ " plus
                // the formatted amount.
                val totalFee = (refundFee?.ticketFeeList?.sumOf { fee -> fee.fee ?: 0.0 } ?: -1.0)
                if (totalFee >= 0.0) tv_total_refund_fee.text = "¥ ${MoneyFormatter.format(totalFee)}"
                // Drops entries whose travelName is "单程" before deciding whether a breakdown is
                // worth showing.
                val fees = it.filter { feeBean -> feeBean.travelName != "单程" }
                // The breakdown appears only when two or more entries remain; e.g. outbound plus
                // return is shown, while a single remaining entry hides the list.
                if (!fees.isNullOrEmpty() && fees.size != 1) {
                    showRefundList(fees)
                } else {
                    rv_refund_list.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 显示退款费用列表
     */
    private fun showRefundList(list: List<TicketFeeBean>) {
        // A new adapter and layout manager are attached each time this runs.
        refundAdapter = RefundFeeListAdapter()
        rv_refund_list.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv_refund_list.adapter = refundAdapter
        refundAdapter.setNewData(list)
    }

    /**
     * 显示联系客服提示
     */
    private fun showCustomServiceHint() {
        tv_refund_to_custom_service_hint.visibility = View.VISIBLE
        rv_refund_list.visibility = View.GONE
        tv_total_refund_fee.visibility = View.GONE
    }

    /**
     * 显示费用详情
     */
    private fun showRefundDetails() {
        tv_refund_to_custom_service_hint.visibility = View.GONE
        tv_total_refund_fee.visibility = View.VISIBLE
        rv_refund_list.visibility = View.VISIBLE
    }

    private fun showTripList() {
        tripAdapter = OldSimpleTripAdapter()
        rv_refund_trip_list.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv_refund_trip_list.adapter = tripAdapter
        // Each trip contributes its applyFlight, so list positions match requestTripList.
        tripAdapter.setNewData(tripBean.requestTripList.map { it.applyFlight })
    }

    /**
     * After the server accepts the refund, sends the approval-pending-count broadcast, then closes
     * the dialog and finishes the activity that hosts it.
     */
    override fun onCommitSuccess(bean: IdBean) {
        // 提交成功
        OrderBroadcastManager.sendApprovePendingCountChange()
        dismiss()
        activity?.finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.old_retire_apply_dialog
    }

    override fun createPresenter(): OldCommitRefundPresenter {
        return OldCommitRefundPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
