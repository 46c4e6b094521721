/*
 * Shows the details of one car-use application. Each load comes from swipe-to-refresh or from
 * initData, and it asks ApplicationDetailViewModel for the record whose id was read from the
 * intent. The detailData observer fills the header fields and hands the approval flow to
 * CarApproveFlowAdapter. It also rebuilds one row per route line. errorMsg hides the content and
 * shows a toast, and exception passes the error to onNetError, whose callback stops the spinner.
 * The query reads mApplyId as it is when the delayed task runs, so the id comes from initIntent.
 */
package com.jallaza.travel.geelytravel.ui.application

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ApplicationDetailViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.common.adapter.CarApproveFlowAdapter
import com.jallaza.travel.geelytravel.common.factory.DividerFactory
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.widget.TagTextView
import kotlinx.android.synthetic.main.activity_car_application_detail2.*

class CarApplicationDetailActivity : BaseVMActivity<ApplicationDetailViewModel>(),SwipeRefreshLayout.OnRefreshListener{

    private lateinit var mAdapter: CarApproveFlowAdapter
    // Stays -1 when the intent carries no "key_car_apply_id", and that value is still sent to the
    // query.
    private var mApplyId = -1

    override fun layoutId() = R.layout.activity_car_application_detail2

    override fun initData() {
        onRefresh()
    }

    override fun initIntent() {
        super.initIntent()
        mApplyId = intent.getIntExtra("key_car_apply_id", -1)
    }

    override fun onRefresh() {
        // The spinner shows at once, and the query is posted on the view to run 500 ms later on
        // the main thread.
        swipeRefreshLayout.isRefreshing = true
        swipeRefreshLayout.postDelayed({
            mViewModel.queryApplicationDetail(mApplyId)
        },500)
    }

    override fun initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.color_accent_d0021b)
        swipeRefreshLayout.setOnRefreshListener(this)
        // One adapter is kept for the activity's life; every detail result replaces its data
        // through setNewData.
        mAdapter = CarApproveFlowAdapter()
        rv_car_application_flow.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@CarApplicationDetailActivity)
        }
    }

    override fun initListener() {
    }

    override fun providerVMClass() = ApplicationDetailViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        mViewModel.apply {
            detailData.observe(this@CarApplicationDetailActivity, Observer {

                // A successful result stops the spinner and makes the content visible, since an
                // earlier errorMsg may have hidden it.
                swipeRefreshLayout.isRefreshing =false
                ns_appliction_layout.visibility = View.VISIBLE

                //状态
                initApproveState(it.applyOrderStatus)

                //申请单号
                tv_car_application_num.text = it.applyNo

                //公司
                tv_car_application_company.text = it.businessName
                //成本中心
                tv_car_application_center.text = it.costCenterName
                //公务原因
                tv_car_application_reason.text = it.useCarReason
                //公务场景
                tv_car_application_scene.text = it.sceneName
                //用车时间
                tv_car_appliaction_date.text = "用车时间："+ DateUtils2.formatMillisWithPattern(it.startDateTime ?: 0L,"MM/dd  HH:mm") +" - "+  DateUtils2.formatMillisWithPattern(it.endDateTime ?: 0L,"MM/dd  HH:mm")
                //审批流程
                mAdapter.setNewData(it.approvalDetail?.approvalFlowList)
                //定制信息
                ll_car_application_container.removeAllViews()
                // The container was cleared just above, so a refresh rebuilds the route rows
                // instead of appending to the old ones.
                var layoutInflater = LayoutInflater.from(this@CarApplicationDetailActivity)
                it.lineList?.forEachIndexed { index, line ->
                    if (line !=null){
                        // Each row is inflated with no parent and then added to the container, so
                        // every non-null line gets its own view.
                        val rootView = layoutInflater.inflate(R.layout.layout_application_detail_content,null)
                        val tvTitle = rootView.findViewById<TextView>(R.id.custom_line_number)
                        val tvStrats = rootView.findViewById<TagTextView>(R.id.tv_car_application_from)
                        val tvEnd = rootView.findViewById<TextView>(R.id.tv_car_application_to)
                        tvEnd.text = line.arrivalAddress?.name.toString()

                        // Numbering only appears when there is more than one entry; with three
                        // lines the titles read 行程1, 行程2, 行程3, while a single line hides the
                        // title. The size counts null entries too.
                        if (it.lineList.size > 1){
                            tvTitle.apply {
                                visibility = View.VISIBLE
                                text = "行程${index+1}"
                            }
                        }else{
                            tvTitle.visibility = View.GONE
                        }

                        // Round trips show the departure name after a 往返 tag through
                        // TagTextView.appendTag; one-way lines set the name as plain text.
                        if (line.hasRoundTrip){
                            tvStrats.appendTag("往返",line.departureAddress?.name!!)
                        }else{
                            tvStrats.text = line.departureAddress?.name
                        }

                        ll_car_application_container.addView(rootView)
                        // A spacer goes after every row except the last index; with three lines,
                        // spacers follow indices 0 and 1.
                        if (index != it.lineList.size - 1){
                            val spaceDivider = DividerFactory.createSmallSpacer(this@CarApplicationDetailActivity)
                            ll_car_application_container.addView(spaceDivider)
                        }
                    }
                }
            })

            errorMsg.observe(this@CarApplicationDetailActivity, Observer {
                swipeRefreshLayout.isRefreshing =false
                // An error message hides the whole detail area rather than leaving the previous
                // record on screen.
                ns_appliction_layout.visibility = View.GONE
                Toast.makeText(this@CarApplicationDetailActivity,it,Toast.LENGTH_SHORT).show()
            })

            exception.observe(this@CarApplicationDetailActivity, Observer {
                // Null exception values are ignored.
                it?.let { error ->
                    onNetError(this@CarApplicationDetailActivity,error){
                        swipeRefreshLayout.isRefreshing =false
                    }
                }
            })
        }
    }

    // Status "2", "3" and "4" each pick a state icon. Any other value, null included, yields 0 and
    // makes the icon INVISIBLE, so it keeps its space in the layout.
    private fun initApproveState(approvalStatus: String?) {

        val resId =  when(approvalStatus){
            "2" -> R.drawable.iv_car_state_spzz
            "3" ->R.drawable.iv_car_state_spjj
            "4" -> R.drawable.iv_car_state_cancel
            else -> {
                //隐藏状态icon
                iv_car_approve_state.visibility = View.INVISIBLE
                0
            }
        }
        // The image is set and shown only when a drawable was chosen, so a later known status
        // makes a hidden icon visible again.
        if (resId != 0){
            iv_car_approve_state.setImageResource(resId)
            iv_car_approve_state.visibility = View.VISIBLE
        }

    }
}
