/*
 * Loads the fill-in order for tripCode and a scene id through HotelCreateOrderViewModel and shows
 * it. It collects the arrival time, special requests, remark, approvers, SMS receivers and, when
 * needed, a credit-card guarantee, then submits a CreateHotelOrderParam. Answers arrive through
 * the LiveData observed in startObserve: fillOrder fills the screen, orderNo opens
 * HotelOrderStatusActivity and closes this screen, and errorMessage shows a toast. setArrivalTime
 * and applyPayType are public, and ArrivalTimeClickListener is handed this activity. The guarantee
 * card comes back as a local broadcast caught by guaranteeReceiver. submitOrder does nothing until
 * mFillOrder has loaded.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.BookingTimes
import com.jallaza.travel.geelytravel.bean.FillHotelOrderBean
import com.jallaza.travel.geelytravel.bean.HotelSetting
import com.jallaza.travel.geelytravel.bean.params.DepositPaymentBean
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.SpecialRequestOptionListBean
import com.jallaza.travel.geelytravel.bean.params.CreateHotelOrderParam
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.extend.replaceFragmentInActivityNotState
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.hotel.create.viewmodel.HotelCreateOrderViewModel
import com.jallaza.travel.geelytravel.utils.DateUtils2
import kotlinx.android.synthetic.main.activity_hotel_fill_order.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * 酒店填写订单: shows the room booked on the hotel screen (extra "tripCode", with
 * "hotelDetailParam" and "scene"), lets the traveller pick the latest arrival time and add a
 * remark, and submits the order.
 */
class CreateHotelOrderActivity : BaseVMActivity<HotelCreateOrderViewModel>() {

    /** The order as the server filled it in; null until it has loaded. */
    var mFillOrder: FillHotelOrderBean? = null

    /** The arrival times the hotel accepts. */
    var bookingTimesList: List<BookingTimes>? = null

    /** The chosen latest arrival time, as shown. */
    var arrivalTime: String = ""
    /**
     * Sent with the order beside arrivalTime; it is only set through setArrivalTime.
     */
    private var arrivalTimeNum: String = ""

    /**
     * "" when the intent has no "tripCode" extra.
     */
    private var tripCode: String = ""
    private var hotelDetailParam: HotelDetailParam? = null
    private var sceneBean: SceneBean? = null
    /**
     * Both are created only when the loaded order has approvers or SMS receivers; while null,
     * submitOrder skips their checks and sends null for them.
     */
    private var mApproveFragment: HotelOrderApproveFragment? = null
    private var mReceiverFragment: HotelMessageReceiverFragment? = null

    /** The hotel's special requests, with the traveller's choice in isSelected. */
    private var bookingRemark: List<SpecialRequestOptionListBean> = arrayListOf()

