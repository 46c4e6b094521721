/*
 * Shows the detail page of one railway order. The order sequence is read from the intent, and each
 * refresh asks the view model for the order detail after a delay. The observed result then fills
 * the header, ticket, passenger, payment, cost-centre and approval sections. initView must run
 * before any result arrives, because the approval section feeds the adapter that initView creates.
 * The last loaded bean is kept so the stop-station link can reuse its train number and departure
 * date. View-model errors are shown as short toasts.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.TrainOrderDetailModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.TrainOrderDetailBean
import com.jallaza.travel.geelytravel.bean.TrainResourceDetail
import com.jallaza.travel.geelytravel.bean.TrainTraveler
import com.jallaza.travel.geelytravel.common.adapter.HotelApproveFlowAdapter
import com.jallaza.travel.geelytravel.common.dialogfragment.RefundAndChangePolicyDialog
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.ui.main.main.train.StopStationActivity
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.TrainPassengerView
import org.jetbrains.anko.startActivity

class RailwayOrderDetailFragment : BaseVMFragment<TrainOrderDetailModel>(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
    }

    /**
     * Read from the intent extra "key_order_seq" in initIntent; onRefresh passes it to the view
     * model, so initIntent must have run before the first refresh.
     */
    private lateinit var mOrderSeq: String
    /**
     * Set only when an observed result is non-null, which is why the stop-station click checks
     * isInitialized before reading it.
     */
    private lateinit var mOrderDetailBean: TrainOrderDetailBean
    /**
     * Created in initView and filled by initApproveFlow, so initView must come first.
     */
    private lateinit var mAdapter: HotelApproveFlowAdapter

    @SuppressLint("SetTextI18n")
    private fun setOrderDetailInfo(dataBean: TrainOrderDetailBean?) {
        // Stops the spinner started by onRefresh and reveals the content even when the result is
        // null, so a refresh never leaves the spinner running.
        requireView().findViewById<SwipeRefreshLayout>(R.id.train_refresh_layout).isRefreshing = false
        requireView().findViewById<NestedScrollView>(R.id.ns_train_order_detail).isVisible = true
        dataBean?.let { it ->
            this.mOrderDetailBean = it
            requireView().findViewById<TextView>(R.id.orderSeqTv).text = "订单号：${it.orderSeq}"
            requireView().findViewById<TextView>(R.id.orderPriceTv).text =
                TextFormatter.formatMoney(it.orderAmount?.toDouble() ?: 0.00).toString()
            initTicketInfo(it.trainResourceDetail)
            initPassengers(it.travelers)
            //支付方式
            TravelTextFormatter2.applyRankText(it.payType, requireView().findViewById<TextView>(R.id.tv_pay_balance_type))
            //成本中心
            requireView().findViewById<TextView>(R.id.train_order_cost_center).text = it.costCenter?.costCenterName
            //出行场景
            requireView().findViewById<TextView>(R.id.train_order_scene_name).text = it.sceneName
            //初始化审批流
            initApproveFlow()
        }
    }

    private fun initTicketInfo(detail: TrainResourceDetail?) {
        // Without resource detail the ticket section keeps whatever text it already had.
        detail ?: return
        requireView().findViewById<TextView>(R.id.train_num).text = detail.trainNo
        requireView().findViewById<TextView>(R.id.train_depart_time).text = detail.departureTime
        requireView().findViewById<TextView>(R.id.train_arrival_time).text = detail.arrivalTime
        requireView().findViewById<TextView>(R.id.train_depart_station).text = detail.departureStation
        requireView().findViewById<TextView>(R.id.train_arrival_station).text = detail.arrivalStation
        //出发、到达时间
        val departDate =
            DateUtils2.formatMillisWithPattern(detail.departureDate ?: 0L, "MM月dd日")
        val departWeek = DateUtils2.getWeekdayGmt8(detail.departureDate ?: 0L)
        val arrivalDate =
            DateUtils2.formatMillisWithPattern(detail.arrivalDate ?: 0L, "yyyy年MM月dd日")
        val arrivalWeek = DateUtils2.getWeekdayGmt8(detail.arrivalDate ?: 0L)
        requireView().findViewById<TextView>(R.id.train_depart_date).text = "$departDate $departWeek"
        requireView().findViewById<TextView>(R.id.train_arrival_date).text = "$arrivalDate $arrivalWeek"

        //判断是否+1天
        val departMillis = detail.departureDate ?: detail.arrivalDate ?: 0L
        val arrivalMillis = detail.arrivalDate ?: departMillis
        val overDayTimes = TimeUtils.elapsedDays(departMillis, arrivalMillis.toLong())
        if (overDayTimes > 0) {
            val add_one_day = resources.getString(R.string.common_plus_day_format)
            requireView().findViewById<TextView>(R.id.add_one_day).text = String.format(add_one_day, overDayTimes)
            requireView().findViewById<TextView>(R.id.add_one_day).isVisible = true
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the surrounding layout does
            // not shift between orders.
            requireView().findViewById<TextView>(R.id.add_one_day).visibility = View.INVISIBLE
        }
        //检票口-取票口
        requireView().findViewById<TextView>(R.id.ticket_num).text = "取票号：--"
        // The ticket number and gate always show placeholder dashes; neither is read from the
        // bean.
        requireView().findViewById<TextView>(R.id.ticket_gate).text = "检票口：--"
    }

    private fun initApproveFlow() {

        // When the approval detail is null, none of the approval views are touched and they keep
        // their layout defaults.
        mOrderDetailBean.approvalDetail?.let { it ->
            if (it.needApproval!!) {
                // When approval is needed, the plain text is hidden and the flow list is shown
                // inside the container.
                requireView().findViewById<TextView>(R.id.train_order_approve).isVisible = false
                requireView().findViewById<RecyclerView>(R.id.rv_train_approve_flow).isVisible = true
                requireView().findViewById<LinearLayout>(R.id.layout_order_approve_list).isVisible = true
                it.approvalFlowList?.let {
                    // A null flow list leaves the adapter's previous items in place.
                    mAdapter.setNewData(ApproveManager.convertApproveFlowList(it))
                }
            } else {
                // When no approval is needed, the container shows the text view and hides the
                // list.
                requireView().findViewById<LinearLayout>(R.id.layout_order_approve_list).isVisible =
                    true
                requireView().findViewById<TextView>(R.id.train_order_approve).isVisible = true
                requireView().findViewById<RecyclerView>(R.id.rv_train_approve_flow).isVisible = false
            }
        }
    }


    private fun initPassengers(travelers: List<TrainTraveler>?) {
        travelers?.let { it ->
            requireView().findViewById<LinearLayout>(R.id.ticketContainer).removeAllViews()
            for (traveler in it){
                val trainPasserView = TrainPassengerView(activity!!)
                trainPasserView.setPassengerInfo(traveler)
                requireView().findViewById<LinearLayout>(R.id.ticketContainer).addView(trainPasserView)
                //改签事件
                trainPasserView.setOnChangeListener(object : TrainPassengerView.OnChangeListener {
                    // Change and refund currently respond only with a short toast naming the
                    // action.
                    override fun onChange() {
                        Toast.makeText(activity!!,"改签",Toast.LENGTH_SHORT).show()

                    }
                })
                //退票事件
                trainPasserView.setOnRefundListener(object : TrainPassengerView.OnRefundListener{
                    override fun onRefund() {
                        Toast.makeText(activity!!,"退票",Toast.LENGTH_SHORT).show()
                    }

                })
            }
        }
    }

    override fun initData() {
        super.initData()
        // The first load goes through the same path as a manual pull, including its delay and
        // spinner.
        onRefresh()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<TextView>(R.id.refund_policy).setOnClickListener {
            val dialog = RefundAndChangePolicyDialog.newInstance()
            dialog.show(activity!!.supportFragmentManager,RefundAndChangePolicyDialog::class.java.simpleName)
        }
        requireView().findViewById<TextView>(R.id.stop_station_info).setOnClickListener {
            //查看途经站信息
            if (!::mOrderDetailBean.isInitialized) return@setOnClickListener
            mOrderDetailBean.trainResourceDetail?.let {
                // Passes the train number and departure date as extras named "trainNo" and
                // "departureDate".
                activity!!.startActivity<StopStationActivity>(
                    Pair("trainNo", it.trainNo),
                    Pair("departureDate", it.departureDate)
                )
            }

        }
    }

    override fun initView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.train_refresh_layout).setColorSchemeResources(2131099725)
        // The fragment itself handles the pull gesture through onRefresh.
        requireView().findViewById<SwipeRefreshLayout>(R.id.train_refresh_layout).setOnRefreshListener(this)


        // The adapter is created here, before any result arrives, because initApproveFlow writes
        // into it.
        mAdapter = HotelApproveFlowAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_train_approve_flow).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
    }

    override fun providerVMClass(): Class<TrainOrderDetailModel>? = TrainOrderDetailModel::class.java

    override fun startObserve() {
        super.startObserve()
        mViewModel.run {
            // Each emission re-renders the whole page from the new bean.
            orderDetialInfo.observe(this@RailwayOrderDetailFragment, Observer {
                setOrderDetailInfo(it)
            })
            errMsg.observe(this@RailwayOrderDetailFragment, Observer {
                Toast.makeText(activity!!, it, Toast.LENGTH_SHORT).show()
            })
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_railway_order_detail

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        mOrderSeq = intent.getStringExtra("key_order_seq")
    }

    override fun onRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.train_refresh_layout).isRefreshing = true
        // The request is posted with a 1000 ms delay while the spinner shows; each pull during
        // that delay queues another request.
        requireView().findViewById<SwipeRefreshLayout>(R.id.train_refresh_layout)
            .postDelayed({ mViewModel.getOrderDetail(mOrderSeq) }, 1000)
    }
}
