/*
 * Runs the flight order-filling screen. It reads a CreateOrderBean from the launching intent, asks
 * the presenter for fill-order details, and once showFillOrderInfo receives them it fills in
 * trips, remarks, trip-application number, company, cost center, passengers, receivers, approvers
 * and price labels. User choices change view state and may send further presenter requests, whose
 * answers come back through the TripDateView callbacks. Submitting validates every section, shows
 * a passenger summary on the first valid tap and builds CreateOrderParams only on the second. The
 * commit result opens either an Alipay dialog or the order status screen, and fillOrderBean stays
 * null until the first fill-order answer arrives.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.GsonHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.TripDateView
import com.jallaza.travel.geelytravel.architecture.presenter.CreateOrderPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.ApproveFlowPoint
import com.jallaza.travel.geelytravel.bean.CheckTripDateBean
import com.jallaza.travel.geelytravel.bean.CommitOrderBaen
import com.jallaza.travel.geelytravel.bean.CommitOrderTripBean
import com.jallaza.travel.geelytravel.bean.ComplianceAirTicket
import com.jallaza.travel.geelytravel.bean.CostCenterBean
import com.jallaza.travel.geelytravel.bean.CreateOrderBean
import com.jallaza.travel.geelytravel.bean.CreateOrderTripBean
import com.jallaza.travel.geelytravel.bean.FillOrderBean
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.bean.ReceptionBean
import com.jallaza.travel.geelytravel.bean.RegressionParam
import com.jallaza.travel.geelytravel.bean.TripListBean
import com.jallaza.travel.geelytravel.bean.params.CheckParam
import com.jallaza.travel.geelytravel.bean.params.CreateOrderParams
import com.jallaza.travel.geelytravel.bean.params.FullOrderParams
import com.jallaza.travel.geelytravel.bean.params.OrderExtendInfoParam
import com.jallaza.travel.geelytravel.common.dialogfragment.AlipayDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OrderCostDetailDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.OverTimePayDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.VerifyLossPayDialogFragment
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.isNullOrEmpty
import com.jallaza.travel.geelytravel.extend.replaceChildNotState
import com.jallaza.travel.geelytravel.function.BaseExtendMvpFragment
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.hotel.create.MessageReceiverPopupWindow
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.main.RegressionRuleDialogFragment
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderStatusActivity
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.BusinessTripView
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView
import com.jallaza.travel.geelytravel.widget.OrderFlightHeader
import com.jallaza.travel.geelytravel.widget.OrderItemView
import com.jallaza.travel.geelytravel.widget.state.BusinessCompanyView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

import java.util.ArrayList
import java.util.HashMap

/**
 * The fragment is both the MVP view and the host of several child fragments declared in the
 * layout. The lateinit child references are assigned in initView, so nothing may read them before
 * initView has run.
 */
class CreateOrderFragment : BaseExtendMvpFragment<TripDateView, CreateOrderPresenter>(), TripDateView {
    /**
     * Created in initView and used only by showCallDialog to request CALL_PHONE.
     */
    private lateinit var rxPermissions: RxPermissions

    /**
     * Added into R.id.passenger_info at runtime. showPassengerInfoFragment shows and hides its
     * container, which turns it into a confirmation step before commit.
     */
    private lateinit var passengerInfoFragment: PassengerInfoFragment
    /**
     * Supplies the passenger list sent with the order and performs the passenger validation.
     */
    private lateinit var passengerFragment: OrderPassengerFragment
    /**
     * Created only when a fill-order or trip-check response carries SMS receivers for a bookType
     * "1" order. commitOrder sends selectedReceptions only while this is non-null.
     */
    private var messageReceiverPopupWindow: MessageReceiverPopupWindow? = null
    /** The SMS receivers chosen in the popup (all of them until the user confirms a choice). */
    private var selectedReceptions: List<ReceptionBean>? = null
    /**
     * Assigned in showFillOrderInfo and null before that. The submit and price-detail handlers
     * return early while it is null, and initRangeList dereferences it with !!.
     */
    private var fillOrderBean: FillOrderBean? = null
    /**
     * Read from the intent extra "key_create_order_data". Its travelRequestCode is overwritten
     * whenever a trip application is chosen, re-checked or picked automatically.
     */
    private var createOrderBean: CreateOrderBean? = null
    /**
     * Built in initRangeList, so it exists only after fill-order data has arrived.
     */
    private lateinit var tripAdapter: CreateOrderTripHeaderAdapter
    private lateinit var sceneRemarkFragment: CommonOrderSceneFragment
    /**
     * True while the passenger summary panel is visible. commitOrder reads it to split submission
     * into two taps.
     */
    private var isShowPassengerInfo = false
    /**
     * Replaced on every call to initApproversList, both from fill-order data and from trip checks,
     * so it holds the latest approver list. It stays null until the first of those calls.
     */
    private var approveFragment: OrderApproveFragment? = null
    private lateinit var oaRemarkFragment: CommonOaRemarkFragment
    /**
     * Supplies the cost center code, name, object and bean for validation and for the commit
     * params.
     */
    private lateinit var costCenterFragment: CostCenterFragment

    override fun createPresenter(): CreateOrderPresenter {
        return CreateOrderPresenter()
    }

