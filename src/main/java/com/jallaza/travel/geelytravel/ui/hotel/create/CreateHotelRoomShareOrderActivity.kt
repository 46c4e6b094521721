/*
 * Builds and submits a shared-room hotel order from a trip code, an optional scene and a
 * HotelDetailParam passed in the launching intent. initParams reads those extras, adds the
 * reserve-room and OA-remark fragments, and creates the popups and the per-room user adapter. The
 * observers in initObservers use those objects, so initParams must have run before any observer
 * fires. initViews then asks the view model for the fill-order detail and for the fee info for one
 * room, and the observers fill the screen from the replies. Every later edit writes into the
 * single request object mRequestDetailBean: room count, check-in users, SMS receivers, cost
 * attribution, remarks and arrival time. The pay button runs validateOrder and then commitOrder,
 * whose success opens the status screen, clears CacheManager and finishes.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMReceiverActivity
import com.jallaza.travel.geelytravel.bean.DefaultBookingTime
import com.jallaza.travel.geelytravel.bean.HotelBookingInfoBean
import com.jallaza.travel.geelytravel.bean.HotelSetting
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.bean.OvaryRoomBean
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.SpecialRequestOptionListBean
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.common.dialogfragment.ShareHotelCostDetailDialogFragment
import com.jallaza.travel.geelytravel.databinding.ActivityCreateRoomShareOrderBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.net.dialog.LoadingDialogUtil
import com.jallaza.travel.geelytravel.ui.hotel.ArrivalHotelTimeDialogFragment
import com.jallaza.travel.geelytravel.ui.hotel.ReserveRoomFragment
import com.jallaza.travel.geelytravel.ui.hotel.create.adapter.HotelReserveUserInfoAdapter
import com.jallaza.travel.geelytravel.ui.hotel.create.adapter.RequestRemark
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CheckRoomComplianceTemp
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.HotelRoomShareSmsReception
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.PartCheckInUserInfoTemp
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.RoomShareUserRemakeInfo
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.SelectPersonHotelSceneCostCenter
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.SelectSmsReceptionsParam
import com.jallaza.travel.geelytravel.ui.hotel.create.params.CheckHotelRoomComplianceParam
import com.jallaza.travel.geelytravel.ui.hotel.create.params.CheckHotelRoomComplianceRoomInfo
import com.jallaza.travel.geelytravel.ui.hotel.create.params.CreateShareHotelOrderParamDetail
import com.jallaza.travel.geelytravel.ui.hotel.create.params.RoomInfoBean
import com.jallaza.travel.geelytravel.ui.hotel.create.params.SmsReceptionsParam
import com.jallaza.travel.geelytravel.ui.hotel.create.params.TravelerUserInfoParam
import com.jallaza.travel.geelytravel.ui.hotel.create.viewmodel.CreateHotelRoomShareOrderViewModel
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.SelectHotelReserveUserPopupWindow
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.SelectHotelRoomPopupWindow
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.SelectSMSReceiveUserPopupWindow
import com.jallaza.travel.geelytravel.ui.main.main.hotel.PhysicalRoomPopupWindow
import com.jallaza.travel.geelytravel.ui.order.create.CommonOaRemarkFragment
import com.jallaza.travel.geelytravel.utils.CacheManager
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyFormatter
import com.jallaza.travel.geelytravel.utils.Utils
import com.jallaza.travel.geelytravel.utils.hideSoftKeyboard
import com.google.gson.Gson
import com.jallaza.travel.geelytravel.common.manager.TimeUtils as DateDiffCalculator
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2 as OrderStatusHelper
import org.jetbrains.anko.internals.AnkoInternals
import com.jallaza.travel.geelytravel.base.BasePopupWindow as SortPopupBase
import com.jallaza.travel.geelytravel.GsonHolder as AppGson
import com.jallaza.travel.geelytravel.extend.setBackgroundRes

/**
 * 合住房间下单页
 */
