/*
 * Displays one application record, either type "7" (labelled as car use) or type "8" (labelled as
 * a business trip), loaded through ApplicationDetailViewModel. initIntent reads the id and type,
 * initView binds the views and adapters, and initData sets type-specific labels before calling
 * onRefresh. initData therefore needs the intent read and the views bound first. onRefresh asks
 * the view model for the detail after a short delay. The observers in startObserve then fill the
 * page, the approval flow and remark lists, and the trip section, or stop the refresh spinner on
 * an error.
 */
package com.jallaza.travel.geelytravel.ui.application

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ApplicationDetailViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.BusinessRemark
import com.jallaza.travel.geelytravel.common.adapter.CarApproveFlowAdapter
import com.jallaza.travel.geelytravel.extend.onNetError as handleResponseError
import com.jallaza.travel.geelytravel.extend.addFragment
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.application.adapter.BusinessApplicationFormDetailRemarkAdapter
import com.jallaza.travel.geelytravel.ui.main.approval.detail.ApproveBusinessTripFragment
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView
import com.jallaza.travel.geelytravel.widget.TagTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallaza.travel.geelytravel.common.factory.DividerFactory
import org.jetbrains.anko.imageResource

/**
 * The activity is its own pull-to-refresh listener, so every swipe goes through onRefresh and
 * repeats the same request with the stored id and type.
 */
