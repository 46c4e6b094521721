/*
 * Loads the cancellation detail of a hotel order through CancelOrderPresenter and fills the cancel
 * page's views with it. initIntent stores the order sequence and pay type, and initView wires the
 * pull-to-refresh listener and the action-flow list adapter. initData and onRefresh both go
 * through requestData. The presenter answers with initCancelDetailSuccess or initCancelDetailFail,
 * and both stop the refresh spinner. On success the bean is handed to helpers for travelers, fee,
 * room and flow. mActionFlowAdapter is lateinit, so initView must run before a success callback
 * reaches initCancelOrderFlow.
 */
package com.jallaza.travel.geelytravel.ui.hotel

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.CancelOrderContract
import com.jallaza.travel.geelytravel.architecture.presenter.CancelOrderPresenter
import com.jallaza.travel.geelytravel.bean.CancelItem
import com.jallaza.travel.geelytravel.bean.HotelCancelDetailBean
import com.jallaza.travel.geelytravel.bean.OrderActionFlowBean
import com.jallaza.travel.geelytravel.bean.ResourceDetail
import com.jallaza.travel.geelytravel.bean.Traveler
import com.jallaza.travel.geelytravel.common.adapter.HotelOrderActionFlowAdapter
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.function.BaseExtendMvpFragment
import com.jallaza.travel.geelytravel.utils.DateUtils2
import kotlinx.android.synthetic.main.fragment_hotel_cancel.*

/**
 * 类功能：酒店取消单详情
 */
class HotelCancelDetailFragment : BaseExtendMvpFragment<CancelOrderContract.View, CancelOrderPresenter>(), CancelOrderContract.View, SwipeRefreshLayout.OnRefreshListener {

    override fun getLayoutId() = R.layout.fragment_hotel_cancel

    companion object {
        /**
         * The Bundle stays empty; the order sequence and pay type are read later from the host
         * intent in initIntent, not from these arguments.
         */
        fun newInstance(): HotelCancelDetailFragment {
            val fragment = HotelCancelDetailFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    // Read from the intent; while it is null, requestData sends no request at all.
    private var mOrderSeq: String? = null
    // Only compared with "4" in initFeeInfo, to choose between showing cancel_hint and
    // pay_type_layout for a non-free cancellation.
    private var mPayType: String? = null
    private lateinit var mActionFlowAdapter: HotelOrderActionFlowAdapter


    /**
     * 请求取消单详情
     */
    private fun requestData() {
        mOrderSeq?.let { mPresenter.getCancelDetail(it, "2") }
    }

    private fun initCancelOrderFlow(result: List<OrderActionFlowBean>?) {
        result?.let {
            mActionFlowAdapter.setNewData(result)
        }
    }

    // Joins the traveler names with a full-width comma and no trailing separator, e.g. names A, B,
    // C give "A，B，C". A null or empty list leaves just the label text.
    private fun initTravers(travelers: List<Traveler>?) {
        var travel = ""
        travelers?.let {
            for (index in 0 until travelers.size) {
                travel += if (index == travelers.size - 1) {
                    travelers[index].name
                } else {
                    travelers[index].name + "，"
                }
            }
        }
        cancel_travelers.text = "入住人：" + travel
    }

    override fun initData() {
        super.initData()
        requestData()
    }

    override fun initView() {
        super.initView()
        refresh_layout.setOnRefreshListener(this)
        mActionFlowAdapter = HotelOrderActionFlowAdapter()
        rv_cancel_flow?.run {
            layoutManager = LinearLayoutManager(activity!!)
            adapter = mActionFlowAdapter
        }
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        mOrderSeq = intent.getStringExtra("key_order_seq")
        mPayType = intent.getStringExtra("key_pay_type")
    }

    override fun initCancelDetailFail(msg: String) {
        refresh_layout.isRefreshing = false
        Toast.makeText(activity!!, msg, Toast.LENGTH_SHORT).show()
    }


    // Called by the SwipeRefreshLayout on a pull; the spinner set here is cleared by either
    // presenter callback.
    override fun onRefresh() {
        refresh_layout.isRefreshing = true
        requestData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getPresenter(): CancelOrderPresenter = CancelOrderPresenter()

    // Also runs again after each refresh, overwriting every field set by the previous response.
    override fun initCancelDetailSuccess(homeCancelDetailBean: HotelCancelDetailBean) {
        refresh_layout.isRefreshing = false
        //入住人
        initTravers(homeCancelDetailBean.travelers)
        initFeeInfo(homeCancelDetailBean.cancelItem)
        initRoomInfo(homeCancelDetailBean.resourceDetail, homeCancelDetailBean.count)
        initCancelOrderFlow(homeCancelDetailBean.processFlowList)
        cancel_order_state.text = homeCancelDetailBean.cancelStatus
        cancel_pay_amount.text = "¥ ${homeCancelDetailBean.cancelScheme?.companyBearForfeit}"

        // The reason row is hidden when the reason is empty, so a later response without a reason
        // also hides a reason shown earlier.
        if (isNotEmpty(homeCancelDetailBean.cancelScheme?.cancelReason)) {
            cancel_reason.text = "取消原因：${homeCancelDetailBean.cancelScheme?.cancelReason}"
            cancel_reason.visibility = View.VISIBLE
        } else {
            cancel_reason.visibility = View.GONE
        }
    }

    private fun initFeeInfo(cancelItem: CancelItem?) {
        cancelItem?.run {
            // A fee of zero shows the free label. Any other value shows the amount and makes
            // exactly one of cancel_hint or pay_type_layout visible, chosen by mPayType. Neither
            // view is ever hidden again here.
            if (this.cancelDisplayFee?.toDouble() == 0.toDouble()) {
                cancel_money.text = "取消费用：免费"
            } else {
                cancel_money.text = "取消费用：¥ ${this.cancelDisplayFee}"
                if (mPayType == "4") {
                    cancel_hint.visibility = View.VISIBLE
                } else {
                    pay_type_layout.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initRoomInfo(resourceDetail: ResourceDetail?, count: Int?) {
        resourceDetail?.run {
            val roomName = this.roomName
            cancel_room_name.text = roomName
            // Check-in and check-out dates must be non-null, or the !! throws a
            // NullPointerException.
            val checkIn = DateUtils2.formatMillisWithPattern(this.checkInDate!!, "MM月dd日")
            val checkOut = DateUtils2.formatMillisWithPattern(this.checkOutDate!!, "MM月dd日")
            val breakfast = this.breakfast
            val roomCount = count
            val days = TimeUtils.elapsedDays(this.checkInDate!!, this.checkOutDate!!)
            // Builds a line such as "checkIn-checkOut 共N晚 breakfast M间", with N taken from
            // TimeUtils.elapsedDays and M being the count passed in.
            cancel_time_info.text = "${checkIn}-${checkOut} 共${days}晚 $breakfast ${roomCount}间"
        }
    }
}