class CreateHotelRoomShareOrderActivity :
    BaseVBVMReceiverActivity<ActivityCreateRoomShareOrderBinding,
        CreateHotelRoomShareOrderViewModel>() {

    /**
     * 短信接收人弹框
     */
    private var smsReceiverPopupWindow: SelectSMSReceiveUserPopupWindow? = null

    /**
     * 是否已经显示Loading蒙版
     */
    private var isShowLoading: Boolean = false

    /**
     * 酒店详情
     */
    private lateinit var hotelDetailParam: HotelDetailParam

    /**
     * 场景详情
     */
    private var sceneBean: SceneBean? = null

    /**
     * 物理房间弹框
     */
    private lateinit var physicalRoomPopupWindow: PhysicalRoomPopupWindow

    /**
     *  选择入住酒店人弹框
     */
    private lateinit var selectHotelReserveUserPopupWindow: SelectHotelReserveUserPopupWindow

    /**
     *  选择酒店房间弹窗
     */
    private lateinit var selectHotelRoomPopupWindow: SelectHotelRoomPopupWindow

    /**
     * 预定入住人Adapter
     */
    private lateinit var reserveUserInfoAdapter: HotelReserveUserInfoAdapter

    /**
     * 酒店预订信息
     */
    private var hotelBookingInfo: HotelBookingInfoBean? = null

    /**
     * 设置保留时间hint(文案)
     */
    private var holdTimeHint: String = ""

    /**
     * 保留时间
     */
    private var holdTime: String? = null

    /**
     * 保留时间(整数)
     */
    private var holdTimeInteger: Int = 0

    /**
     * 预定房间
     */
    private var reserveRoomFragment: ReserveRoomFragment? = null

    /**
     * OA备注
     */
    private lateinit var oaRemarkFragment: CommonOaRemarkFragment

    /**
     * 行程编号
     */
    private var tripCode = ""

    /**
     * 支付类型
     */
    private var payType: String = ""

    /**
     * 短信接受人
     */
    private var mSmsReceptions: MutableList<HotelRoomShareSmsReception> = ArrayList()

    /**
     * 保存订单方法的请求体(合住房间)
     */
    private val mRequestDetailBean = CreateShareHotelOrderParamDetail()


    /**
     * Supplies the class the view model is built from; mViewModel used throughout this activity
     * has this type.
     */
    override fun getViewModelClass(): Class<CreateHotelRoomShareOrderViewModel> {
        return CreateHotelRoomShareOrderViewModel::class.java
    }

    /**
     * Registers four observers: share-order detail, physical room info, fee info and room policy
     * check. They fire independently as the view model publishes, so each one reads the shared
     * fields rather than one another's results.
     */
    override fun initObservers() {
        super.initObservers()
        // The root is made visible only here, so the screen stays hidden until the first detail
        // arrives. Each emission seeds mRequestDetailBean, the popups and the adapter, and re-sets
        // the click listeners. bookingRemark is appended with addAll, so a second emission would
        // add the options again instead of replacing them.
        mViewModel.getShareOrderDetail().observe(this@CreateHotelRoomShareOrderActivity) { bean ->
            viewBinding.root.visibility = View.VISIBLE

            // Shows the phone number sent with the detail; this row is filled only from the
            // response.
            viewBinding.tvPhoneNumber.setItemValue(bean.phoneNumber)

            // Kept in a field because the room-info observer later builds its OvaryRoomBean from
            // it; until this runs, that observer sees null.
            hotelBookingInfo = bean.hotelBookingInfo

            // 把特殊要求初始化勾选数据
            mRequestDetailBean.bookingRemark.addAll(bean.specialRequestOptionList ?: arrayListOf())

            // OA备注
            mRequestDetailBean.remark = bean.oaRemark

            // 支付类型
            payType = bean.payType

            // maxOccupancy is parsed with toInt and falls back to 1 when null, so "2" passes 2. A
            // non-numeric string would throw NumberFormatException here.
            selectHotelReserveUserPopupWindow.setRoomId(
                bean.hotelBookingInfo.maxOccupancy?.toInt() ?: 1
            )
            // 订单信息
            bindHotelBookingInfo(bean.hotelBookingInfo, bean.defaultBookingTime, bean.payType)
            // 房间人下拉
            val mPerson = arrayListOf<PartCheckInUserInfoTemp>()
            // Builds one PartCheckInUserInfoTemp per fill-order detail, in response order, for the
            // user popup. For the logged-in user's own detail it also takes the default cost
            // center into the order-level fields.
            bean.personHotelFillOrderDetails.forEach { detail ->
                val checkInUserInfo = detail.checkInUserInfo
                // Only the detail whose checkInCode equals LoginSetting.userCode can set the
                // order-level cost center. Other people's details are copied but never change
                // costCenterCode or costCenterName.
                if (checkInUserInfo.checkInCode == LoginSetting.userCode) {
                    detail.personHotelSceneCostCenter.forEach { center ->
                        if (center.isDefaultScene == "1") {
                            // 这里默认成差旅费用归属
                            mRequestDetailBean.run {
                                // The cost center is copied only when the scene flagged "1" has
                                // exactly one center. With zero or several centers, code and name
                                // stay unset, and under sharing mode "3" validateOrder then stops
                                // with "差旅费用归属信息不完整".
                                if (center.costCenter.isNotNullOrEmpty() && center.costCenter.size == 1) {
                                    costCenterCode = center.costCenter[0].costCenterCode
                                    costCenterName = center.costCenter[0].costCenterName
                                }
                            }
                        }
                    }
                }
                // Copies the identity fields and all scene and cost-center entries of this detail
                // into the popup item. The reception fields stay unset until the SMS matching
                // below runs.
                mPerson.add(
                    PartCheckInUserInfoTemp().apply {
                        checkInCode = checkInUserInfo.checkInCode
                        checkInName = checkInUserInfo.checkInName
                        englishName = checkInUserInfo.englishName
                        gender = checkInUserInfo.gender
                        phoneNumber = checkInUserInfo.phoneNumber
                        surname = checkInUserInfo.surname
                        personHotelSceneCostCenter.addAll(detail.personHotelSceneCostCenter)
                    }
                )
            }

            // mSmsReceptions keeps only the receptions whose checkInCodes equals the current
            // user's code. initMessageReceiver later passes its first entry, or null when it is
            // empty, to the SMS popup as the default receiver.
            mSmsReceptions =
                bean.smsReceptions.filter { e -> e.checkInCodes == LoginSetting.userCode }
                    .toMutableList()
            // Each reception with a non-empty checkInCodes is matched to people by receptionCode
            // == checkInCode. A match gets the reception fields and is marked selected. If several
            // receptions match the same person, the last one processed wins.
            bean.smsReceptions.filter { e -> e.checkInCodes.isNotNullOrEmpty() }
                .forEach { reception ->
                    for (p in mPerson) {
                        if (reception.receptionCode == p.checkInCode) {
                            p.run {
                                checkInCodes = reception.checkInCodes
                                notifyType = reception.notifyType
                                receptionCode = reception.receptionCode
                                receptionName = reception.receptionName
                                receptionPhoneNumber = reception.receptionPhoneNumber
                                receptionType = reception.receptionType
                                isSelected = true
                            }
                        }
                    }
                }
            // 房间人
            selectHotelReserveUserPopupWindow.setUserList(mPerson)

            // In sharing mode "3" (labelled "·预订人承担" in initViews), the cost-attribution row is
            // bound to the booker at once, using the logged-in user's name.
            if (hotelDetailParam.roomSharingSwitchBean?.roomSharingCost == "3") {
                bindTravelerSelection(
                    LoginSetting.userName,
                    mPerson.filter { p -> p.checkInCode == LoginSetting.userCode }.toMutableList()
                )
            }

            // The default arrival time is written both to the label and to the request. Until the
            // user picks another time in the dialog, the order carries the server default.
            viewBinding.tvArrivalTime.text = bean.defaultBookingTime.arrivalTime
            mRequestDetailBean.run {
                arrivalTime = bean.defaultBookingTime.arrivalTime
                arrivalTimeNum = bean.defaultBookingTime.arrivalTimeNum
            }

            // The dialog is built from this emission's bean. The label's current text is passed so
            // the dialog can start from the last selection rather than from the default.
            viewBinding.layoutArrivalTime.setOnClickListener {
                val arrivalTimeFragment = ArrivalHotelTimeDialogFragment.newInstance(
                    bean.securityDepositStartTime,
                    bean.securityDepositEndTime,
                    bean.payType,
                    bean.allowPrice,
                    viewBinding.tvArrivalTime.text.toString(),
                    bean.hotelBookingInfo.checkInDate.toString(),
                    bean.bookingTimes
                )
                // A chosen time replaces arrivalTime and arrivalTimeNum in the request. The
                // hold-time toast is then re-evaluated with the new integer time against
                // holdTimeInteger, which was stored earlier by bindHotelBookingInfo.
                arrivalTimeFragment.setOnSelectItemListener(object : ArrivalHotelTimeDialogFragment.ISelectItemListener {
                    override fun onArrivalTimeSelected(date: String, time: String, isGuarantee: Boolean, timeInteger: Int) {
                    viewBinding.tvArrivalTime.text = date

                    mRequestDetailBean.run {
                        arrivalTime = date
                        arrivalTimeNum = time
                    }

                    // 校验保留时间
                    updateHoldTimeVisibility(payType, holdTime, timeInteger, holdTimeInteger)
                }
                })
                // Shown under the class simple name as the fragment tag.
                arrivalTimeFragment.show(
                    supportFragmentManager,
                    ArrivalHotelTimeDialogFragment::class.java.simpleName
                )
            }
            // 申请单信息
            bindTripApplicationInfo(
                bean.tripApplicationIdTitle,
                bean.tripApplicationId,
                bean.source
            )
            // oa备注
            updateOaRemark(bean.sourceType, bean.oaRemark)
            // 酒店特殊备注
            if (bean.remarkFlag) {
                // The special-request row appears only when remarkFlag is true; otherwise it is
                // hidden, and bookingRemark stays whatever the detail supplied.
                viewBinding.tvRemark.visibility = View.VISIBLE
                viewBinding.tvRemark.setOnClickListener {
                    // The current bookingRemark list is sent to HotelRequestActivity under
                    // "specialList". The edited list comes back as "requireList" in
                    // onActivityResult under REQUEST_CODE_SPECIAL_REQUIRE.
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "specialList" to mRequestDetailBean.bookingRemark
                    )
                    Gson().toJson(pairs)
                    AnkoInternals.internalStartActivityForResult(
                        this,
                        HotelRequestActivity::class.java,
                        REQUEST_CODE_SPECIAL_REQUIRE,
                        pairs
                    )
                }
            } else {
                viewBinding.tvRemark.visibility = View.GONE
            }
            // 预定入住人初始化
            val uid = LoginSetting.userCode
            // Selects the fill-order details that belong to the logged-in user, to pre-fill them
            // as the first check-in user in the adapter.
            val currentUserDetails = bean.personHotelFillOrderDetails.filter { data ->
                data.checkInUserInfo.checkInCode == uid
            }
            // When the current user has no detail, nothing is pushed and the adapter keeps its
            // empty rooms.
            if (currentUserDetails.isNotNullOrEmpty()) {
                // pushData repeats the copy used for the popup list, but only for the current
                // user's details, so the adapter and the popup hold separate item objects.
                val pushData = ArrayList<PartCheckInUserInfoTemp>()
                currentUserDetails.forEach { detail ->
                    val checkInUserInfo = detail.checkInUserInfo
                    pushData.add(
                        PartCheckInUserInfoTemp().apply {
                            checkInCode = checkInUserInfo.checkInCode
                            checkInName = checkInUserInfo.checkInName
                            englishName = checkInUserInfo.englishName
                            gender = checkInUserInfo.gender
                            phoneNumber = checkInUserInfo.phoneNumber
                            surname = checkInUserInfo.surname
                            personHotelSceneCostCenter.addAll(detail.personHotelSceneCostCenter)
                        }
                    )
                }
                // Only receptions in mSmsReceptions (those tied to the current user) are merged
                // here. A match by receptionCode marks the user selected before
                // updateSelectedUsers fills the adapter.
                for (m in mSmsReceptions) {
                    for (p in pushData) {
                        if (m.receptionCode == p.checkInCode) {
                            with(p) {
                                checkInCodes = m.checkInCodes
                                notifyType = m.notifyType
                                receptionCode = m.receptionCode
                                receptionName = m.receptionName
                                receptionPhoneNumber = m.receptionPhoneNumber
                                receptionType = m.receptionType
                                isSelected = true
                            }
                        }
                    }
                }
                // 填充入住人
                reserveUserInfoAdapter.updateSelectedUsers(pushData)
            }

            // 服务费
            updateServiceFee(bean.payType, bean.allowPrice, bean.showServerFee, bean.serviceFee)

            // throttleClick guards against repeated taps. commitOrder runs only when validateOrder
            // reaches its end without a failing check. The listener is replaced on each detail
            // emission.
            viewBinding.tvHotelToPay.throttleClick {
                validateOrder {
                    commitOrder()
                }
            }
            // Closes the loading dialog opened in initViews, only once the detail has been bound.
            LoadingDialogUtil.onDismiss()
        }
        // Fires after queryOvaryRoomDetail, which the physical-room-number click triggers. It
        // shows the popup at the bottom centre of the content view and dims the window to half
        // alpha.
        mViewModel.getRoomInfo().observe(this@CreateHotelRoomShareOrderActivity) { roomInfo ->
            val window = physicalRoomPopupWindow
            val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            window.setAnimationStyle(R.style.PopupAnimation)
            window.showAtLocation(
                contentView,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                0,
                0
            )
            setWindowAlpha(0.5f)

            // If hotelBookingInfo is still null because no detail has arrived, the bean is passed
            // with its defaults and the fields below are not set.
            val item = OvaryRoomBean()
            hotelBookingInfo?.let { info ->
                item.nowConfirm = info.isInstantConfirm
                // storePay is true only for payType "1" or "4"; every other value, including
                // empty, gives false.
                item.storePay = payType == "1" || payType == "4"
                item.cancelPolicy = info.cancelPolicy
                item.cancelPolicys = info.cancelPolicys
                // The pay type is swapped for the popup: "1" becomes "2", "2" becomes "1", and any
                // other value becomes empty. For example, payType "4" yields storePay true and an
                // empty payType.
                if (payType == "1") {
                    item.payType = "2"
                } else if (payType == "2") {
                    item.payType = "1"
                } else {
                    item.payType = ""
                }
            }

            // Passes the room info, an empty second argument, the breakfast text or "" when
            // unknown, the built bean and the hotel's additional services.
            window.setOvaryRoom(
                roomInfo,
                "",
                hotelBookingInfo?.breakfast ?: "",
                item,
                hotelDetailParam.additionalServiceList
            )
        }
        // 费用明细
        mViewModel.getFillOrderFeeInfo().observe(this@CreateHotelRoomShareOrderActivity) { fillOrderFeeInfoDetail ->
            viewBinding.tvOtherFee.text =
                "不含服务费 ¥" + MoneyFormatter.format(fillOrderFeeInfoDetail.serviceFee.toDouble())
            viewBinding.tvFinalPrice.text =
                "¥" + MoneyFormatter.format(fillOrderFeeInfoDetail.totalAmount.toDouble())
            // The listener is replaced on every emission, so the cost-detail dialog always shows
            // the latest fee info rather than the first.
            viewBinding.layoutRequestHotelCostDetail.setOnClickListener {
                ShareHotelCostDetailDialogFragment
                    .newInstance(fillOrderFeeInfoDetail)
                    .show(
                        supportFragmentManager,
                        ShareHotelCostDetailDialogFragment::class.java.simpleName
                    )
            }
        }

        // 校验房间是否符合差标
        mViewModel.getHotelPoliciesCheck().observe(this@CreateHotelRoomShareOrderActivity) { policiesCheck ->

            val temp = arrayListOf<CheckRoomComplianceTemp>()

            // When the check returns no room results, no message is built and the adapter receives
            // an empty compliance list.
            if (policiesCheck.roomPoolingCheckResult.isNotNullOrEmpty()) {

                // The buffer starts with holdTimeHint, so the hold-time hint from bindHoldTime
                // stays first and each over-standard room adds a line. With an empty hint and room
                // 2 at personPrice 300 marked "2", the text is "房间2已超出差标合计￥300\n".
                val sbf = StringBuffer(holdTimeHint)
                for (c in policiesCheck.roomPoolingCheckResult) {
                    // Only rooms with compliance "2" add a message, but every room, whatever its
                    // compliance, goes into temp for the adapter.
                    if (c.compliance == "2") {
                        sbf.append("房间" + c.roomId + "已超出差标合计￥" + c.personPrice)
                        sbf.append("\n")
                    }
                    temp.add(CheckRoomComplianceTemp(c.compliance, c.roomId))
                }

                // The shown text drops the buffer's last character, so text that ends with a room
                // line loses its trailing newline.
                if (sbf.isNotEmpty()) {
                    viewBinding.tvReserveToast.visibility = View.VISIBLE
                    viewBinding.tvReserveToast.show(
                        sbf.substring(0, sbf.length - 1),
                        R.drawable.ic_exclamation_mark
                    )
                }
            }
            // The adapter gets the compliance value for each roomId in this check's result order.
            reserveUserInfoAdapter.setNoComplianceRooms(temp)
        }
    }

    /**
     * Sets the two sharing labels from roomSharingCost, then starts loading. The "3" branch also
     * presets the attribution row to "预订人" with the user's name; any value outside "1"–"3" leaves
     * the label empty.
     */
    override fun initViews() {
        viewBinding.tvRoomSharingTravelPrice.text =
            "·${hotelDetailParam.roomSharingSwitchBean?.sharingTravelPrice ?: ""}"
        viewBinding.tvRoomSharingCost.text =
            when (hotelDetailParam.roomSharingSwitchBean?.roomSharingCost) {
                "1" -> "·入住人均摊"
                "2" -> "·选择一位入住人承担"
                "3" -> {
                    viewBinding.layoutTravelExpensesAttribution.setLeftItemHolder("预订人")
                    viewBinding.layoutTravelExpensesAttribution.setItemValue(LoginSetting.userName)
                    "·预订人承担"
                }

                else -> ""
            }

        // The loading dialog stays until the detail observer dismisses it.
        LoadingDialogUtil.showLoadingDialog(this@CreateHotelRoomShareOrderActivity)
        // Both requests run in parallel, keyed by tripCode. Fee info starts at room count "1",
        // which matches the single room the adapter begins with.
        mViewModel.getShareHotelFillOrder(tripCode)
        mViewModel.getHotelFillOrderFeeInfo(tripCode, "1")
    }

    /**
     * 点击事件
     */
    override fun initData() {
        // Hides the soft keyboard first so the room-count popup is not covered by it.
        viewBinding.layoutReserveRoomNumber.setOnClickListener {
            hideSoftKeyboard(this)
            showPopupWindow(selectHotelRoomPopupWindow)
        }
        viewBinding.layoutRemark.setOnClickListener {
            // Opens the per-user remark screen; the chosen remarks come back in onActivityResult
            // under REQUEST_CODE_SELECT_REMARK.
            RoomShareRemakeActivity.start(this, REQUEST_CODE_SELECT_REMARK)
        }
        viewBinding.hotelInfo.tvChoosePhysicalRoomNumber.setOnClickListener {

            // The !! operators throw if the physical room id, room id or supplier type is missing
            // from hotelDetailParam. Missing check-in or check-out date strings are sent as "".
            mViewModel.queryOvaryRoomDetail(
                hotelDetailParam.checkInDateStr ?: "",
                hotelDetailParam.checkOutDateStr ?: "",
                hotelDetailParam.ovaryPhysicalRoomId!!.toLong(),
                hotelDetailParam.ovaryRoomId!!.toLong(),
                hotelDetailParam.supplierType!!,
                hotelDetailParam.additionalServiceList
            )
        }
        // Tapping the mask only hides it and records the hidden state in isShowLoading.
        viewBinding.mask.setOnClickListener {
            toggleLoadingMask(false)
        }
    }

    /**
     * Keeps isShowLoading matching the mask view: true means visible, false means gone.
     */
    private fun toggleLoadingMask(isShow: Boolean) {
        isShowLoading = isShow
        if (isShow) {
            viewBinding.mask.visibility = View.VISIBLE
        } else {
            viewBinding.mask.visibility = View.GONE
        }
    }

    /**
     * Reads the intent extras and builds every lateinit popup, fragment and adapter that the
     * observers and listeners use. This must complete before the first observer fires.
     */
    override fun initParams() {

        tripCode = getStringExtra("tripCode")
        // The scene is optional: the safe cast leaves sceneBean null when the extra is missing or
        // of another type.
        sceneBean = getSerializableExtra2("scene") as? SceneBean
        mRequestDetailBean.sceneName = sceneBean?.sceneName
        // With no scene, sceneBean?.sceneId is null and toString turns it into the text "null",
        // which becomes sceneId.
        mRequestDetailBean.sceneId = sceneBean?.sceneId.toString()

        // This is a hard cast, so a missing or mistyped hotelDetailParam extra fails here at
        // start-up.
        hotelDetailParam = getSerializableExtra2("hotelDetailParam") as HotelDetailParam

        // Background drawable is set to null and prices are hidden in the physical-room popup.
        physicalRoomPopupWindow = PhysicalRoomPopupWindow(this).apply {
            setBackgroundDrawable(null)
        }
        physicalRoomPopupWindow.hidePrice(true)
        // Each fragment is created and assigned to its field before its own transaction commits.
        // commitAllowingStateLoss does not throw if state was already saved, and the add happens
        // asynchronously.
        supportFragmentManager.beginTransaction().apply {
            reserveRoomFragment = ReserveRoomFragment()
            add(R.id.layout_reserve_room, reserveRoomFragment!!)
            commitAllowingStateLoss()
        }
        supportFragmentManager.beginTransaction().apply {
            oaRemarkFragment = CommonOaRemarkFragment()
            add(R.id.layout_oa_remark, oaRemarkFragment)
            commitAllowingStateLoss()
        }

        // The adapter reports room-level events through this listener. Opening the user popup and
        // rebuilding the request's travelers, SMS receivers, cost attribution and remarks all
        // start here.
        reserveUserInfoAdapter = HotelReserveUserInfoAdapter(
            object : HotelReserveUserInfoAdapter.ReserveUserInfoListener {
                // Opens the user popup for the room at position, with that room's current users,
                // after hiding the keyboard.
                override fun onRoomSelectRequested(
                    position: Int,
                    currentRoomSelectUserList: MutableList<PartCheckInUserInfoTemp>
                ) {
                    // 更新指定房间的选择
                    hideSoftKeyboard(this@CreateHotelRoomShareOrderActivity)
                    selectHotelReserveUserPopupWindow.show(
                        position,
                        currentRoomSelectUserList
                    )
                    showPopupWindow(selectHotelReserveUserPopupWindow)
                }

                // When isNeedCheck is set, a compliance check is requested and its result arrives
                // in the getHotelPoliciesCheck observer. Travelers, SMS receivers, cost
                // attribution and remarks are rebuilt on every call, whatever the flag.
                override fun onReserveInfoUpdated(
                    totalUserInfoList: List<PartCheckInUserInfoTemp>,
                    roomPoolingTravelerInfo: List<RoomInfoBean>,
                    mTotalSmsReceptionsList: MutableList<SelectSmsReceptionsParam>,
                    reserveText: String,
                    orderRemarkResults: List<RoomShareUserRemakeInfo>,
                    selectRemakeText: String,
                    totalHotelComplianceList: MutableList<CheckHotelRoomComplianceRoomInfo>,
                    isNeedCheck: Boolean
                ) {

                    if (isNeedCheck) {
                        // The check uses the trip id or "" when absent, this activity's tripCode,
                        // the global LoginSetting.sceneId and the adapter's compliance list.
                        mViewModel.getHotelRoomPoliciesCheck(
                            tripCode,
                            CheckHotelRoomComplianceParam().apply {
                                tripId =
                                    this@CreateHotelRoomShareOrderActivity.hotelDetailParam.tripId
                                        ?: ""
                                tripCode = this@CreateHotelRoomShareOrderActivity.tripCode
                                sceneId = LoginSetting.sceneId.toString()
                                this.roomPoolingTravelerInfo = totalHotelComplianceList
                            }
                        )
                    }

                    // 构造入住人参数
                    val roomTravelerInfo = arrayListOf<List<TravelerUserInfoParam>>()
                    // Each room's traveler list is copied into a new list, so travelers holds one
                    // list per room in adapter order. The TravelerUserInfoParam objects inside are
                    // the ones from roomInfo, so later edits to them also change the adapter's
                    // copies.
                    roomPoolingTravelerInfo.forEach { roomInfo ->
                        roomTravelerInfo.add(roomInfo.roomTravelerInfo.toMutableList())
                    }
                    mRequestDetailBean.travelers = roomTravelerInfo

                    initMessageReceiver(mTotalSmsReceptionsList)
                    bindTravelerSelection(reserveText, totalUserInfoList)
                    applyRemarkInfo(selectRemakeText, orderRemarkResults)
                }
            }
        )
        // The popup's callback passes the chosen users back to the adapter for its rooms.
        selectHotelReserveUserPopupWindow =
            SelectHotelReserveUserPopupWindow(this) {
                reserveUserInfoAdapter.updateSelectedUsers(it)
            }

        // The room-count popup's callback resizes the adapter and refreshes fee info through
        // updateRoomCount.
        selectHotelRoomPopupWindow =
            SelectHotelRoomPopupWindow(this) {
                // 更新房间
                updateRoomCount(it)
            }

        viewBinding.hotelReserveUserInfoLayout.adapter = reserveUserInfoAdapter
    }


    /**
     * Only RESULT_OK results are handled; cancelled or failed returns leave the request unchanged.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 特殊要求
                REQUEST_CODE_SPECIAL_REQUIRE -> {

                    // If data is null, casting null to the non-null list type throws, so this
                    // branch expects the extra to be present.
                    val requireList =
                        data?.getSerializableExtra("requireList") as MutableList<SpecialRequestOptionListBean>
                    // 选定顾客特殊需求
                    val selectedList = arrayListOf<SpecialRequestOptionListBean>()

                    // Collects only options marked selected, to build the row text.
                    requireList.forEach {
                        if (it.isSelected) {
                            selectedList.add(it)
                        }
                    }

                    // Selected names are joined with ",", for example "A,B"; with none selected
                    // the row shows "无".
                    if (selectedList.isNotNullOrEmpty())
                        viewBinding.tvRemark.setItemValue(
                            selectedList.joinToString(
                                ","
                            ) { it.specialRequestOptionName })
                    else
                        viewBinding.tvRemark.setItemValue("无")

                    // The whole returned list is stored, unselected options included. commitOrder
                    // later keeps only the selected ones.
                    mRequestDetailBean.bookingRemark = requireList
                }

                // 差旅费用归属
                REQUEST_CODE_SELECT_USER -> {

                    // The user list is read from CacheManager under "mPerson" with an unchecked
                    // cast.
                    val cacheUserList = CacheManager.get("mPerson") as List<SelectPersonHotelSceneCostCenter>
                    // In mode "3", each entry overwrites the order-level scene and cost center, so
                    // with several entries the last one is kept.
                    if (hotelDetailParam.roomSharingSwitchBean?.roomSharingCost == "3") {

                        cacheUserList.forEach {
                            mRequestDetailBean.costCenterCode = it.costCenterCode
                            mRequestDetailBean.costCenterName = it.costCenterName
                            mRequestDetailBean.sceneName = it.travelerSceneName
                            mRequestDetailBean.sceneId = it.travelerSceneId
                        }

                    } else {

                        // In the other modes, the cached entries update each matching traveler in
                        // the request by checkInCode, and the scene id in the adapter's compliance
                        // list. The compliance check is then re-run with that updated list.
                        val mList = reserveUserInfoAdapter.roomComplianceInfoList
                        // 差旅费用归属更改
                        cacheUserList.forEach { center ->

                            for (travelerList in mRequestDetailBean.travelers) {
                                for (traveler in travelerList) {
                                    if (traveler.checkInCode == center.checkInCode) {
                                        traveler.sceneId = center.travelerSceneId
                                        traveler.sceneName = center.travelerSceneName
                                        traveler.costCenterCode = center.costCenterCode
                                        traveler.costCenterName = center.costCenterName
                                    }
                                }
                            }

                            // Here only travelerSceneId is updated. The compliance list holds no
                            // cost-center fields to change in this loop.
                            for (roomInfo in mList) {
                                for (detail in roomInfo.roomTravelerInfo) {
                                    if (center.checkInCode == detail.travelerUserCode) {
                                        detail.travelerSceneId = center.travelerSceneId
                                    }
                                }
                            }
                        }
                        // 触发请求更新
                        mViewModel.getHotelRoomPoliciesCheck(
                            tripCode,
                            CheckHotelRoomComplianceParam().apply {
                                tripId =
                                    this@CreateHotelRoomShareOrderActivity.hotelDetailParam.tripId
                                        ?: ""
                                tripCode = this@CreateHotelRoomShareOrderActivity.tripCode
                                sceneId = LoginSetting.sceneId.toString()
                                roomPoolingTravelerInfo = mList
                            }
                        )
                    }

                    // 从缓存获取房间备注
                    val roomUserRemarks =
                        CacheManager.getOrDefault(
                            "roomUserRemark",
                            ArrayList<RoomShareUserRemakeInfo>()
                        ) as List<RoomShareUserRemakeInfo>

                    // Only room remarks with at least one result are shown; if none remain, the
                    // remark row is hidden.
                    val list = roomUserRemarks.filter {
                        it.orderRemarkResults.isNotNullOrEmpty()
                    }

                    if (list.isNotNullOrEmpty()) {
                        viewBinding.layoutRoomUserRemark.visibility = View.VISIBLE
                        // Rooms are joined with "/", and the entries in a room with ";" as
                        // key:value. Two rooms give, for example, "A:1;B:2/C:3".
                        val selectRemakeText = list.joinToString("/") {
                            it.orderRemarkResults.joinToString(";") { f ->
                                f.selectKey + ":" + f.selectValue
                            }
                        }
                        viewBinding.layoutRemark.setItemValue(selectRemakeText)

                    } else {
                        viewBinding.layoutRoomUserRemark.visibility = View.GONE
                    }
                }
                // 员工备注,填充进订单参数中
                REQUEST_CODE_SELECT_REMARK -> {

                    // A missing or mistyped extra gives null and nothing changes. A remark applies
                    // to a traveler only when both checkInCode and checkInName match, and it
                    // stores remarkJson.
                    val remarkList = data?.getSerializableExtra("selectRemark") as? MutableList<RequestRemark>

                    remarkList?.forEach {
                        for (ss1 in mRequestDetailBean.travelers) {
                            for (ss2 in ss1) {
                                if (ss2.checkInCode == it.checkInCode && ss2.checkInName == it.checkInName) {
                                    ss2.remark = it.remarkJson
                                }
                            }
                        }
                    }
                }

                // A pay result leads straight to commitOrder, without running validateOrder again.
                REQUEST_CODE_TO_PAY -> {
                    commitOrder()
                }
            }
        }
    }

    /**
     * The SMS popup is created once, on first call. Its callback writes the chosen receptions into
     * the request and the summary text into the row.
     */
    private fun initMessageReceiver(list: List<SelectSmsReceptionsParam>) {
        if (smsReceiverPopupWindow == null) {
            smsReceiverPopupWindow = SelectSMSReceiveUserPopupWindow(this) { smsList, smsText ->
                AppGson.logJson(smsList)
                mRequestDetailBean.smsReceptions = smsList
                viewBinding.layoutSmsReceiveUserSelect.setItemValue(smsText)
            }
        }
        // Only groups that contain receptions are passed on. The default receiver is the first of
        // mSmsReceptions, or null when that list is empty.
        val selectedList = list.filter { it.mSmsReceptionsList.isNotNullOrEmpty() }.toMutableList()
        smsReceiverPopupWindow!!.updateReceptionUsers(selectedList, mSmsReceptions.firstOrNull())
        // The row is disabled first and re-enabled only when at least one group has receptions;
        // otherwise it shows the "请选择短信接收人" placeholder.
        viewBinding.layoutSmsReceiveUserSelect.isEnabled = false
        viewBinding.layoutSmsReceiveUserSelect.isClickable = false
        if (selectedList.isNotEmpty()) {
            viewBinding.layoutSmsReceiveUserSelect.isEnabled = true
            viewBinding.layoutSmsReceiveUserSelect.isClickable = true
            // Anchors the popup to the first child of the content view, the same way
            // showPopupWindow does.
            viewBinding.layoutSmsReceiveUserSelect.setOnClickListener {
                val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                val window = smsReceiverPopupWindow!!
                window.setAnimationStyle(R.style.PopupAnimation)
                window.showPopup(contentView)
            }
        } else {
            viewBinding.layoutSmsReceiveUserSelect.setItemValue("请选择短信接收人")
        }
    }

    /**
     * Shows the combined remark text and shows the room-user remark section only when some room
     * has remark results.
     */
    private fun applyRemarkInfo(selectRemakeText: String, orderRemarkResults: List<RoomShareUserRemakeInfo>) {
        viewBinding.layoutRemark.setItemValue(selectRemakeText)
        if (orderRemarkResults.isNotNullOrEmpty()) {
            viewBinding.layoutRoomUserRemark.visibility = View.VISIBLE
        } else {
            viewBinding.layoutRoomUserRemark.visibility = View.GONE
        }
    }

    /**
     * 差旅费用归属
     */
    private fun bindTravelerSelection(reserveText: String, totalUserInfoList: List<PartCheckInUserInfoTemp>) {
        // In mode "3", the attribution row opens only for the logged-in user, taken from the
        // popup's current selection. If that user is not selected, no new click listener is set.
        if (hotelDetailParam.roomSharingSwitchBean?.roomSharingCost == "3") {
            val currentUserList = arrayListOf<PartCheckInUserInfoTemp>()
            currentUserList.addAll(
                selectHotelReserveUserPopupWindow.getSelectedUserInfoList()
                    .filter { it.checkInCode == LoginSetting.userCode }.toMutableList()
            )
            if (currentUserList.isNotNullOrEmpty()) {
                viewBinding.layoutTravelExpensesAttribution.setOnClickListener {
                    openTravelExpensesAttribution(true, currentUserList)
                }
            }
        } else {
            // In other modes, the row is enabled while any users exist. The click passes only
            // users with a non-empty checkInCode, which skips empty slots.
            if (totalUserInfoList.isNotNullOrEmpty()) {
                viewBinding.layoutTravelExpensesAttribution.run {
                    isEnabled = true
                    isClickable = true
                    showGoIcon()
                    setItemValue(reserveText)
                    setOnClickListener {
                        openTravelExpensesAttribution(
                            false,
                            totalUserInfoList.filter {
                                it.checkInCode != ""
                            }.toMutableList()
                        )
                    }
                }
            } else {
                // With no users, the row is disabled, its arrow hidden and "请选择入住人" shown.
                viewBinding.layoutTravelExpensesAttribution.run {
                    hideGoIcon()
                    isEnabled = false
                    isClickable = false
                    setItemValue("请选择入住人")
                }
            }
        }
    }

    /**
     * The chosen attribution comes back under REQUEST_CODE_SELECT_USER, and its data is read from
     * CacheManager there.
     */
    private fun openTravelExpensesAttribution(isBooker: Boolean, userList: List<PartCheckInUserInfoTemp>) {
        TravelExpensesAttributionActivity.launch(this, REQUEST_CODE_SELECT_USER, isBooker, userList)
    }

    /**
     * Anchors any popup to the first child of android.R.id.content, the activity's inflated root.
     */
    private fun showPopupWindow(popupWindow: SortPopupBase) {
        popupWindow.showPopup(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * 设置OA备注
     */
    private fun updateOaRemark(sourceType: String, oaRemark: String) {
        // Gives the OA remark text to the fragment added in initParams.
        oaRemarkFragment.initOaRemark(oaRemark)
    }

    private fun updateServiceFee(payType: String?, allowPrice: String?, showServerFee: Boolean, serviceFee: Double?) {
        // Stores allowPrice in the global HotelSetting, using "0.0" when null.
        HotelSetting.allowPrice = allowPrice ?: "0.0"
        // The pay notice is shown for payType "3" and is never hidden by this method.
        if (payType == "3") {
            viewBinding.layoutPayNotice.visibility = View.VISIBLE
        }
        // With showServerFee, the fee text uses serviceFee or 0.0 when null; otherwise the fee
        // text is hidden.
        if (showServerFee) {
            viewBinding.tvOtherFee.text = "不含服务费 ¥" + MoneyFormatter.format(serviceFee ?: 0.0)
            viewBinding.tvOtherFee.visibility = View.VISIBLE
        } else {
            viewBinding.tvOtherFee.visibility = View.GONE
        }
    }

    private fun bindCancelPolicy(cancelPolicy: Int, cancelPolicyDescription: String?) {
        // Codes 1, 2 and 4 use green text, the green hook icon and the green background, and code
        // 4 shows the server's description. Code 3 uses red with the not-cancel icon. Any other
        // value leaves the views unchanged.
        when (cancelPolicy) {
            1 -> {
                viewBinding.hotelInfo.tvCancelPolicy.text = "免费取消"
                viewBinding.hotelInfo.tvCancelPolicy.setTextColor(
                    ContextCompat.getColor(this, R.color.color_00AE66)
                )
                Glide.with(this).load(R.drawable.ic_green_hook)
                    .into(viewBinding.hotelInfo.ivCancelPolicy)
                viewBinding.hotelInfo.rlCancelLayout.setBackgroundRes(R.drawable.shape_green_cancel)
            }

            2 -> {
                viewBinding.hotelInfo.tvCancelPolicy.text = "限时取消"
                viewBinding.hotelInfo.tvCancelPolicy.setTextColor(
                    ContextCompat.getColor(this, R.color.color_00AE66)
                )
                Glide.with(this).load(R.drawable.ic_green_hook)
                    .into(viewBinding.hotelInfo.ivCancelPolicy)
                viewBinding.hotelInfo.rlCancelLayout.setBackgroundRes(R.drawable.shape_green_cancel)
            }

            3 -> {
                viewBinding.hotelInfo.tvCancelPolicy.text = "不可取消"
                viewBinding.hotelInfo.tvCancelPolicy.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_EF4040
                    )
                )
                Glide.with(this).load(R.drawable.ic_hotel_info_not_cancel)
                    .into(viewBinding.hotelInfo.ivCancelPolicy)
                viewBinding.hotelInfo.rlCancelLayout.setBackgroundRes(R.drawable.ic_hotel_info_not_cancel_bg)
            }

            4 -> {
                viewBinding.hotelInfo.tvCancelPolicy.text = cancelPolicyDescription
                viewBinding.hotelInfo.tvCancelPolicy.setTextColor(
                    ContextCompat.getColor(this, R.color.color_00AE66)
                )
                Glide.with(this).load(R.drawable.ic_green_hook)
                    .into(viewBinding.hotelInfo.ivCancelPolicy)
                viewBinding.hotelInfo.rlCancelLayout.setBackgroundRes(R.drawable.shape_green_cancel)
            }
        }
    }

    private fun bindHoldTime(defaultBookingTimeData: DefaultBookingTime, payType: String, holdTime: String, holdTimeInteger: Int) {
        // For pay types other than "2" and "3", the hold deadline and the hint toast are shown.
        // The hint is also stored in holdTimeHint, which then prefixes the compliance messages.
        if (payType != "2" && payType != "3") {
            viewBinding.hotelInfo.tvHoldTime.text = "房间将为您免费保留至${holdTime}"
            viewBinding.tvReserveToast.visibility = View.VISIBLE
            holdTimeHint = getString(R.string.hotel_hold_time_hint)
            viewBinding.tvReserveToast.show(holdTimeHint, R.drawable.ic_exclamation_mark)

            // The default arrival time drives the first visibility check. A blank or non-numeric
            // arrivalTimeInteger becomes 0 through toIntOrNull, which never exceeds a non-negative
            // hold time, so the toast is hidden for payType "1".
            updateHoldTimeVisibility(payType, holdTime, defaultBookingTimeData.arrivalTimeInteger.toIntOrNull() ?: 0, holdTimeInteger)
        } else {
            // For "2" and "3", the room is shown as held all night and holdTimeHint stays as it
            // was.
            viewBinding.hotelInfo.tvHoldTime.text = "房间将为您整晚保留"
        }
    }

    /**
     * 根据到店时间刷新保留时间提示
     * @param payType
     * @param reserveTuINotice
     * @param arrivalTimeInteger
     * @param holdTimeInteger
     */
    private fun updateHoldTimeVisibility(
        payType: String,
        reserveTuINotice: String?,
        arrivalTimeInteger: Int,
        holdTimeInteger: Int
    ) {
        // Only payType "1" changes anything here. An empty notice hides the hold text, icon and
        // toast. Otherwise the toast shows only when arrival is later than the hold time: 20
        // against 18 shows it, 18 against 18 hides it.
        if (payType == "1") {
            if (reserveTuINotice.isNullOrEmpty()) {
                viewBinding.hotelInfo.tvHoldTime.visibility = View.GONE
                viewBinding.hotelInfo.ivIcon.visibility = View.GONE
                viewBinding.tvReserveToast.visibility = View.GONE
            } else if (payType == "1") {
                if (arrivalTimeInteger > holdTimeInteger) {
                    viewBinding.tvReserveToast.visibility = View.VISIBLE
                } else {
                    viewBinding.tvReserveToast.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Both application rows depend only on tripApplicationId; a null or empty id hides them.
     */
    private fun bindTripApplicationInfo(tripApplicationIdTitle: String?, tripApplicationId: String?, source: String?) {
        if (tripApplicationId.isNullOrEmpty()) {
            viewBinding.layoutCreateHotelApplication.visibility = View.GONE
            viewBinding.layoutReserveApplication.visibility = View.GONE
        } else {
            viewBinding.layoutCreateHotelApplication.visibility = View.VISIBLE
            viewBinding.layoutReserveApplication.visibility = View.VISIBLE
            // The value reads id(source). A null source is printed as "null", so "123" with no
            // source gives "123(null)".
            viewBinding.layoutReserveApplication.setItemValue(tripApplicationId + "(" + source + ")")
            viewBinding.layoutReserveApplication.setItemKey(tripApplicationIdTitle)
        }
    }

    /**
     * Fills the header card from the booking info, then binds the cancel policy and the hold time,
     * which also sets the hold-time fields the arrival-time dialog later uses.
     */
    private fun bindHotelBookingInfo(bookingInfo: HotelBookingInfoBean, defaultBookingTimeData: DefaultBookingTime, payType: String) {

        setTitle2(bookingInfo.hotelName ?: "")

        val checkIn = bookingInfo.checkInDate
        val checkOut = bookingInfo.checkOutDate

        val checkInString: String = DateUtils.formatMonthDay(checkIn)
        val checkOutString: String = DateUtils.formatMonthDay(checkOut)

        // The same check-in and check-out values are formatted as month-day and as weekday, and
        // are also passed to elapsedDays as longs to get the night count.
        val start = DateUtils.formatWeekDay(checkIn.toLong())
        val end = DateUtils.formatWeekDay(checkOut.toLong())

        val numberOfNights = DateDiffCalculator.elapsedDays(
            checkIn.toLong(),
            checkOut.toLong()
        )

        viewBinding.hotelInfo.tvBookingCheckInBeginTime.text = "$checkInString $start"
        viewBinding.hotelInfo.tvBookingCheckInEndTime.text = "$checkOutString $end"
        viewBinding.hotelInfo.tvBookingCheckInNightNumber.text = "${numberOfNights}晚"
        viewBinding.hotelInfo.tvRoomName.text = bookingInfo.roomName.toString()
        val windowDesc = OrderStatusHelper.windowDesc(bookingInfo.hasWindow)
        viewBinding.hotelInfo.tvRoomDesc.text = "${bookingInfo.breakfast} | ${bookingInfo.bedType} | ${bookingInfo.maxOccupancy}人入住 | $windowDesc"
        bindCancelPolicy(bookingInfo.cancelPolicy, bookingInfo.cancelPolicyDescription)
        // The fields keep the raw holdTime and its integer for the arrival-time listener. The
        // local holdTime below shadows the field and replaces null with "".
        holdTime = bookingInfo.holdTime
        holdTimeInteger = bookingInfo.holdTimeInteger
        val holdTime = bookingInfo.holdTime ?: ""
        bindHoldTime(defaultBookingTimeData, payType, holdTime, holdTimeInteger = bookingInfo.holdTimeInteger)
        // Tags are shown only when the list is non-empty; otherwise the tag view is hidden.
        if (bookingInfo.hotelTagList.isNotNullOrEmpty()) {
            viewBinding.hotelInfo.htvHotelTags.visibility = View.VISIBLE
            viewBinding.hotelInfo.htvHotelTags.setHotelTagList(
                bookingInfo.hotelTagList ?: arrayListOf()
            )
        } else {
            viewBinding.hotelInfo.htvHotelTags.visibility = View.GONE
        }

        // The check-in name row always shows the logged-in user's name.
        viewBinding.tvCheckInName.setItemValue(LoginSetting.userName)
    }

    /**
     * 校验订单
     */
    private fun validateOrder(onValid: () -> Unit) {
        // 校验最少入住一人
        reserveUserInfoAdapter.roomUserMap.forEach { info ->
            var i = 0
            // Checks run in this order: rooms, SMS receivers, cost attribution, required employee
            // remarks. The first failure shows a centred toast and returns, and onValid runs only
            // when all of them pass.
            info.value.values.forEach {
                if (it.checkInName.isEmpty()) {
                    i++
                }
            }
            // A room fails when every entry in it has an empty checkInName. The key is shown plus
            // one, so key 0 gives "房间1必须入住一人".
            if (i == info.value.size) {
                val toast = Toast.makeText(
                    this@CreateHotelRoomShareOrderActivity,
                    "房间${info.key + 1}必须入住一人",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return
            }
        }

        // 校验短信接受人
        val smsReceptionsParamList = arrayListOf<SmsReceptionsParam>()
        // Receptions from all groups are merged, skipping those with an empty receptionCode; if
        // none remain, the order is refused.
        mRequestDetailBean.smsReceptions.forEach { list ->
            smsReceptionsParamList.addAll(list.filter { it.receptionCode != "" }.toMutableList())
        }
        if (smsReceptionsParamList.isNullOrEmptyList()) {
            val toast = Toast.makeText(
                this@CreateHotelRoomShareOrderActivity,
                "请选择短信联系人",
                Toast.LENGTH_SHORT
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }

        // 差旅费用归属校验
        if (hotelDetailParam.roomSharingSwitchBean?.roomSharingCost == "3") {
            // In mode "3", only the order-level cost center name and code are checked.
            if (mRequestDetailBean.costCenterName.isNullOrEmpty() ||
                mRequestDetailBean.costCenterCode.isNullOrEmpty()
            ) {
                val toast = Toast.makeText(
                    this@CreateHotelRoomShareOrderActivity,
                    "差旅费用归属信息不完整",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return
            }

        } else {
            // In other modes, every traveler with a non-empty checkInCode needs scene id, scene
            // name, cost center name and cost center code. Travelers with an empty checkInCode are
            // skipped.
            for (ss in mRequestDetailBean.travelers) {
                for (ss1 in ss) {
                    if (ss1.checkInCode != "") {
                        if (ss1.sceneId.isNotEmpty() && ss1.sceneName.isNotEmpty()) {
                            if (ss1.costCenterName.isNotEmpty() && ss1.costCenterCode.isNotEmpty()) {
                                continue
                            } else {
                                val toast = Toast.makeText(
                                    this@CreateHotelRoomShareOrderActivity,
                                    "差旅费用归属信息不完整",
                                    Toast.LENGTH_SHORT
                                )
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                toast.show()
                                return
                            }
                        } else {
                            val toast = Toast.makeText(
                                this@CreateHotelRoomShareOrderActivity,
                                "差旅费用归属信息不完整",
                                Toast.LENGTH_SHORT
                            )
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                            return
                        }
                    }
                }
            }
        }

        // 从缓存获取房间内部的员工备注
        val roomUserRemarks =
            CacheManager.getOrDefault(
                "roomUserRemark",
                ArrayList<RoomShareUserRemakeInfo>()
            ) as List<RoomShareUserRemakeInfo>

        // The remarks come from CacheManager under "roomUserRemark". Any remark with isRequired
        // "1" needs a non-empty selectValue.
        if (roomUserRemarks.isNotNullOrEmpty()) {
            for (info in roomUserRemarks) {
                for (remark in info.orderRemarkResults) {
                    if (remark.isRequired == "1") {
                        if (remark.selectValue.isNullOrEmpty()) {
                            val toast = Toast.makeText(
                                this@CreateHotelRoomShareOrderActivity,
                                "员工备注信息不完整",
                                Toast.LENGTH_SHORT
                            )
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                            return
                        }
                    }
                }
            }
        }
        // Reached only when no check returned early.
        onValid.invoke()
    }

    /**
     * Finalises mRequestDetailBean in place and submits it. It is called after validation from the
     * pay button, and directly from the REQUEST_CODE_TO_PAY result.
     */
    private fun commitOrder() {

        mRequestDetailBean.apply {
            // bookAgent is "1" only when both ModeSetting.isProxy and ModeSetting.isBookAuth are
            // true, and "0" otherwise.
            this.tripCode = this@CreateHotelRoomShareOrderActivity.tripCode

            // 加入代订
            this.bookAgent = if (ModeSetting.isProxy && ModeSetting.isBookAuth) "1" else "0"

            // 费用承担方式
            this.roomSharingType = hotelDetailParam.roomSharingSwitchBean?.roomSharingCost ?: ""

            // Only the options marked selected are sent as booking remarks.
            bookingRemark = mRequestDetailBean.bookingRemark.filter { it.isSelected }.toMutableList()

            // 过滤未填写的入住人
            val filteredTravelers = ArrayList<List<TravelerUserInfoParam>>()
            // Travelers with an empty checkInName are dropped, but each room keeps its list even
            // when it becomes empty, so room count and order stay the same.
            for (roomTravelers in travelers) {
                val checkedInTravelers = ArrayList<TravelerUserInfoParam>()
                for (traveler in roomTravelers) {
                    if (traveler.checkInName != "") {
                        checkedInTravelers.add(traveler)
                    }
                }
                filteredTravelers.add(checkedInTravelers)
            }
            travelers = filteredTravelers
        }

        // Logs the final request as JSON through the app's Gson holder before sending.
        AppGson.logJson(mRequestDetailBean)

        // Only the success callback is handled here. It passes orderResponses and personPay to the
        // status screen, clears every CacheManager entry (including "mPerson" and
        // "roomUserRemark"), and then finishes.
        mViewModel.commitOrder(mRequestDetailBean) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "orderResponses" to it.orderResponses,
                "personPay" to it.personPay
            )
            Gson().toJson(pairs)
            AnkoInternals.internalStartActivity(
                this,
                HotelShareRoomOrderStatusActivity::class.java,
                pairs
            )
            // 清除缓存
            CacheManager.clear()
            finish()
        }

    }

    private fun updateRoomCount(roomCount: Int) {

        // Fee info is refetched for the new count and arrives through the fee-info observer.
        mViewModel.getHotelFillOrderFeeInfo(tripCode, roomCount.toString())

        viewBinding.hotelInfo.tvRoomNum.text = " ${roomCount}间 "
        viewBinding.tvReserveRoomNumber.text = "${roomCount}间"
        // 房间列表数量与房间数一致
        val currentCount = reserveUserInfoAdapter.data.size
        // Equal counts leave the adapter unchanged. Growing from 2 to 4 appends the items "0" and
        // "1".
        when {
            currentCount < roomCount -> {
                // 房间数量少,增加
                val count = roomCount - currentCount
                for (i in 0 until count) {
                    reserveUserInfoAdapter.addData("$i")
                }
            }

            currentCount > roomCount -> {
                // 房间数量多,从末尾删减
                var count = currentCount - roomCount
                // Removal walks from the last index down and stops at index 1, so the first room
                // is never removed. Shrinking from 4 to 2 removes indexes 3 and then 2.
                for (i in (1 until currentCount).reversed()) {
                    if (count == 0) {
                        break
                    }
                    reserveUserInfoAdapter.removeRoom(i)
                    count--
                }

                // Refreshes the whole list after the rooms are removed.
                reserveUserInfoAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun exitActivity() {
        // Leaving the screen goes through Utils.showCancelDialog with an empty callback; nothing
        // in this activity runs after that.
        Utils.showCancelDialog(this) { }
    }

    /**
     * These codes tell the results apart in onActivityResult: special request, cost attribution,
     * employee remark and payment.
     */
    companion object {
        /**
         * 特殊要求
         */
        private const val REQUEST_CODE_SPECIAL_REQUIRE = 101

        /**
         * 选择差旅费用归属
         */
        private const val REQUEST_CODE_SELECT_USER = 102

        /**
         * 选择备注
         */
        private const val REQUEST_CODE_SELECT_REMARK = 103

        /**
         * 支付
         */
        private const val REQUEST_CODE_TO_PAY = 104
    }
}