    /** Whether the chosen arrival time needs a credit-card guarantee, and the card given for it (HotelGuaranteeActivity). */
    private var guaranteeStatus = false
    private var depositPayment: DepositPaymentBean? = null
    /**
     * Keeps the last card sent by the guarantee screen; nothing here clears it, so a later submit
     * reuses it.
     */
    private val guaranteeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            depositPayment = intent.getSerializableExtra("depositPayment") as? DepositPaymentBean
        }
    }

    override fun layoutId(): Int = R.layout.activity_hotel_fill_order

    override fun providerVMClass(): Class<HotelCreateOrderViewModel> = HotelCreateOrderViewModel::class.java

    override fun initIntent() {
        tripCode = intent?.getStringExtra("tripCode") ?: ""
        hotelDetailParam = intent?.getSerializableExtra("hotelDetailParam") as? HotelDetailParam
        sceneBean = intent?.getSerializableExtra("scene") as? SceneBean
    }

    override fun initView() {
        title_view.setTitle("填写订单")
    }

    /**
     * The loading dialog is dismissed by whichever of fillOrder or errorMessage answers.
     */
    override fun initData() {
        RequestUtils.showDialog(this, "")
        mViewModel.getHotelFillOrder(sceneId().toString(), tripCode)
    }

    override fun initListener() {
        title_view.setLeftClick(View.OnClickListener { finish() })
        tv_arrival_time.setOnClickListener(ArrivalTimeClickListener(this))
        findViewById<View>(R.id.tv_hotel_to_pay).setOnClickListener { submitOrder() }
        // Registered here and unregistered in onDestroy; the sender must use exactly this action
        // string.
        LocalBroadcastManager.getInstance(this).registerReceiver(guaranteeReceiver,
            IntentFilter("com.jallaza.travel.geelytravel_ action_hotel_order_guarantee_change"))
        ll_special_request.setOnClickListener {
            // Sends a copy of the current requests as an ArrayList; the edited list returns in
            // onActivityResult under "requireList".
            startActivityForResult<HotelRequestActivity>(REQUEST_CODE_SPECIAL_REQUIRE, "specialList" to ArrayList(bookingRemark))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SPECIAL_REQUIRE) {
            @Suppress("UNCHECKED_CAST")
            val requireList = data?.getSerializableExtra("requireList") as? List<SpecialRequestOptionListBean> ?: return
            // Only selected requests are listed, comma-joined through SpecialRequestTextMapper;
            // with none selected it shows "无".
            tv_special_request.text = requireList.filter { it.isSelected }.joinToString(",", transform = SpecialRequestTextMapper)
                .ifEmpty { "无" }
            bookingRemark = requireList
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.fillOrder.observe(this, Observer {
            RequestUtils.dismissDialog(this)
            showFillOrder(it)
        })
        mViewModel.orderNo.observe(this, Observer {
            RequestUtils.dismissDialog(this)
            // isApprove is true when the loaded order had approvers; supplierType is "" when
            // unknown.
            startActivity<HotelOrderStatusActivity>(
                "isSuccess" to true,
                "key_order_seq" to it.orderNo,
                "isApprove" to !mFillOrder?.approverPersons.isNullOrEmpty(),
                "supplierType" to (mFillOrder?.supplierType ?: "")
            )
            finish()
        })
        mViewModel.errorMessage.observe(this, Observer {
            RequestUtils.dismissDialog(this)
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * The intent's scene wins, then the hotel parameter's scene, then the logged-in user's.
     */
    private fun sceneId(): Long = sceneBean?.sceneId ?: hotelDetailParam?.sceneId ?: LoginSetting.sceneId

    private fun showFillOrder(fillOrder: FillHotelOrderBean) {
        mFillOrder = fillOrder
        bookingTimesList = fillOrder.bookingTimes
        fillOrder.hotelBookingInfo?.let { info ->
            tv_hotel_name.text = info.hotelName
            // A null breakfast becomes "" and, like any empty part, is dropped from the line.
            tv_room_name.text = listOf(info.roomName, info.bedType, info.breakfast ?: "")
                .filter { it.isNotEmpty() }.joinToString(" ")
            val checkIn = info.checkInDate.toLongOrNull() ?: 0L
            val checkOut = info.checkOutDate.toLongOrNull() ?: 0L
            // Whole days by integer division: a check-out 172,800,000 ms after check-in gives 2
            // nights. An unparsable date counts as 0.
            val nights = (checkOut - checkIn) / DAY_MILLIS
            tv_check_date.text = "${DateUtils2.formatDateWithPattern(checkIn, "MM月dd日")}-" +
                    "${DateUtils2.formatDateWithPattern(checkOut, "MM月dd日")} 共${nights}晚"
            tv_cancel_policy.text = info.cancelPolicyDescription
        }
        tv_check_in_name.text = fillOrder.checkInName
        tv_phone.text = fillOrder.phoneNumber
        // The hotel's default arrival time is preselected.
        bookingTimesList?.firstOrNull { it.arrivalTimeInteger.toString() == fillOrder.defaultBookingTime?.arrivalTimeInteger }
            ?.let { setArrivalTime(it.arrivalTime ?: "", it.arrivalTimeNum ?: "") }
        // The screen starts without a guarantee; guaranteeStatus becomes true only when
        // applyPayType is later called with true.
        applyPayType(false, fillOrder.payType)
        fillOrder.approverPersons?.takeIf { it.isNotEmpty() }?.let {
            mApproveFragment = HotelOrderApproveFragment.newInstance(it)
            replaceFragmentInActivityNotState(mApproveFragment!!, R.id.fragment_approvers)
        }
        fillOrder.smsReceptions?.takeIf { it.isNotEmpty() }?.let {
            mReceiverFragment = HotelMessageReceiverFragment.newInstance(it)
            replaceFragmentInActivityNotState(mReceiverFragment!!, R.id.fragment_receiver_message)
        }
        // A non-empty list replaces bookingRemark and shows the special-request row; otherwise the
        // row's visibility is left as it was.
        fillOrder.specialRequestOptionList?.takeIf { it.isNotEmpty() }?.let {
            bookingRemark = it
            ll_special_request.visibility = View.VISIBLE
        }
        bottom_view.setData(fillOrder)
    }

    /** Shows and keeps the chosen latest arrival time. */
    fun setArrivalTime(arrivalTime: String, arrivalTimeNumber: String) {
        this.arrivalTime = arrivalTime
        this.arrivalTimeNum = arrivalTimeNumber
        tv_arrival_time.text = arrivalTime
    }

    /**
     * Shows how the room is paid: company pay ("1"), pay at the hotel ("2", "3"), or pay at the
     * hotel with a guarantee when the arrival time needs one.
     */
    fun applyPayType(guaranteeStatus: Boolean, payType: String) {
        this.guaranteeStatus = guaranteeStatus
        // Company pay wins over the guarantee: "1" with a guarantee shows 企业付, while "2" with a
        // guarantee shows 到店付（需担保）.
        tv_pay_type.text = when {
            payType == "1" -> "企业付"
            guaranteeStatus -> "到店付（需担保）"
            payType == "2" || payType == "3" -> "到店付"
            else -> "预付"
        }
    }

    /** Tells until when the hotel keeps the room, or hides the hint when it is not limited. */
    fun refreshHoldTimeHint(holdTime: Int) {
        // For example, 18 shows "酒店将为您保留房间至18:00"; 0 or less hides the hint.
        if (holdTime > 0) {
            tv_hold_time_hint.visibility = View.VISIBLE
            tv_hold_time_hint.text = "酒店将为您保留房间至${holdTime}:00"
        } else {
            tv_hold_time_hint.visibility = View.GONE
        }
    }

    private fun submitOrder() {
        val fillOrder = mFillOrder ?: return
        // An arrival time is required only when the hotel offered arrival times.
        if (arrivalTime.isEmpty() && !bookingTimesList.isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.choose_arrival_time), Toast.LENGTH_SHORT).show()
            return
        }
        // Without a card, stores the total price ("0" when missing) in HotelSetting.allowPrice and
        // opens the guarantee screen; the user submits again once the card has arrived through
        // guaranteeReceiver.
        if (guaranteeStatus && depositPayment == null) {
            HotelSetting.allowPrice = fillOrder.totalPrice ?: "0"
            startActivity<HotelGuaranteeActivity>("creditCard" to ArrayList(fillOrder.creditCards.orEmpty()))
            return
        }
        // A failed approver check stops here with no toast of its own.
        if (mApproveFragment?.checkApprover() == false) return
        if (mReceiverFragment?.checkRecetioner() == false) {
            Toast.makeText(this, "请至少选择一个短信接收人！", Toast.LENGTH_SHORT).show()
            return
        }
        // depositPayment is sent only while the arrival time needs a guarantee, even if a card was
        // given earlier.
        val param = CreateHotelOrderParam(
            sceneId = sceneId().toInt(),
            tripCode = tripCode,
            arrivalTime = arrivalTime,
            arrivalTimeNum = arrivalTimeNum,
            phoneNumber = fillOrder.phoneNumber,
            remark = et_remark.text.toString().trim(),
            approverPersons = mApproveFragment?.getPartApprove(),
            smsReceptions = mReceiverFragment?.getRecetioner(),
            bookingRemark = bookingRemark,
            depositPayment = depositPayment.takeIf { guaranteeStatus }
        )
        RequestUtils.showDialog(this, "")
        // The lambda shows the returned message in a dialog whose button gets the dialog and this
        // activity through DismissAndFinishListener.
        mViewModel.commitOrder(param) { _, message ->
            RequestUtils.dismissDialog(this)
            // The booking can no longer be placed (room or price changed): say why, then go back.
            val dialog = MaterialDialog(this)
            dialog.show {
                message(text = message)
                positiveButton(text = "确定", click = DismissAndFinishListener(dialog, this@CreateHotelOrderActivity))
            }
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(guaranteeReceiver)
        super.onDestroy()
    }

    companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
        /**
         * Matched in onActivityResult to recognise the special-request screen's answer.
         */
        private const val REQUEST_CODE_SPECIAL_REQUIRE = 1001
    }
}