class BusinessApplicationFormDetailActivity : BaseVMActivity<ApplicationDetailViewModel>(),
    SwipeRefreshLayout.OnRefreshListener{

    /**
     * Hidden in initView and made visible by the detail observer, so the page stays blank until
     * the first response arrives.
     */
    private lateinit var nsApplictionLayout : NestedScrollView
    private lateinit var mPassengerNameLayout : LinearLayout
    private lateinit var tvPassengerName : TextView
    private lateinit var tvApplyOrderType : TextView
    private lateinit var tvBusinessOrderNumber : TextView
    private lateinit var tvTravelScene : TextView
    private lateinit var tvBusinessCompany : TextView
    private lateinit var tvCostCenterName : TextView
    private lateinit var tvReasonText : TextView
    private lateinit var tvReason : TextView
    private lateinit var tvOrderCreateTime : TextView
    private lateinit var swipeRefreshLayout : SwipeRefreshLayout
    private lateinit var rvBusinessFlow : RecyclerView
    private lateinit var ivBusinessApproveState : ImageView
    private lateinit var mediumApplyOrderType : MediumBoldTextView
    private lateinit var llBusinessApplicationCreateTime : LinearLayout
    private lateinit var tvCarApplicationDate : TextView
    private lateinit var remarkInfoLayout : LinearLayout
    private lateinit var rvRemark : RecyclerView
    private lateinit var llApplicationContainer : LinearLayout
    private lateinit var llNoApproveLayout: LinearLayout
    private lateinit var llApproveLayout : LinearLayout
    /**
     * Created in initView and fed the approval flow list each time a detail arrives.
     */
    private lateinit var mAdapter : CarApproveFlowAdapter

    /**
     * Stays -1 when the intent has no id extra, and is then passed to the view model unchanged.
     */
    private var applyId = -1
    /**
     * Empty when the extra is missing; initData then matches neither branch, so the layout's
     * default labels remain, but the refresh still runs.
     */
    private var applyType = ""
    /**
     * Built with the activity so it already exists when initView attaches it to rvRemark.
     */
    private val remarkAdapter = BusinessApplicationFormDetailRemarkAdapter()

    /**
     * Only "2", "3" and "4" show an icon. Null or any other status uses INVISIBLE rather than
     * GONE, so the icon's space in the layout is kept.
     */
    private fun showApproveStateIcon(state: String?) {
        when (state) {
            "2" -> {
                ivBusinessApproveState.imageResource = R.drawable.ic_approve_agree
                ivBusinessApproveState.visibility = View.VISIBLE
            }
            "3" -> {
                ivBusinessApproveState.imageResource = R.drawable.ic_approve_reject
                ivBusinessApproveState.visibility = View.VISIBLE
            }
            "4" -> {
                ivBusinessApproveState.imageResource = R.drawable.ic_approve_revoke
                ivBusinessApproveState.visibility = View.VISIBLE
            }
            else -> {
                ivBusinessApproveState.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Labels here follow the intent's type, while the observer picks content by the response's
     * applyOrderType.
     */
    override fun initData() {
        if (applyType == "7") {
            tvApplyOrderType.text = "用车申请"
            tvReasonText.text = "用车原因："
            mediumApplyOrderType.text = "市内用车"
            tvCarApplicationDate.visibility = View.VISIBLE
            mPassengerNameLayout.visibility = View.GONE
        } else if (applyType == "8") {
            tvApplyOrderType.text = "出差申请"
            tvReasonText.text = "申请原因："
            mediumApplyOrderType.text = "行程信息"
            // Only type "8" touches the create-time row; for type "7" it keeps its layout
            // visibility.
            llBusinessApplicationCreateTime.visibility = View.VISIBLE
            tvCarApplicationDate.visibility = View.GONE
            mPassengerNameLayout.visibility = View.VISIBLE
        }
        // Shows the spinner and starts the first load.
        onRefresh()
    }

    override fun initIntent() {
        super.initIntent()
        // These keys must match the extras the launching screen puts in the intent.
        applyId = intent.getIntExtra("key_business_apply_id", -1)
        applyType = intent.getStringExtra("key_business_apply_type") ?: ""
    }

    override fun initView() {
        nsApplictionLayout = findViewById(R.id.ns_appliction_layout)
        nsApplictionLayout.visibility = View.GONE
        mPassengerNameLayout = findViewById(R.id.ll_passenger_name_layout)
        tvPassengerName = findViewById(R.id.tvPassengerName)
        tvApplyOrderType  = findViewById(R.id.tvApplyOrderType)
        tvBusinessOrderNumber = findViewById(R.id.tvBusinessOrderNumber)
        tvTravelScene = findViewById(R.id.tvTravelScene)
        tvBusinessCompany = findViewById(R.id.tvBusinessCompany)
        tvCostCenterName = findViewById(R.id.tvCostCenterName)
        tvReasonText = findViewById(R.id.tvReasonText)
        tvReason = findViewById(R.id.tvReason)
        tvOrderCreateTime = findViewById(R.id.tvOrderCreateTime)
        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // Swipes call this activity's onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this)
        llBusinessApplicationCreateTime = findViewById(R.id.llBusinessApplicationCreateTime)
        mediumApplyOrderType = findViewById(R.id.mediumApplyOrderType)
        ivBusinessApproveState = findViewById(R.id.ivBusinessApproveState)
        tvCarApplicationDate = findViewById(R.id.tvCarApplicationDate)
        remarkInfoLayout = findViewById(R.id.remarkInfoLayout)
        rvRemark = findViewById(R.id.rvRemark)
        rvRemark.adapter = remarkAdapter
        llApplicationContainer = findViewById(R.id.llApplicationContainer)
        rvBusinessFlow = findViewById(R.id.rvBusinessFlow)
        llNoApproveLayout = findViewById(R.id.llNoApproveLayout)
        llApproveLayout = findViewById(R.id.llApproveLayout)
        mAdapter = CarApproveFlowAdapter()
        rvBusinessFlow.adapter = mAdapter
    }

    override fun initListener() {

    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.run {
            getApplicationDetail().observe(this@BusinessApplicationFormDetailActivity) { data ->
                nsApplictionLayout.visibility = View.VISIBLE
                swipeRefreshLayout.isRefreshing = false
                showApproveStateIcon(data.applyOrderStatus)
                tvPassengerName.text = data.passengerName
                tvTravelScene.text = data.sceneName
                tvBusinessCompany.text = data.businessName
                tvCostCenterName.text = data.costCenterName
                // Every delivered detail rebuilds the trip rows, so clearing first keeps repeated
                // refreshes from stacking old rows.
                llApplicationContainer.removeAllViews()
                val inflater = LayoutInflater.from(this@BusinessApplicationFormDetailActivity)
                // When the flow list is null or empty, only the placeholder layout is shown; the
                // adapter keeps its previous rows, but they are hidden.
                if (isNotNullOrEmpty(data.approvalDetail?.approvalFlowList)) {
                    llApproveLayout.visibility = View.VISIBLE
                    llNoApproveLayout.visibility = View.GONE
                    mAdapter.setNewData(data.approvalDetail?.approvalFlowList)
                } else {
                    llApproveLayout.visibility = View.GONE
                    llNoApproveLayout.visibility = View.VISIBLE
                }
                // applicationExtend holds a JSON array as a string. The literal "[]" is treated as
                // empty without parsing. Any other non-empty string is parsed into BusinessRemark
                // objects, and the TypeToken supplies the element type that a plain class literal
                // cannot carry.
                if (isNotNullOrEmpty(data.applicationExtend)) {
                    if (!data.applicationExtend.equals("[]")) {
                        remarkInfoLayout.visibility = View.VISIBLE
                        val type = object : TypeToken<List<BusinessRemark>>() {}.type
                        val remarks: List<BusinessRemark> = Gson().fromJson(data.applicationExtend, type)
                        remarkAdapter.setNewData(remarks)
                    } else {
                        remarkInfoLayout.visibility = View.GONE
                    }
                } else {
                    remarkInfoLayout.visibility = View.GONE
                }
                // Branches on the response's type, not on the applyType field from the intent.
                if (data.applyOrderType == "7") {
                    // 用车订单
                    tvBusinessOrderNumber.text = data.applyNo
                    tvReason.text = data.useCarReason
                    // Both ends use the same "MM/dd  HH:mm" pattern, with two spaces, joined by
                    // "-" after the fixed prefix.
                    tvCarApplicationDate.text = "用车时间" + DateUtils.formatDate(data.startDateTime, "MM/dd  HH:mm") +
                            "-" + DateUtils.formatDate(data.endDateTime, "MM/dd  HH:mm")
                    // One row per non-null line, but null entries still use up an index. For [a,
                    // null, b], a is numbered "行程1", b is numbered "行程3", and a spacer follows a
                    // only.
                    data.lineList?.forEachIndexed { index, lineTemp ->
                        if (lineTemp != null) {
                            // Inflated with no parent, so the root's layout params from the XML
                            // are not applied when the row is added.
                            val views = inflater.inflate(R.layout.layout_car_approve_detail_travel_plan, null)
                            val tvTravelPlanNo: TextView = views.findViewById(R.id.tv_travel_plan_no)
                            val tvTravelPlanDeparture = views.findViewById<TagTextView>(R.id.tv_travel_plan_departure)
                            val tvTravelPlanDestination = views.findViewById<TextView>(R.id.tv_travel_plan_destination)
                            tvTravelPlanDestination.text = lineTemp.arrivalAddress?.name.toString()
                            // 多于一段行程时才显示行程序号
                            if (data.lineList.size > 1) {
                                tvTravelPlanNo.visibility = View.VISIBLE
                                // index is zero-based, so one is added for the displayed number.
                                tvTravelPlanNo.text = "行程${index + 1}"
                            } else {
                                tvTravelPlanNo.visibility = View.GONE
                            }
                            // 是否具有往返行程
                            if (lineTemp.hasRoundTrip) {
                                // Round-trip lines go through TagTextView.appendTag with a fixed
                                // tag label and the departure name; other lines get the plain
                                // name.
                                tvTravelPlanDeparture.appendTag("往返", lineTemp.departureAddress?.name!!)
                            } else {
                                tvTravelPlanDeparture.text = lineTemp.departureAddress?.name
                            }
                            llApplicationContainer.addView(views)
                            // Compares against the list size, not the rows drawn, so with [a,
                            // null] a spacer still follows a even though no row comes after it.
                            if (index != data.lineList.size - 1) {
                                val view = DividerFactory.createSmallSpacer(this@BusinessApplicationFormDetailActivity)
                                llApplicationContainer.addView(view)
                            }
                        }
                    }
                } else if (data.applyOrderType == "8") {
                    // 出差订单
                    tvBusinessOrderNumber.text = data.applyNumber
                    // The trip create time uses a pattern that includes the year, unlike the
                    // car-use dates.
                    tvOrderCreateTime.text = DateUtils.formatDate(data.createTime, "yyyy/MM/dd  HH:mm")
                    // Shows "-" when the trip has no reason.
                    tvReason.text = data.outReason ?: "-"
                    // Trip details are delegated to a fragment built from the whole response,
                    // which takes the place of any earlier one each time data arrives.
                    supportFragmentManager.findFragmentById(R.id.fl_business_order_detail)?.let {
                        // commitNow removes the old fragment immediately, so the container is
                        // empty before the new fragment is added.
                        supportFragmentManager.beginTransaction().remove(it).commitNow()
                    }
                    val approveFragment = ApproveBusinessTripFragment.newInstance(data)
                    addFragment(approveFragment, R.id.fl_business_order_detail)
                }
            }
            // A server message stops the spinner and shows a short toast centred on screen.
            getErrorMsg().observe(this@BusinessApplicationFormDetailActivity) {
                swipeRefreshLayout.isRefreshing = false
                Toast.makeText(this@BusinessApplicationFormDetailActivity, it, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL, 0, 0)
                }.show()
            }
            // A null throwable is ignored; otherwise it goes to handleResponseError, whose
            // callback stops the spinner.
            getException().observe(this@BusinessApplicationFormDetailActivity) { throwable ->
                throwable?.run {
                    this@BusinessApplicationFormDetailActivity.handleResponseError(this) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        swipeRefreshLayout.isRefreshing = true
        // The request runs 500 ms after the spinner appears. Each call posts its own runnable, so
        // two calls within that delay send two requests.
        swipeRefreshLayout.postDelayed({
            mViewModel.requestApplicationDetail(applyId, applyType)
        }, 500)
    }

    /**
     * Layout the base activity inflates for this screen.
     */
    override fun layoutId(): Int = R.layout.activity_business_application_form_detail

    /**
     * Class the base activity uses to create mViewModel.
     */
    override fun providerVMClass(): Class<ApplicationDetailViewModel> = ApplicationDetailViewModel::class.java

}
