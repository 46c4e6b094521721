/*
 * Shows a hotel order's cancellation details in a dialog and hands the user's confirmed choice to
 * a listener. newInstance packs the bean and payType into arguments, and onViewCreated reads them,
 * wires the two buttons and fills the views. When the fee is chargeable and payType is not "4",
 * reason rows and pay-method rows are built, keyed by their index tag in reasonMap and
 * payMethodMap, and wrapped in MutexContainerManagers so one row of each is selected at a time.
 * Row clicks record selectReason and selectPayMethod, and the confirm button checks them before
 * calling iConfirmListener.
 */
package com.jallaza.travel.geelytravel.ui.hotel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.HotelCancelApplyBean
import com.jallaza.travel.geelytravel.common.manager.BaseContainerManager
import com.jallaza.travel.geelytravel.common.manager.MutexContainerManager
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.widget.ActionCallback
import com.jallaza.travel.geelytravel.widget.CancelReasonView
import com.jallaza.travel.geelytravel.widget.PayMethodView

import kotlinx.android.synthetic.main.hotel_cancel_dialog_layout.*

class HotelCancelOrderDialogFragment : DialogFragment() {

    // Read from arguments in onViewCreated and the source of every value the dialog shows.
    private lateinit var mCancelApplyBean: HotelCancelApplyBean
    // Created in initMutexContainer over reasonMap, so it shares that map's index-string keys.
    private lateinit var mReasonMutexContainer: MutexContainerManager<String, View>
    private lateinit var mPayMutexContainer: MutexContainerManager<String, View>
    // Maps each row's index tag ("0", "1", ...) to its view and is filled before the containers
    // are built.
    private val reasonMap: HashMap<String, View> = HashMap()
    private val payMethodMap: HashMap<String, View> = HashMap()
    // Because this is lateinit, a confirm tap throws UninitializedPropertyAccessException unless
    // setOnConfirmListener was called first.
    lateinit var iConfirmListener: IConfirmListener
    private var reasonList: List<String>? = null

    // True while the selected reason row's text equals the "其他原因" literal, in which case
    // getSelectReason reads the edit text instead.
    private var isOther: Boolean = false
    private var selectReason: String? = null
    private var selectPayMethod: String? = null
    private var payType: String? = null
    // The code passed to the listener: "3" for a zero fee or payType "4", otherwise "1". Only
    // initApplyCancelInfo assigns it.
    private lateinit var mPayMethood: String
    // Holds a single entry, so "0" is the only pay row tag.
    private val payMethodList: MutableList<String> = arrayListOf("公司支付")

    private var mCancelDisplayFee: String = ""

    private fun initCancelReasonList() {
        // Null reasons map to "" so the list indices stay aligned with the bean's list and with
        // the row tags.
        reasonList = mCancelApplyBean.cancelReasonList.map { it.cancelReason ?: "" }
        reasonList?.let {
            val reasonLastIndex = it.size - 1
            for (i in 0..reasonLastIndex) {
                val reasonView = createTripActionReasonView(activity!!, it[i])
                reasonView.tag = i.toString()
                reasonMap[i.toString()] = reasonView
                cancel_reason_layout.addView(reasonView)
            }
        }

        // Attaches listeners to every child of the layout. setReasonChildClick skips children
        // whose tag is not a String.
        val childCount = cancel_reason_layout.childCount - 1
        for (i in 0..childCount) {
            val child = cancel_reason_layout.getChildAt(i)
            setReasonChildClick(child)
        }
    }

    // The tag is an index into reasonList. For example, clicking tag "2" selects key "2"; if
    // reasonList[2] is the other-reason literal, selectReason is left unchanged and the edit text
    // supplies the reason at confirm.
    private fun setReasonChildClick(child: View) {
        val childTag: String? = child.tag as? String
        childTag?.let {
            child.setOnClickListener {
                mReasonMutexContainer.switchSelection(childTag)
                if (reasonList?.get(childTag.toInt()) == "其他原因") {
                    et_other_reason.isEnabled = true
                    et_other_reason.visibility = View.VISIBLE
                    isOther = true
                } else {
                    et_other_reason.isEnabled = false
                    // Clearing the text keeps a stale custom reason from being sent if the user
                    // later returns to the other row.
                    et_other_reason.setText("")
                    et_other_reason.visibility = View.GONE
                    setSelectReason(childTag)
                    isOther = false
                }
            }
        }
    }

