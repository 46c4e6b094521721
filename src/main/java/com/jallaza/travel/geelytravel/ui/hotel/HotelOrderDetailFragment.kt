/*
 * Loads one hotel order by sequence and resource through TravelOrderModel, renders it, and offers
 * the actions its status allows. Each request uses a BaseObserver whose subscription goes into
 * disposables, which onDestroyView clears. The loaded detail and the resource field are shared by
 * the actions: close and cancel send orderSeq and resource, and urge uses the loaded approval id.
 * After a successful close or cancel, changeObserver sets StatusSetting.isStatusChange and loads
 * the detail again. refreshOrderDetail does nothing until initIntent has set a non-empty orderSeq.
 */
package com.jallaza.travel.geelytravel.ui.hotel

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.model.TravelOrderModel
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.HotelCancelApplyBean
import com.jallaza.travel.geelytravel.bean.HotelOrderDetailBean
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.StatusSetting
import com.jallaza.travel.geelytravel.bean.params.CancelOrderParam
import com.jallaza.travel.geelytravel.common.adapter.ApproveFlowAdapter
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.extend.makeCall
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 酒店订单详情：酒店与房型、入离日期、入住人、金额与费用归属、审批流程；
 * 待审批/待支付可关闭订单，确认中/已确认可按原因取消，审批中可催审，可致电酒店
 */
class HotelOrderDetailFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(): HotelOrderDetailFragment {
            val fragment = HotelOrderDetailFragment()
            // The bundle stays empty; the order sequence and resource come from the host's intent
            // in initIntent.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private val model by lazy { TravelOrderModel() }
    private val disposables = CompositeDisposable()
    private val approveFlowAdapter = ApproveFlowAdapter()
    private var orderSeq: String = ""
    /**
     * "2" is used when the intent carries no resource; a non-empty resource in the loaded detail
     * replaces it.
     */
    private var resource: String = "2"
    private var detail: HotelOrderDetailBean? = null