    companion object {

        /**
         * Sets an empty arguments Bundle. The order data itself comes through initIntent, not
         * through arguments.
         */
        fun newInstance(): CreateOrderFragment {
            return CreateOrderFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_order_create

    /**
     * Looks up the child fragments declared in the layout and adds PassengerInfoFragment.
     * commitAllowingStateLoss lets the add go through even after state has been saved, at the risk
     * of losing it on restore.
     */
    override fun initView() {
        super.initView()
        // Sends the page event to the analytics SDK each time the view is initialised.
        MobclickAgent.onEvent(activity, "FlightFilloutPage")
        sceneRemarkFragment = childFragmentManager.findFragmentById(R.id.fragment_scene) as CommonOrderSceneFragment
        oaRemarkFragment = childFragmentManager.findFragmentById(R.id.fragment_common_oa) as CommonOaRemarkFragment
        passengerFragment = childFragmentManager.findFragmentById(R.id.fragment_passenger) as OrderPassengerFragment
        costCenterFragment = childFragmentManager.findFragmentById(R.id.fragment_cost_center) as CostCenterFragment
        childFragmentManager.beginTransaction()
                .apply {
                    // The reference is assigned inside the transaction block, so
                    // passengerInfoFragment is set as soon as this block runs, before the commit
                    // executes.
                    passengerInfoFragment = PassengerInfoFragment().also {
                        add(R.id.passenger_info, it)
                    }
                }.commitAllowingStateLoss()

        rxPermissions = RxPermissions(this)
    }

    // 初始化订单页面的数据信息
    override fun initData() {
        super.initData()
        // Does nothing unless initIntent has already set createOrderBean. In that case no
        // fill-order request is sent and the trip headers stay empty.
        initOrderView()
    }

    // 初始化控件事件
    override fun initListener() {
        super.initListener()
        // 价格详情
        requireView().findViewById<LinearLayout>(R.id.layout_order_price_detail).setOnClickListener {
            // Opens the cost breakdown only once fill-order data exists and its orderAmounts list
            // is non-empty. A null showServerFee counts as true.
            fillOrderBean?.let {
                val showServerFee: Boolean = it.showServerFee ?: true
                val orderAmounts: List<OrderCostBean> = it.orderAmounts ?: return@let
                if (orderAmounts.isNotNullOrEmpty()) {
                    OrderCostDetailDialogFragment.newInstance(showServerFee, orderAmounts).show(childFragmentManager, OrderCostDetailDialogFragment::class.java.simpleName)
                }
            }
        }

        // 去支付
        requireView().findViewById<MediumBoldTextView>(R.id.tv_to_pay).setOnClickListener {
            MobclickAgent.onEvent(activity, "FlightSubmit")
            // Taps are ignored until fill-order data has loaded. After that, commitOrder may need
            // a second tap to actually send the order.
            fillOrderBean ?: return@setOnClickListener
            commitOrder()
        }
        // 选择出差公司
        requireView().findViewById<BusinessCompanyView>(R.id.business_company_view).setOnChooseCompanyListener {
            // The chosen company is stored twice: as the bean, which supplies companyCode and
            // companyName on commit, and as the displayed text, which becomes the costBelong value
            // in createOrderExtendInfo.
            val dialog = ChooseCompanyDialog.newInstance(it)
            dialog.setOnCompanyChoose {
                requireView().findViewById<BusinessCompanyView>(R.id.business_company_view).mCompanyInfoBean = it
                requireView().findViewById<BusinessCompanyView>(R.id.business_company_view).itemValue = it.optionalBusinessName
            }
            dialog.show(childFragmentManager, ChooseCompanyDialog::class.java.simpleName)
        }

        // 选择出差事项
        requireView().findViewById<BusinessTripView>(R.id.business_trip_view).setOnChooseBusinessTripListener {
            val dialog = ChooseBusinessTripDialog.newInstance(it, fillOrderBean?.tripApplicationIdTitle)
            // After a choice, the view shows the id with its source label, a trip check is sent to
            // refresh receivers and approvers, and createOrderBean.travelRequestCode is updated so
            // later requests carry the new id.
            dialog.setOnTripChoose {
                requireView().findViewById<BusinessTripView>(R.id.business_trip_view).mTripListBean = it
                // For example, tripApplicationId "A12" with source label L is displayed as
                // "A12(L)". This display text, not the bare id, is what createOrderExtendInfo
                // later sends.
                val warp = "${it.tripApplicationId}(${TravelTextFormatter2.sourceTypeLabel(it.sourceType)})"
                requireView().findViewById<BusinessTripView>(R.id.business_trip_view).itemValue = warp
                requestCheckTripData(it)
                createOrderBean?.travelRequestCode = it.tripApplicationId
            }
            dialog.show(childFragmentManager, ChooseBusinessTripDialog::class.java.simpleName)
        }

        // 检查出差事项
        requireView().findViewById<BusinessTripView>(R.id.business_trip_view).setOnCheckTripListener {
            // Re-runs the trip check for whatever trip the view currently holds. That trip may be
            // null, in which case the check is sent without trip ids.
            val tripListBean = requireView().findViewById<BusinessTripView>(R.id.business_trip_view).mTripListBean
            createOrderBean?.travelRequestCode = tripListBean?.tripApplicationId
            requestCheckTripData(tripListBean)
        }
    }


    //    下单
    private fun commitOrder() {
        // Validation runs on every tap. The first valid tap only shows the passenger summary and
        // returns; the next tap hides it and sends the order. The summary shows the passengers as
        // they were at the first tap.
        if (!checkCommitOrderInfo()) {
            return
        }
        // 点击提交按钮的时候，如果还没有显示乘机人信息，则展示乘机人信息，更新为信息列表
        if (!isShowPassengerInfo) {
            showPassengerInfoFragment(true)
            passengerInfoFragment.setInfo(passengerFragment.getCommitPassenger())
            return
        }
        if (isShowPassengerInfo) {
            // Hiding the panel resets isShowPassengerInfo, so any later submission again needs a
            // confirming tap.
            showPassengerInfoFragment(false)
        }
        // 创建订单需要的数据
        val createOrderBean = createOrderBean ?: return
        val commitBean = CreateOrderParams()
        val tripList = ArrayList<CommitOrderTripBean>()
        // Each trip becomes one range entry. A missing rangeCode is sent as an empty string
        // instead of null.
        createOrderBean.tripList?.forEach {
            val commitOrderTripBean = CommitOrderTripBean().apply {
                arrivalCity = it.arriverCity
                departureCity = it.departCity
                arrivalCityCode = it.arriverCityCode
                departCityCode = it.departCityCode
                rangeCode = it.rangeCode ?: ""
            }
            tripList.add(commitOrderTripBean)
        }

        val passenger = passengerFragment.getCommitPassenger()
        // Approvers are sent only when the approver fragment exists and getPartApprove returns a
        // non-empty list. Otherwise approverPersons keeps whatever CreateOrderParams starts with.
        approveFragment?.apply {
            if (isNotNullOrEmpty(getPartApprove())) {
                commitBean.approverPersons = getPartApprove()
            }
        }

        commitBean.apply {
            bookAgent = createOrderBean.bookType
            businessTripNo = createOrderBean.travelRequestCode
            bookAirRangeList = tripList
            orderResource = "1"
            passengers = passenger
            sceneId = createOrderBean.scene?.sceneId
            // When hasOaRegular is true, only sceneId is sent. This matches initOrderView hiding
            // the scene header in that case.
            if (!createOrderBean.hasOaRegular) {
                sceneName = createOrderBean.scene?.sceneName
            }
            secretKey = fillOrderBean?.secretKey
            // SMS receivers are attached only when the popup exists, which means bookType "1" with
            // receivers, and the current selection is non-empty.
            messageReceiverPopupWindow?.let {
                if (isNotNullOrEmpty(selectedReceptions)) {
                    smsReceptions = selectedReceptions
                }
            }
        }


        //避免多次提交
        requireView().findViewById<MediumBoldTextView>(R.id.tv_to_pay).isEnabled = false
        // These fields are read from child views and fragments at submit time, so they reflect the
        // user's latest edits.
        commitBean.apply {
            remark = createRemark()
            orderExtendInfo = createOrderExtendInfo()
            costCenterCode = costCenterFragment.getCostCenterCode()
            costCenterName = costCenterFragment.getCostCenterName()
            companyCode = requireView().findViewById<BusinessCompanyView>(R.id.business_company_view).mCompanyInfoBean?.optionalBusinessCode
            companyName = requireView().findViewById<BusinessCompanyView>(R.id.business_company_view).mCompanyInfoBean?.optionalBusinessName
        }
        // The submit button stays disabled after this call. showCommitResult is where it is
        // enabled again.
        presenter.commitOrder(commitBean)
    }


    /**
     * Builds three JSON strings. costBelong and businessTripNo are each a one-entry map of the
     * view's itemKey to its displayed text, added only when that text is non-empty. costCenter is
     * always serialised. For example, key "K" and text "V" give {"K":"V"}.
     */
    private fun createOrderExtendInfo(): OrderExtendInfoParam {
        val orderExtendInfoParam = OrderExtendInfoParam()

        val costBelong = HashMap<String?, String?>()
        val businessCompanyWarp = requireView().findViewById<BusinessCompanyView>(R.id.business_company_view).itemValue
        if (StringUtils.isNotEmpty(businessCompanyWarp)) {
            val key = requireView().findViewById<BusinessCompanyView>(R.id.business_company_view).itemKey
            costBelong[key] = businessCompanyWarp
            orderExtendInfoParam.costBelong = GsonHolder.gson.toJson(costBelong)
        }

        val costCenter = costCenterFragment.getCostCenter()
        // Serialised even when getCostCenter returns null, in which case Gson produces the JSON
        // literal null.
        orderExtendInfoParam.costCenter = GsonHolder.gson.toJson(costCenter)


        val businessTripWarp = HashMap<String?, String?>()
        // This is the view's display text. After a dialog choice it has the form "id(source
        // label)", not the bare id.
        val businessTripNum = requireView().findViewById<BusinessTripView>(R.id.business_trip_view).itemValue
        if (StringUtils.isNotEmpty(businessTripNum)) {
            val key = requireView().findViewById<BusinessTripView>(R.id.business_trip_view).itemKey
            businessTripWarp[key] = businessTripNum!!
            orderExtendInfoParam.businessTripNo = GsonHolder.gson.toJson(businessTripWarp)
        }

        return orderExtendInfoParam
    }


    //    生成订单备注
    private fun createRemark(): String {
        // With sourceType "3", the OA remark is sent as plain text, or as an empty string when it
        // is null. Otherwise, the scene fragment's key/value answers are copied into a map and
        // sent as JSON, such as {"K":"V"}.
        return if (fillOrderBean?.sourceType == "3") {
            fillOrderBean?.oaRemark ?: ""
        } else {
            val remark = HashMap<String, String>()
            remark.putAll(sceneRemarkFragment.getScene())
            GsonHolder.gson.toJson(remark)
        }
    }


    /**
     * Used when companyType is not "1". An existing request code is shown read-only; otherwise the
     * trip row and its divider are hidden, because there is nothing to choose.
     */
    private fun initOTISBusinessTripNumber() {
        val travelRequestCode = createOrderBean?.travelRequestCode
        if (StringUtils.isNotEmpty(travelRequestCode)) {
            initTicket(travelRequestCode!!)
        } else {
            requireView().findViewById<BusinessTripView>(R.id.business_trip_view).visibility = View.GONE
            requireView().findViewById<View>(R.id.business_trip_line).visibility = View.GONE
        }
    }


    private fun initNormalRemarkStyle() {
        // Passes the order's scene, possibly null, to the scene remark fragment.
        sceneRemarkFragment.initRemark(createOrderBean?.scene)
    }

    /**
     * Used when companyType is "1". A preset request code is shown read-only. Without one, the row
     * shows a prompt built from tripApplicationIdTitle, and tapping it loads the trip list through
     * requestReqOrderInfo.
     */
    private fun initNormalBusinessTripNumber() {
        val travelRequestCode = createOrderBean?.travelRequestCode
        if (StringUtils.isNotEmpty(travelRequestCode)) {
            initTicket(travelRequestCode!!)
        } else {
            requireView().findViewById<BusinessTripView>(R.id.business_trip_view).itemHolder = "请选择${fillOrderBean?.tripApplicationIdTitle}"
            requireView().findViewById<BusinessTripView>(R.id.business_trip_view).setOnClickListener {
                requestReqOrderInfo()
            }
        }
    }


    // 根据type去展示出差id或是信息
    private fun initBusinessTripNum(tripApplicationIdTitle: String?, companyType: String?) {
        // The title is set as itemKey first, because the validation toast and the businessTripNo
        // map in createOrderExtendInfo both read it later.
        requireView().findViewById<BusinessTripView>(R.id.business_trip_view).itemKey = tripApplicationIdTitle
        if (companyType == "1") {
            initNormalBusinessTripNumber()
        } else {
            initOTISBusinessTripNumber()
        }
    }

    // 来源为3时展示OA备注，否则展示场景备注
    private fun initRemark(sourceType: String?, oaRemark: String?) {
        // Chooses between the OA remark and the scene remark. createRemark and
        // checkCommitOrderInfo test sourceType "3" the same way, so the three stay consistent.
        if (sourceType == "3") {
            initOaRemarkStyle(oaRemark)
        } else {
            initNormalRemarkStyle()
        }
    }

    /**
     * The divider's visibility changes only for a non-null remark. A null remark leaves it as the
     * layout declared it.
     */
    private fun initOaRemarkStyle(oaRemark: String?) {
        oaRemarkFragment.initOaRemark(oaRemark)
        if (oaRemark != null) {
            if (oaRemark.isEmpty()) {
                requireView().findViewById<View>(R.id.frame_oa_remark_line).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.frame_oa_remark_line).visibility = View.VISIBLE
            }
        }
    }

    // 展示出差单号，有来源时附带来源
    private fun initTicket(travelRequestCode: String) {
        // Both branches hide the chooser arrow and apply the normal text colour. They differ only
        // in appending "(source)" when source is non-empty: code "A1" with source "S" shows
        // "A1(S)".
        if (StringUtils.isNotEmpty(fillOrderBean?.source)) {
            requireView().findViewById<BusinessTripView>(R.id.business_trip_view).apply { hideGo(); setNormalTextColor() }
            requireView().findViewById<BusinessTripView>(R.id.business_trip_view).itemValue = "$travelRequestCode(${fillOrderBean?.source})"
        } else {
            requireView().findViewById<BusinessTripView>(R.id.business_trip_view).apply { hideGo(); setNormalTextColor() }
            requireView().findViewById<BusinessTripView>(R.id.business_trip_view).itemValue = travelRequestCode
        }
    }


    // 初始化行程信息
    private fun initOrderView() {
        // Sends the fill-order request and builds the trip headers in the same pass. The scene
        // header appears, with the scene name, only when hasOaRegular is false.
        createOrderBean?.let {
            requestFullOrderInfo()
            initTripListInfo(it.tripList)
            // 场景页面更新
            if (it.hasOaRegular) {
                requireView().findViewById<OrderItemView>(R.id.item_order_scene_header).visibility = View.GONE
            } else {
                requireView().findViewById<OrderItemView>(R.id.item_order_scene_header).visibility = View.VISIBLE
                requireView().findViewById<OrderItemView>(R.id.item_order_scene_header).itemValue = it.scene?.sceneName
            }
        }
    }


    /**
     * Appends one OrderFlightHeader per trip to layout_show_trip, each with a 5dp top margin.
     * Nothing here clears the container first, so headers would accumulate if this ran again.
     */
    private fun initTripListInfo(data: List<CreateOrderTripBean>?) {

        data?.apply {
            for (i in 0..(size - 1)) {
                // Labels the trip bean before the header is built, so the label is already set
                // when the bean is handed over.
                setTripIndex(i, get(i))
                val headView = OrderFlightHeader(activity!!)

                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, activity!!.dipToPx(5), 0, 0)
                }
                headView.layoutParams = params
                headView.setTripHeader(0, get(i))
                requireView().findViewById<LinearLayout>(R.id.layout_show_trip).addView(headView)
            }
        }
    }

    /**
     * Sets travelName from travelType and position. For "RT", only indices 0 and 1 are named, as
     * outbound and return. For "MS", index i uses toChineseNumeral(i + 1), so i = 2 passes 3. Any
     * other type keeps its existing name.
     */
    private fun setTripIndex(i: Int, bean: CreateOrderTripBean) {
        if (bean.travelType == "RT" && i == 0) {
            bean.travelName = "去程"
        } else if (bean.travelType == "RT" && i == 1) {
            bean.travelName = "返程"
        } else if (bean.travelType == "MS") {
            bean.travelName = "第" + TextFormatter.toChineseNumeral(i + 1) + "程"
        }
    }

    /**
     * Requires fillOrderBean with non-null orderAmounts and rangeRedisList, since the !! throws
     * otherwise. It builds the range adapter from them, feeds it createOrderBean's trips, wires
     * the refund-rule and range-detail dialogs, and then computes the baggage summary.
     */
    private fun initRangeList() {
        val orderCostBeanList = fillOrderBean?.orderAmounts!!
        val rangeRedisListBeanList = fillOrderBean?.rangeRedisList!!
        tripAdapter = CreateOrderTripHeaderAdapter(orderCostBeanList, rangeRedisListBeanList)
        requireView().findViewById<RecyclerView>(R.id.rv_range).apply {
            val llm = LinearLayoutManager(activity)
            layoutManager = llm
            adapter = tripAdapter

            addItemDecoration(DividerDecoration(0, 0, context.dip(4), 0))
        }

        tripAdapter.setNewData(createOrderBean?.tripList)

        // 展示退改规定
        requireView().findViewById<TextView>(R.id.tv_refund_package).setOnClickListener {
            // Builds one RegressionParam per trip that has cabin info; trips without a cabin are
            // skipped. Each included trip needs a non-null trip field. The dialog receives the
            // first trip's travelType, so the trip list must not be empty.
            val regressionParamList = arrayListOf<RegressionParam>()
            createOrderBean?.tripList?.forEach {
                val cabinInfo = it.cabin
                if (cabinInfo != null) {
                    val regressionParam = RegressionParam(it.departCity ?: "", it.arriverCity
                            ?: "", it.trip!!.airline, cabinInfo.cabinType)
                    regressionParamList.add(regressionParam)
                }
            }
            val bean = createOrderBean?.tripList?.first()!!
            RegressionRuleDialogFragment.newInstance(regressionParamList, bean.travelType, true)
                    .show(childFragmentManager, "javaClass")
        }

        // 展示航段详情
        requireView().findViewById<TextView>(R.id.tv_show_detail).setOnClickListener {
            // The beans are re-read at tap time, so the dialog shows the current data.
            val fillOrderBeanInfo = fillOrderBean?.orderAmounts!!
            val orderRangeRedisListBeanList = fillOrderBean?.rangeRedisList!!
            val bean = createOrderBean?.tripList!!
            val fragment = CreateOrderAirTicketRangeDialogFragment.newInstance(fillOrderBeanInfo, orderRangeRedisListBeanList, bean)
            fragment.show(childFragmentManager, CreateOrderAirTicketRangeDialogFragment::class.java.simpleName)
        }


        // Counts ranges whose chosen ticket has no checked baggage. The compliance ticket is used
        // when compliant, otherwise the violation ticket, and always the violation ticket when
        // complementType is "3". A null priceCabin or consignBaggage counts as none. Example with
        // 3 ranges: 0 without baggage leaves the text empty, 3 of 3 gives the all-ranges message,
        // and 1 of 3 gives the mixed message.
        var noConsignBaggageNum = 0
        var airTicketBean: ComplianceAirTicket? = null

        fillOrderBean?.rangeRedisList?.forEach {
            airTicketBean = if (it.compliance) it.complianceAirTicket!! else it.violationAirTicket!!
            if (it.complementType == "3") airTicketBean = it.violationAirTicket!!
            //无托运行李额的航段条数
            if (airTicketBean!!.priceCabin?.consignBaggage != true) {
                noConsignBaggageNum++
            }
        }
        if (noConsignBaggageNum == 0) {
            //所有航段均有托运行李额的情况
            requireView().findViewById<TextView>(R.id.tv_no_package).text = ""
        } else if (noConsignBaggageNum == fillOrderBean?.rangeRedisList!!.size) {
            //所有航段均无托运行李额的情况
            requireView().findViewById<TextView>(R.id.tv_no_package).text = "无托运行李额"
        } else {
            //含无托运行李额的情况
            requireView().findViewById<TextView>(R.id.tv_no_package).text = "含【无托运行李】航段"
        }
    }


    // 展示乘机人信息，关闭列表信息
    fun showPassengerInfoFragment(isShow: Boolean) {
        // Shows or hides the PassengerInfoFragment container and keeps isShowPassengerInfo in
        // step. commitOrder depends on the two matching.
        if (isShow) {
            isShowPassengerInfo = true
            requireView().findViewById<FrameLayout>(R.id.passenger_info).visibility = View.VISIBLE
        } else {
            isShowPassengerInfo = false
            requireView().findViewById<FrameLayout>(R.id.passenger_info).visibility = View.GONE
        }
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // Only this extra is read. If it is missing, createOrderBean stays null and initOrderView
        // does nothing.
        createOrderBean = intent.getSerializableExtra("key_create_order_data") as CreateOrderBean?
    }


    private fun initNotifyReceiver(receiptName: String?) {
        // The row is hidden for a null or empty name and shown with the name otherwise. Each trip
        // check calls this again, so the row follows the latest response.
        if (receiptName.isNullOrEmpty()) {
            requireView().findViewById<OrderItemView>(R.id.item_notify_receiver).visibility = View.GONE
        } else {
            requireView().findViewById<OrderItemView>(R.id.item_notify_receiver).visibility = View.VISIBLE
            requireView().findViewById<OrderItemView>(R.id.item_notify_receiver).itemValue = receiptName
        }
    }

    private fun initMessageReceiver(smsReceptions: List<ReceptionBean>?) {
        // Applies only to bookType "1" orders. The names are joined with "/" into the row, then
        // split back, and each receiver is marked selected when its name appears. So at first
        // every named receiver is selected, and selectedReceptions holds them all. A receiver with
        // a null name becomes an empty entry but does not match it, so it stays unselected. For
        // example, A and B give "A/B", and both are selected.
        createOrderBean?.let {
            if (it.bookType != "1") return
            smsReceptions?.let {
                val itemNameList = arrayListOf<String>()
                it.forEach {
                    itemNameList.add(it.receptionName ?: "")
                }
                requireView().findViewById<OrderItemView>(R.id.layout_order_message_receiver).itemValue = itemNameList.joinToString("/")
                // Reads back the text just written, so selection follows the displayed names. Two
                // receivers with the same name are both selected.
                val selectedReceptionList = requireView().findViewById<OrderItemView>(R.id.layout_order_message_receiver).itemValue?.split("/") ?: emptyList()
                it.forEach { receiver ->
                    receiver.isSelected = selectedReceptionList.any { it == receiver.receptionName }
                }
                selectedReceptions = it.filter { receiver -> receiver.isSelected }
            }
            if (isNotNullOrEmpty(smsReceptions)) {
                // Each call creates a new popup and re-registers the row's click listener,
                // replacing any earlier popup.
                messageReceiverPopupWindow = MessageReceiverPopupWindow(activity!!)
                messageReceiverPopupWindow!!.setNewData(smsReceptions)
                requireView().findViewById<OrderItemView>(R.id.layout_order_message_receiver).visibility = View.VISIBLE
                requireView().findViewById<OrderItemView>(R.id.layout_order_message_receiver).setOnClickListener {
                    val viewGroup = activity!!.findViewById<ViewGroup>(android.R.id.content)
                    val popupView = viewGroup.getChildAt(0)
                    messageReceiverPopupWindow?.apply {
                        animationStyle = R.style.MyPopupWindow_anim_style
                        showAtLocation(popupView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                        // Dims the whole window to half alpha while the popup is open. The dismiss
                        // listener set just below restores full alpha.
                        this@CreateOrderFragment.activity!!.window.attributes = this@CreateOrderFragment.activity!!.window.attributes.apply { alpha = 0.5f }
                        setOnDismissListener(object : PopupWindow.OnDismissListener {
                            override fun onDismiss() {
                                this@CreateOrderFragment.activity!!.window.attributes = this@CreateOrderFragment.activity!!.window.attributes.apply { alpha = 1.0f }
                            }
                        })
                        // An empty confirmation keeps the previous selectedReceptions and leaves
                        // the row text unchanged, but still closes the popup. A single name is
                        // shown alone; several names are joined with "/".
                        setOnReceiverConfirmListener {
                            if (it.isNotNullOrEmpty()) selectedReceptions = it
                            val selectedReceptionNameList = arrayListOf<String>()
                            it.forEach {
                                selectedReceptionNameList.add(it.receptionName ?: "")
                            }
                            if (selectedReceptionNameList.isNotNullOrEmpty()) {
                                if (selectedReceptionNameList.size > 1) {
                                    requireView().findViewById<OrderItemView>(R.id.layout_order_message_receiver).itemValue = selectedReceptionNameList.joinToString("/")
                                } else {
                                    requireView().findViewById<OrderItemView>(R.id.layout_order_message_receiver).itemValue = selectedReceptionNameList[0]
                                }
                            }
                            messageReceiverPopupWindow?.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-empty list builds the approver fragment from that list. Otherwise, a fragment with one
     * ApproveFlowPoint made of empty strings, -1 and nulls is used. Either way approveFragment is
     * non-null afterwards, so its checks always run in checkCommitOrderInfo.
     */
    private fun initApproversList(approverPersons: List<ApproveFlowPoint>?) {

        if (isNotNullOrEmpty(approverPersons)) {
            approveFragment = OrderApproveFragment.newInstance(approverPersons)
            replaceChildNotState(approveFragment!!, R.id.fragment_approve)
        } else {
            approveFragment = OrderApproveFragment.newInstance(listOf<ApproveFlowPoint>(ApproveFlowPoint("", "", -1, null, null)))
            replaceChildNotState(approveFragment!!, R.id.fragment_approve)
        }
    }

    private fun initServiceFee(showServerFee: Boolean, totalServerFeePrice: Double) {
        // When shown, the label appends TextFormatter.formatMoney of the total service fee. When
        // hidden, the amount is ignored.
        if (showServerFee) {
            requireView().findViewById<TextView>(R.id.tv_service_fee).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_service_fee).text = "不含服务费 ¥" + TextFormatter.formatMoney(totalServerFeePrice)
        } else {
            requireView().findViewById<TextView>(R.id.tv_service_fee).visibility = View.GONE
        }

    }

    override fun showFillOrderInfo(orderInfo: FillOrderBean) {
        // The response is stored first because every init step below reads fillOrderBean.
        // initRangeList in particular dereferences it with !!, so this assignment must come before
        // it.
        this.fillOrderBean = orderInfo
        // 初始化航段信息
        initRangeList()

        // 初始化备注
        initRemark(orderInfo.sourceType, orderInfo.oaRemark)
        // 初始化出差企业事项单号
        initBusinessTripNum(orderInfo.tripApplicationIdTitle, orderInfo.companyType)
        // 是否有可选的出差公司
        requireView().findViewById<BusinessCompanyView>(R.id.business_company_view).initOptionalBusiness(orderInfo.optionalBusiness)
        //初始化费用中心
        initCostCenter(orderInfo.costCenterManualFlag, orderInfo.costCenterTitle, orderInfo.costCenter)
        // 初始化乘机人，默认
        if (orderInfo.defaultUserCard?.cardType == "2" || orderInfo.defaultUserCard?.cardType == "8") {
            // For card types "2" and "8", isShowChinese is cleared on the default card before the
            // passenger fragment receives it.
            orderInfo.defaultUserCard?.isShowChinese = false
        }
        passengerFragment.initPassenger(orderInfo.defaultUserCard, createOrderBean)
        // 初始化短信接收人
        initMessageReceiver(orderInfo.smsReceptions)
        // 初始化消息接收人
        initNotifyReceiver(orderInfo.receptionName)
        // 初始化审批
        initApproversList(orderInfo.approverPersons)
        // 初始化票务服务费
        initServiceFee(orderInfo.showServerFee ?: true, orderInfo.totalServerFeePrice)
        // 接口返回是否支付宝支付
        val isPayByAlipay = orderInfo.totalAllowPrice > 0
        // 是否提交审批
        val isCommitApprove = isNotNullOrEmpty(orderInfo.approverPersons)
        // 价格信息
        val totalPrice = "¥ " + orderInfo.totalPrice.toInt()
        // toInt truncates toward zero, so a totalPrice of 1234.99 is shown as "¥ 1234". The
        // branches below may set this text again.
        requireView().findViewById<MediumBoldTextView>(R.id.tv_total_balance).text = totalPrice

        // Payment is needed when totalAllowPrice is above zero; approval is needed when
        // approverPersons is non-empty. The two flags choose one of four button labels, and the
        // personal-difference amount appears only when payment is needed. The same totalAllowPrice
        // test later decides whether the Alipay dialog opens.
        if (isPayByAlipay && isCommitApprove) {
            requireView().findViewById<MediumBoldTextView>(R.id.tv_pay_balance_value).visibility = View.VISIBLE
            requireView().findViewById<MediumBoldTextView>(R.id.tv_total_balance).text = "¥ ${orderInfo.totalPrice.toInt()}"
            requireView().findViewById<MediumBoldTextView>(R.id.tv_pay_balance_value).text = "个人补差¥ ${orderInfo.totalAllowPrice.toInt()}"
            requireView().findViewById<MediumBoldTextView>(R.id.tv_to_pay).text = "去支付并提交审批"
        } else if (isPayByAlipay && !isCommitApprove) {
            requireView().findViewById<MediumBoldTextView>(R.id.tv_pay_balance_value).visibility = View.VISIBLE
            requireView().findViewById<MediumBoldTextView>(R.id.tv_total_balance).text = "¥ ${orderInfo.totalPrice.toInt()}"
            requireView().findViewById<MediumBoldTextView>(R.id.tv_pay_balance_value).text = "个人补差¥ ${orderInfo.totalAllowPrice.toInt()}"
            requireView().findViewById<MediumBoldTextView>(R.id.tv_to_pay).text = "去支付"
        } else if (!isPayByAlipay && isCommitApprove) {
            requireView().findViewById<MediumBoldTextView>(R.id.tv_pay_balance_value).visibility = View.GONE
            requireView().findViewById<MediumBoldTextView>(R.id.tv_to_pay).text = "提交审批"
        } else {
            requireView().findViewById<MediumBoldTextView>(R.id.tv_pay_balance_value).visibility = View.GONE
            requireView().findViewById<MediumBoldTextView>(R.id.tv_to_pay).text = "确认出票"
        }

    }

    private fun initCostCenter(costCenterManualFlag: String?, costCenterTitle: String?, costCenter: List<CostCenterBean>?) {
        // Flag "1" passes no list and mode 1. Any other value, null included, passes the server's
        // cost center list with mode 0.
        if (costCenterManualFlag == "1") {
            costCenterFragment.initCostCenter(null, costCenterTitle, 1)
        } else {
            costCenterFragment.initCostCenter(costCenter, costCenterTitle, 0)
        }
    }

    private fun requestFullOrderInfo() {
        // Sends one range code per trip, using an empty string when one is missing, together with
        // book type, passenger code, scene id and request code. Nothing is sent when
        // createOrderBean is null.
        createOrderBean?.let {
            val fullOrder = FullOrderParams()
            fullOrder.rangeCodeList = it.tripList?.run {
                val rangeCodeList = ArrayList<String>()
                forEach {
                    rangeCodeList.add(it.rangeCode ?: "")
                }
                rangeCodeList
            }
            fullOrder.bookType = it.bookType
            fullOrder.passengerCode = it.passengerCode
            fullOrder.sceneId = it.scene?.sceneId
            fullOrder.travelRequestCode = it.travelRequestCode
            presenter.requestFillOrderInfo(fullOrder)
        }

    }


    override fun showTripDate(bean: CheckTripDateBean) {
        // A trip check refreshes only the SMS receivers, notice receiver and approvers. It
        // rebuilds the SMS popup and the approver fragment but leaves prices and fill-order data
        // alone.
        initMessageReceiver(bean.smsReceptions)
        initNotifyReceiver(bean.receptionName)
        initApproversList(bean.approverPersons)
    }

    override fun showCommitResult(bean: CommitOrderBaen) {
        // Re-enables the submit button first, so the button is usable again even when fill-order
        // data is missing and the method returns. A personal amount above zero opens the Alipay
        // dialog; otherwise the status screen opens.
        requireView().findViewById<MediumBoldTextView>(R.id.tv_to_pay).isEnabled = true
        val fillOrderBean = fillOrderBean ?: return
        if (fillOrderBean.totalAllowPrice > 0) showAlipayDialog(bean) else {
            gotoOrderStatusActivity(bean)
        }
    }


    override fun showTripList(list: MutableList<TripListBean>) {
        // Closes the loading dialog opened by requestReqOrderInfo and shows the trip row. An empty
        // list opens the no-TA dialog. A single entry is adopted and checked automatically. A
        // non-empty list is always handed to the view for later choosing.
        RequestUtils.dismissDialog(activity!!)
        requireView().findViewById<BusinessTripView>(R.id.business_trip_view).visibility = View.VISIBLE
        if (isNullOrEmpty(list)) {
            showNoBusinessTripDialog()
        } else {
            if (list.size == 1) {
                val bean = list.first()
                createOrderBean?.travelRequestCode = bean.tripApplicationId
                requestCheckTripData(bean)
            }
            requireView().findViewById<BusinessTripView>(R.id.business_trip_view).initOrderNumList(list, fillOrderBean?.tripApplicationIdTitle)
        }
    }


    override fun showTripEmpty() {
        // Only the loading dialog is closed; the trip row keeps its current state.
        RequestUtils.dismissDialog(activity!!)
    }


    override fun showTripRange(message: String?, code: String) {
        // The code is handed to CommitOrderFailAction, which runs when the single button is
        // pressed.
        MaterialDialog(activity!!).show {
            title(null, "温馨提示")
            message(null, message)
            positiveButton(null, "知道了", CommitOrderFailAction(this, this@CreateOrderFragment, code))
        }
    }


    fun showVerifyLossPayDialog(alipayDialog: AlipayDialogFragment, currentTime: Long, orderNo: String?) {
        // Shown when the user tries to leave the payment dialog. Its negative button closes both
        // dialogs and opens the order detail for orderNo.
        val verifyLossPayDialog = VerifyLossPayDialogFragment.newInstance("超过支付时效后，订单将自动取消，请尽快支付")
        verifyLossPayDialog.show(childFragmentManager, VerifyLossPayDialogFragment::class.java.simpleName)
        verifyLossPayDialog.setOnPositiveClickListener(object : VerifyLossPayDialogFragment.IOnPositiveClickListener {
        })
        verifyLossPayDialog.setOnNegativeClickListener(object : VerifyLossPayDialogFragment.IOnNegativeClickListener {
            override fun onNegativeClick() {
                alipayDialog.dismiss()
                verifyLossPayDialog.dismiss()
                gotoOrderDetailActivity(orderNo)
            }
        })
    }

    private fun gotoOrderDetailActivity(orderNo: String?) {
        // Three activities start in order: main, order list, then detail. The detail screen
        // receives the order number and type 0.
        activity!!.startActivity<MainActivity>()
        activity!!.startActivity<MyOrderActivity>()
        activity!!.startActivity<OrderDetailActivity>(
                "key_order_seq" to orderNo,
                "key_order_detail_type" to 0
        )
    }

    private fun gotoOrderStatusActivity(baen: CommitOrderBaen) {
        // Passes the commit code as "key_order_seq", plus payment and approval flags derived as in
        // showFillOrderInfo. createOrderBean and its scene must be non-null here because of the
        // !!.
        val fillOrderBean = fillOrderBean ?: return

        val isAllowPrice = fillOrderBean.totalAllowPrice > 0
        val isApprove = isNotNullOrEmpty(fillOrderBean.approverPersons)
        activity!!.startActivity<OrderStatusActivity>(
                "key_order_seq" to baen.code,
                "sceneId" to createOrderBean!!.scene!!.sceneId,
                "isSuccess" to true,
                "isAllowPrice" to isAllowPrice,
                "isApprove" to isApprove
        )
    }

    private fun showAlipayDialog(baen: CommitOrderBaen) {
        val fillOrderBean = fillOrderBean ?: return
        // The dialog receives payRecordId, the commit code (empty when null), the personal and
        // total amounts and the approval flag. Closing is handled by PayCallback, and a timeout
        // opens the overtime dialog.
        val orderNo = baen.payRecordId
        val type = baen.code ?: ""
        val isApprove = isNotNullOrEmpty(fillOrderBean.approverPersons)
        val alipayDialog = AlipayDialogFragment.newInstance(orderNo,
                type,
                fillOrderBean.totalAllowPrice, fillOrderBean.totalPrice,
                isApprove, "airTicket", true)

        alipayDialog.show(childFragmentManager, AlipayDialogFragment::class.java.simpleName)
        alipayDialog.setOnCloseDialogClickListener(PayCallback(alipayDialog, this, baen))
        alipayDialog.setOnOverTimeListener(object : AlipayDialogFragment.IOnOverTimeListener {
            override fun onOverTime() {
                showOverTimeDialog()
            }

        })
    }

    private fun showOverTimeDialog() {
        val overTimeDialog = OverTimePayDialogFragment.newInstance()
        overTimeDialog.show(childFragmentManager, OverTimePayDialogFragment::class.java.simpleName)
    }

    private fun requestCheckTripData(bean: TripListBean?) {
        // Builds the check from the order's passenger and scene, the fill-order secret key and the
        // chosen trip's ids, with serviceType "1". Nothing is sent without createOrderBean, and a
        // null trip leaves the trip fields null.
        val createOrderBean = createOrderBean ?: return
        val checkParam = CheckParam().apply {
            passengerCode = createOrderBean.passengerCode
            sceneId = createOrderBean.scene?.sceneId?.toString()
            secretKey = fillOrderBean?.secretKey?.toString()
            serviceType = "1"
            sourceType = bean?.sourceType
            tripApplicationId = bean?.tripApplicationId
            ocTripApplicationId = bean?.ocTripApplicationId
        }
        presenter.checkTripDate(checkParam)
    }

    private fun requestReqOrderInfo() {
        // Opens a loading dialog that showTripList or showTripEmpty close. The secret key and
        // scene id are passed as strings, or as null when fill-order data or a scene is missing.
        createOrderBean ?: return
        RequestUtils.showDialog(activity!!, "")
        val skey = fillOrderBean?.secretKey?.toString()
        val sceneId = createOrderBean?.scene?.sceneId?.toString()
        presenter.requestBusinessTripList(skey, createOrderBean?.passengerCode, sceneId, "1")
    }


    private fun showNoBusinessTripDialog() {
        // Tells the user that no valid TA form exists. The positive button runs
        // ContactServiceAction and the negative button only dismisses.
        val noBusinessDialog = MaterialDialog(activity!!)
        noBusinessDialog.show {
            title(null, "温馨提示")
            message(null, "根据贵公司差旅政策，您暂无有效的TA单，不可预订，请跟踪TA审批流程或联系客服")
            positiveButton(null, "联系客服", ContactServiceAction(noBusinessDialog, this@CreateOrderFragment))
            negativeButton(null, "取消", DismissAction(noBusinessDialog))
        }
    }

    /**
     * Each permission result goes to CallPermissionConsumer along with the title and number. The
     * subscription is not stored.
     */
    @SuppressLint("CheckResult")
    fun showCallDialog(title: String, phoneNum: String) {
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE).subscribe(CallPermissionConsumer(this, title, phoneNum))
    }


    // 校验下单信息
    private fun checkCommitOrderInfo(): Boolean {
        // 校验订单信息
        if (fillOrderBean == null) {
            // Checks run in a fixed order and stop at the first failure: fill-order data, company,
            // cost center, trip application (companyType "1"), scene remark (sourceType other than
            // "3"), passengers, SMS receivers (bookType "1"), then approvers. The remark and
            // passenger checks return false without a toast from this method.
            Toast.makeText(activity!!, "获取订单信息失败,请稍后再试", Toast.LENGTH_SHORT).show()
            return false
        }
        //判断出差公司
        requireView().findViewById<BusinessCompanyView>(R.id.business_company_view).mCompanyInfoBean ?: run {
            // The company is required even when the company view shows no options.
            Toast.makeText(activity!!, "请选择出差公司", Toast.LENGTH_SHORT).show()
            return false
        }

        //判断费用中心
        if (costCenterFragment.getCostCenterBean() == null) {
            // Both branches fail when the cost center is unset. A manual flag of "1" changes only
            // the wording of the prompt.
            if (fillOrderBean?.costCenterManualFlag == "1") {
                val tip = "请输入${fillOrderBean?.costCenterTitle}"
                Toast.makeText(activity!!, tip, Toast.LENGTH_SHORT).show()
                return false
            }
        }

        if (costCenterFragment.getCostCenterBean() == null) {
            val tip = "请选择${fillOrderBean?.costCenterTitle}"
            Toast.makeText(activity!!, tip, Toast.LENGTH_SHORT).show()
            return false
        }


        if (fillOrderBean?.companyType == "1") {
            // Tests the displayed text, so a preset request code shown by initTicket also
            // satisfies this check.
            if (requireView().findViewById<BusinessTripView>(R.id.business_trip_view).itemValue.isNullOrEmpty()) {
                val tip = "请选择${requireView().findViewById<BusinessTripView>(R.id.business_trip_view).itemKey}"
                Toast.makeText(activity!!, tip, Toast.LENGTH_SHORT).show()
                return false
            }
        }

        if (fillOrderBean?.sourceType != "3") {
            if (!sceneRemarkFragment.checkOrderRemark()) {
                return false
            }
        }

        // 校验乘机人
        if (!passengerFragment.checkPassenger()) return false
        if (createOrderBean?.bookType == "1") {
            // 校验短信接收人
            requireView().findViewById<OrderItemView>(R.id.layout_order_message_receiver).itemValue.orEmpty().ifEmpty {
                // ifEmpty runs only when the receiver row's text is null or empty. Here that is an
                // early return with a toast.
                Toast.makeText(activity!!, "请至少选择一个短信接收人！", Toast.LENGTH_SHORT).show()
                return false
            }
        }

        // 检验审批人
        approveFragment?.apply {
            // Both approver checks run whenever approveFragment exists. After initApproversList
            // that is always the case, including when the approver list is empty.
            if (!checkApprover()) {
                return false
            }
        }

        approveFragment?.apply {
            if (!hasVerifyPerson()) {
                Toast.makeText(this@CreateOrderFragment.activity!!, "暂未设置审批人，请联系管理员设置", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        // Reaching this line means every check above passed, so commitOrder may go on to the
        // confirmation or submit step.
        return true
    }

}