    private fun initListener() {
        tv_cancel.setOnClickListener { this.dismiss() }
        tv_confirm.setOnClickListener {
            // Free cancellation or pay type "4" needs neither a pay method nor a reason
            if (mCancelDisplayFee.toDouble() == 0.0) {
                iConfirmListener.onConfirm(mCancelDisplayFee, "", mPayMethood)
            } else if (payType == "4") {
                iConfirmListener.onConfirm(mCancelDisplayFee, "", mPayMethood)
            } else {
                // The pay method is checked before the reason, and the other-reason case also
                // requires non-empty text.
                if (null == selectPayMethod) {
                    Toast.makeText(activity!!, "请选择支付方式", Toast.LENGTH_SHORT).show()
                } else {
                    if (null == selectReason) {
                        Toast.makeText(activity!!, "请选择取消原因", Toast.LENGTH_SHORT).show()
                    } else if (isOther) {
                        if (et_other_reason.text.toString().isEmpty()) {
                            Toast.makeText(activity!!, "请填写其他原因", Toast.LENGTH_SHORT).show()
                        } else {
                            iConfirmListener.onConfirm(mCancelDisplayFee, getSelectReason(), mPayMethood)
                        }
                    } else {
                        iConfirmListener.onConfirm(mCancelDisplayFee, getSelectReason(), mPayMethood)
                    }
                }
            }
        }
    }

    // Must run after both list builders because each container takes the filled map.
    private fun initMutexContainer() {
        mReasonMutexContainer = MutexContainerManager(reasonMap, ReasonMutexCallback())
        mPayMutexContainer = MutexContainerManager(payMethodMap, PayMutexCallback())
    }


    private fun initApplyCancelInfo() {
        mCancelApplyBean.resourceDetail?.let {
            dialog_hotel_name.text = it.hotelName
            dialog_hotel_bed_type.text = "${it.roomTypeName} ${it.resourceCount}间 "
            // Both dates use !!, so a null date throws here.
            val inMillis = it.checkInDate!!
            val checkInDate = DateUtils2.formatMillisWithPattern(inMillis, "MM月dd日")
            val outMillis = it.checkOutDate!!
            val checkOutDate = DateUtils2.formatMillisWithPattern(outMillis, "MM月dd日")
            // The night count comes from TimeUtils.elapsedDays over the two millisecond values.
            val dayDiff = TimeUtils.elapsedDays(inMillis, outMillis)
            dailog_hotel_time_info.text = "$checkInDate-$checkOutDate 共${dayDiff}晚 ${it.breakfast}"

            // The allowance panel appears only for a positive amount, so "0.00" leaves it hidden.
            if (StringUtils.isNotEmpty(it.personDisplayAmount) && it.personDisplayAmount?.toDouble()!! > 0) {
                allow_price_layout.visibility = View.VISIBLE
                cancel_allow_price.text = it.personDisplayAmount.toString()
            }
        }

        // This has three outcomes. Because let is inline, each return leaves initApplyCancelInfo
        // entirely, which skips the list building below. For example, a fee of "0.00" gives 0.0,
        // shows the free label, hides the pay section and sets code "3".
        mCancelApplyBean.cancelItem?.let {
            mCancelDisplayFee = it.cancelDisplayFee ?: "0.00"
            if (mCancelDisplayFee.toDouble() == 0.0) {
                dialog_hotel_cancel_money.text = "取消费用：免费"
                pay_method_layout.visibility = View.GONE
                layout_pay_method_title.visibility = View.GONE
                tv_confirm.text = getString(R.string.trans_confirm_cancel)
                mPayMethood = "3"
                return
            }
            if (payType == "4") {
                dialog_hotel_cancel_money.text = "取消费用：¥ $mCancelDisplayFee"
                dialog_last_effect_time.text = getString(R.string.cancel_fee_self_pay_tip)
                dialog_last_effect_time.visibility = View.VISIBLE
                tv_confirm.text = getString(R.string.trans_confirm_cancel)
                mPayMethood = "3"
                return
            }

            dialog_hotel_cancel_money.text = "取消费用：¥ $mCancelDisplayFee"

            // lastEffectTime must be non-null on the chargeable path.
            val lastCancelTime = it.lastEffectTime!!
            val lastDate = DateUtils2.formatMillisWithPattern(lastCancelTime, "yyyy-MM-dd  HH:mm")
            dialog_last_effect_time.text = "*该取消费用截止${lastDate}前有效"
            dialog_last_effect_time.visibility = View.VISIBLE
            layout_pay_method_title.visibility = View.VISIBLE
            pay_method_layout.visibility = View.VISIBLE
            tv_confirm.text = getString(R.string.trans_confirm_cancel)
            mPayMethood = "1"
            // The refill panel is shown only when an amount is present and backFillType is "0" or "1".
            if (StringUtils.isNotEmpty(it.backFillAmount) && (it.backFillType == "0" || it.backFillType == "1")) {
                pay_money_layout.visibility = View.VISIBLE
                // Only "1" picks the reimbursement label; "0" picks the other one.
                if (it.backFillType == "1") {
                    pay_money_type.text = getString(R.string.trans_cash_reimbursement)
                } else {
                    pay_money_type.text = getString(R.string.trans_for_free)
                }
                pay_money.text = "￥${it.backFillAmount}"
            }
        }
        // Reached only for a chargeable fee. Rows must exist before the containers, and the
        // containers before initSelectStatus, because the click handlers call switchSelection.
        initCancelReasonList()
        initPayMethodList()
        initMutexContainer()
        initSelectStatus()
    }