    override fun getLayoutId(): Int = R.layout.fragment_hotel_order_detail

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        orderSeq = intent.getStringExtra("key_order_seq") ?: ""
        // A foreign hotel order is opened with its resource; the detail answer carries it too.
        resource = intent.getStringExtra("key_order_resource") ?: "2"
    }

    override fun initView() {
        view<SwipeRefreshLayout>(R.id.hotel_refresh_layout).setOnRefreshListener(this)
        view<RecyclerView>(R.id.rv_hotel_approve_flow).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = approveFlowAdapter
        }
    }

    override fun initListener() {
        view<View>(R.id.iv_hotel_title_back).setOnClickListener { activity?.finish() }
        view<TextView>(R.id.tv_hotel_call).setOnClickListener {
            // Does nothing until a detail with a non-empty hotel phone has loaded.
            detail?.hotelPhone?.takeIf { it.isNotEmpty() }?.let { phone -> makeCall(requireContext(), phone) }
        }
        view<TextView>(R.id.btn_hotel_close).setOnClickListener { confirmClose() }
        view<TextView>(R.id.btn_hotel_cancel).setOnClickListener { loadCancelReasons() }
        view<TextView>(R.id.btn_hotel_urge).setOnClickListener { urgeApproval() }
    }

    override fun initData() {
        super.initData()
        refreshOrderDetail()
    }

    override fun onRefresh() {
        refreshOrderDetail()
    }

    fun refreshOrderDetail() {
        // With no order sequence, no request is made and the spinner is not started.
        if (orderSeq.isEmpty()) return
        // The safe call skips the spinner when the fragment has no view.
        view?.findViewById<SwipeRefreshLayout>(R.id.hotel_refresh_layout)?.isRefreshing = true
        model.getHotelOrderDetail2(orderSeq, resource).subscribe(object : BaseObserver<HotelOrderDetailBean>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // Adding the subscription lets onDestroyView cancel a request still in flight.
                disposables.add(d)
            }

            override fun onSuccess(t: HotelOrderDetailBean) {
                stopRefreshing()
                showDetail(t)
            }

            // A failure only stops the spinner; the page keeps whatever it showed before.
            override fun onFailure(msg: String?, code: String?) {
                stopRefreshing()
            }
        })
    }

    private fun stopRefreshing() {
        view?.findViewById<SwipeRefreshLayout>(R.id.hotel_refresh_layout)?.isRefreshing = false
    }

    private fun showDetail(bean: HotelOrderDetailBean) {
        // A result arriving after the view is gone is dropped, because view() would throw through
        // requireView.
        if (view == null) return
        detail = bean
        // The server's resource overrides the intent's, so later close, cancel and reload requests
        // use it; a null or empty one keeps the current value.
        bean.resource?.takeIf { it.isNotEmpty() }?.let { resource = it }
        view<View>(R.id.ns_hotel_order_detail).visibility = View.VISIBLE
        view<TextView>(R.id.tv_hotel_order_state).text = bean.orderStatusDesc
        view<TextView>(R.id.tv_hotel_order_price).text = "¥${MoneyUtils.formatMoney(bean.totalPrice)}"
        view<TextView>(R.id.tv_hotel_order_seq).text = bean.orderSeq
        view<TextView>(R.id.tv_hotel_name).text = bean.hotelName
        // listOfNotNull drops missing parts: city "杭州" with a null address shows just "杭州".
        view<TextView>(R.id.tv_hotel_address).text = listOfNotNull(bean.city, bean.address).joinToString(" ")
        // For example, room "大床房" with roomCount 2 shows "大床房 2间"; a null count shows the name
        // alone.
        view<TextView>(R.id.tv_hotel_room).text = listOfNotNull(bean.roomName, bean.roomCount?.let { "${it}间" }).joinToString(" ")
        val checkIn = bean.checkInDate
        val checkOut = bean.checkOutDate
        // Dates show only when both are present, with nights appended when known, e.g. "05月01日 -
        // 05月03日  共2晚"; otherwise the field is blank.
        view<TextView>(R.id.tv_hotel_dates).text =
            if (checkIn != null && checkOut != null)
                "${DateUtils.formatMillisWithPattern(checkIn, "MM月dd日")} - ${DateUtils.formatMillisWithPattern(checkOut, "MM月dd日")}" +
                        (bean.nights?.let { "  共${it}晚" } ?: "")
            else ""
        view<TextView>(R.id.tv_hotel_guests).text = bean.guestNames?.joinToString("、") ?: ""
        // Any value other than "PERSONAL", including null, shows company pay.
        view<TextView>(R.id.tv_hotel_pay_type).text = if (bean.payType == "PERSONAL") "个人支付" else "公司支付"
        view<TextView>(R.id.tv_hotel_cost_center).text = listOfNotNull(bean.companyName, bean.costCenterName).joinToString(" ")
        view<TextView>(R.id.tv_hotel_scene).text = bean.sceneName
        view<TextView>(R.id.tv_hotel_remark).text = bean.remark
        view<TextView>(R.id.tv_hotel_close_reason).apply {
            visibility = if (bean.closeReason.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = bean.closeReason
        }
        val flows = bean.approvalDetails?.approvalFlowList
        // A null or empty flow list hides the approval section and leaves the adapter's rows
        // unchanged.
        view<View>(R.id.layout_hotel_approve).visibility = if (flows.isNullOrEmpty()) View.GONE else View.VISIBLE
        flows?.let { approveFlowAdapter.setNewData(ApproveManager.convertApproveFlowList(it)) }
        // UNAPPROVED offers close, and urge when an approval id exists. UNPAID offers close only.
        // CONFIRMING and CONFIRMED offer cancel. Every other status, including null, shows no
        // buttons.
        when (bean.orderStatus) {
            "UNAPPROVED" -> showButtons(close = true, cancel = false, urge = bean.approvalDetails?.approvalId != null)
            "UNPAID" -> showButtons(close = true, cancel = false, urge = false)
            "CONFIRMING", "CONFIRMED" -> showButtons(close = false, cancel = true, urge = false)
            else -> showButtons(close = false, cancel = false, urge = false)
        }
    }

    private fun showButtons(close: Boolean, cancel: Boolean, urge: Boolean) {
        view<View>(R.id.btn_hotel_close).visibility = if (close) View.VISIBLE else View.GONE
        view<View>(R.id.btn_hotel_cancel).visibility = if (cancel) View.VISIBLE else View.GONE
        view<View>(R.id.btn_hotel_urge).visibility = if (urge) View.VISIBLE else View.GONE
        // The button bar is hidden when none of its buttons is shown.
        view<View>(R.id.layout_hotel_buttons).visibility = if (close || cancel || urge) View.VISIBLE else View.GONE
    }

    private fun confirmClose() {
        MaterialDialog(requireContext()).show {
            message(text = "确定关闭该订单吗？")
            positiveButton(text = "关闭订单") { closeOrder() }
            negativeButton(text = "取消")
        }
    }

    private fun closeOrder() {
        RequestUtils.showDialog(activity, "提交中")
        // Close and cancel share changeObserver, so both end the same way.
        model.commitCloseOrder2(orderSeq, resource).subscribe(changeObserver())
    }

    private fun loadCancelReasons() {
        model.getCancelApplyInfo2(orderSeq, resource).subscribe(object : BaseObserver<HotelCancelApplyBean>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                disposables.add(d)
            }

            override fun onSuccess(t: HotelCancelApplyBean) {
                // Reasons without text are dropped; if none remain, the cancellation is sent at
                // once with null reason and code and no dialog.
                val reasons = t.cancelReasonList.filter { !it.cancelReason.isNullOrEmpty() }
                if (reasons.isEmpty()) {
                    cancelOrder(null, null)
                    return
                }
                MaterialDialog(requireContext()).show {
                    title(text = "请选择取消原因")
                    // The index points into the filtered list, so reasons[index] is the reason the
                    // user tapped.
                    listItems(items = reasons.map { it.cancelReason ?: "" }) { _, index, _ ->
                        cancelOrder(reasons[index].cancelReason, reasons[index].cancelCode)
                    }
                }
            }
        })
    }

    private fun cancelOrder(reason: String?, code: String?) {
        RequestUtils.showDialog(activity, "提交中")
        model.commitCancelAction2(CancelOrderParam(orderSeq, resource, reason, code)).subscribe(changeObserver())
    }

    /** After a close or a cancellation: the lists reload on return, and the detail reloads now. */
    private fun changeObserver() = object : BaseObserver<Boolean>() {
        override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
            disposables.add(d)
        }

        // The Boolean is not read: any success callback dismisses the dialog, flags the change and
        // reloads.
        override fun onSuccess(t: Boolean) {
            RequestUtils.dismissDialog(activity)
            StatusSetting.isStatusChange = true
            refreshOrderDetail()
        }

        override fun onFailure(msg: String?, code: String?) {
            RequestUtils.dismissDialog(activity)
        }
    }

    private fun urgeApproval() {
        // Returns silently until a detail with an approval id has loaded.
        val approvalId = detail?.approvalDetails?.approvalId ?: return
        model.urgeApproval2(approvalId).subscribe(object : BaseObserver<NoneResult>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                disposables.add(d)
            }

            override fun onSuccess(t: NoneResult) {
                // The toast is skipped once the fragment is detached.
                activity?.let { android.widget.Toast.makeText(it, "已催审", android.widget.Toast.LENGTH_SHORT).show() }
            }
        })
    }

    override fun onDestroyView() {
        // clear cancels pending requests but keeps the container usable if the view is created
        // again.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * requireView throws when there is no view, so callers must run only while the view exists.
     */
    private fun <T : View> view(id: Int): T = requireView().findViewById(id)
}