    private fun initPayMethodList() {
        // The pay layout is cleared before rows are added, but the reason layout is not.
        pay_method_layout.removeAllViews()
        val payMethodLastIndex = payMethodList.size - 1
        for (i in 0..payMethodLastIndex) {
            val payView = createPayMethodView(activity!!, payMethodList[i])
            payView.tag = i.toString()
            payMethodMap[i.toString()] = payView
            pay_method_layout.addView(payView)
        }
        val childCount: Int = pay_method_layout.childCount - 1
        for (i in 0..childCount) {
            val child: View = pay_method_layout.getChildAt(i)
            setPayChildClick(child)
        }
    }

    private fun initSelectStatus() {
        // performClick runs the real listeners, so the first pay row and the first reason row
        // become the defaults. The pay row goes first because its click reveals the reason
        // section.
        if (mCancelDisplayFee.toDouble() != 0.0) {
            pay_method_layout.getChildAt(0).performClick()
            cancel_reason_layout.getChildAt(0).performClick()
        }
    }

    fun setOnConfirmListener(iConfirmListener: IConfirmListener) {
        this.iConfirmListener = iConfirmListener
    }

    fun getSelectReason():String{
        // In the other case, selectReason is overwritten with the typed text. The final !! throws
        // on null, which confirm avoids by checking selectReason first.
        selectReason = when(isOther){
            true ->{
                et_other_reason.text.toString()
            }
            false ->{
                selectReason
            }
        }
        return selectReason!!
    }

    private fun setSelectReason(selectReason: String) {
        // Turns a row tag back into an index and stores that row's reason text.
        this.selectReason = reasonList!![selectReason.toInt()]
    }

    private fun setSelectPayMethod(selectPayMethod: String) {
        // Turns a row tag back into an index and stores that row's pay method text.
        this.selectPayMethod = payMethodList[selectPayMethod.toInt()]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.hotel_cancel_dialog_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            // Sizes the window to 90% of the display width. The transparent background lets the
            // layout's own background show.
            dialog?.window?.setLayout(
                (dm.widthPixels * 0.9).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        payType = arguments?.getString("payType")
        // The arguments must hold cancelApplyBean, otherwise !! throws. The listeners are wired
        // before the content is filled.
        mCancelApplyBean = arguments?.getSerializable("cancelApplyBean")!! as HotelCancelApplyBean
        initListener()
        initApplyCancelInfo()
    }


    fun createTripActionReasonView(context: Context, reason: String): CancelReasonView {
        val reasonView = CancelReasonView(context)
        // Reason rows span the full width and are centered vertically.
        reasonView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        reasonView.setGravity(Gravity.CENTER_VERTICAL)
        reasonView.setReason(reason)
        return reasonView
    }

    fun createPayMethodView(context: Context, method: String): PayMethodView {
        val payMethodView = PayMethodView(context)
        payMethodView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        payMethodView.setReason(method)
        return payMethodView
    }

    private fun setPayChildClick(child: View) {
        val childTag = child.tag as? String
        childTag?.let {
            child.setOnClickListener {
                // Only tag "0" reacts. It reveals the reason title and list, then selects the row
                // and records its method.
                if (childTag == "0") {
                    cancel_reason_title.visibility = View.VISIBLE
                    cancel_reason_layout.visibility = View.VISIBLE
                    mPayMutexContainer.switchSelection(childTag)
                    setSelectPayMethod(childTag)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Forwards selection changes to rows that implement ActionCallback, calling onConfirm when a
    // row is selected and onCancel when it is deselected. Other views are ignored.
    class PayMutexCallback : BaseContainerManager.OnChildChangeListener<View> {
        override fun onChildSelected(child: View) {
            if (child is ActionCallback) {
                child.onConfirm()
            }
        }

        override fun onChildDeselected(child: View) {
            if (child is ActionCallback) {
                child.onCancel()
            }
        }
    }

    // Same forwarding as PayMutexCallback, applied to the reason rows.
    class ReasonMutexCallback : BaseContainerManager.OnChildChangeListener<View> {
        override fun onChildSelected(child: View) {
            if (child is ActionCallback) {
                child.onConfirm()
            }
        }

        override fun onChildDeselected(child: View) {
            if (child is ActionCallback) {
                child.onCancel()
            }
        }
    }


    // applyAmount is the fee string, and reason is "" for a zero fee or payType "4".
    public interface IConfirmListener {
        fun onConfirm(applyAmount: String, reason: String, payMethod: String)
    }

    companion object {
        /**
         * The bean travels as a Serializable. A null payType takes the chargeable path unless the
         * fee is zero.
         */
        fun newInstance(cancelApplyBean: HotelCancelApplyBean, payType: String?): HotelCancelOrderDialogFragment {
            val args = Bundle()
            args.putSerializable("cancelApplyBean", cancelApplyBean)
            args.putString("payType", payType)
            val fragment = HotelCancelOrderDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
