/*
 * Shows a bottom payment dialog that runs a countdown, requests Alipay order data from the pay
 * service when the pay button is tapped, and passes the result to PayManager. The arguments are
 * read in initBundle, and initView then picks subject, body and texts from resource and starts the
 * countdown. The countdown writes the remaining seconds into currentTime, so the close listener
 * and setCurrentTime can carry it across dialog instances. A timeout calls the over-time listener
 * and dismisses the dialog; a pay failure dismisses it too.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.AlipayInfoResult
import com.jallaza.travel.geelytravel.bean.params.AlipayParam
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.pay.AlipayData
import com.jallaza.travel.geelytravel.pay.PayManager
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_order_pay.*
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit

class AlipayDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Note that allowPrice is stored under the key "totalAllowPrice", and initBundle reads it
         * back under that same key.
         */
        fun newInstance(payRecordId: String?, orderNo: String, allowPrice: Double, totalPrice: Double,
                        isApprove: Boolean, resource: String, isShowCountDown: Boolean): AlipayDialogFragment {
            val args = Bundle()
            val dialog = AlipayDialogFragment()
            args.putString("orderNo", orderNo)
            args.putBoolean("isApprove", isApprove)
            args.putString("resource", resource)
            args.putString("payRecordId", payRecordId)
            args.putDouble("totalPrice", totalPrice)
            args.putBoolean("isShowCountDown", isShowCountDown)
            args.putDouble("totalAllowPrice", allowPrice)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Holds the countdown subscription so that dismiss and onDestroy can stop the timer.
     */
    private var disposable: Disposable? = null

    /**
     * 订单号
     */
    private lateinit var orderNo: String

    /**
     * 允许额度
     */
    private var allowPrice: Double = 0.0

    /**
     * 订单总费用
     */
    private var totalPrice: Double = 0.0

    /**
     * 超标额度
     */
    private var excessPrice: Double = 0.0

    /**
     * 当前倒计时时间
     */
    private var currentTime: Long = 0

    /**
     * 是否审批通过
     */
    private var isApprove: Boolean = false

    /**
     * Source screen of the payment; it selects the texts in initView and the navigation taken on
     * an L0012 failure.
     */
    private lateinit var resource: String

    /**
     * 支付流水ID
     */
    private var payRecordId: String? = null


    /**
     * Must be set before the countdown completes, or the lateinit access throws.
     */
    private lateinit var overTimeListener: IOnOverTimeListener

    /**
     * Must be set before the close icon is tapped, or the lateinit access throws.
     */
    private lateinit var closeListener: IOnCloseDialogClickListener

    /**
     * Assigned in initView, so a pay request can only be made once the view has been built.
     */
    private lateinit var subject: String

    private lateinit var bodyDes: String

    /**
     * Countdown length in seconds, used when currentTime is still 0; 5 * 60 gives 300.
     */
    private val MAX_TIME = 5 * 60L // 默认时间5分钟

    /**
     * Set from the arguments; when false, startCountDown hides the timer views and no timeout ever
     * fires.
     */
    private var isShowCountDown = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_pay
    }

    /**
     * Asks for a full-width, content-height window anchored to the bottom, with isCancelable set
     * to false.
     */
    override fun getWindowBuild(): WindowBuilder {
        val builder = WindowBuilder()
        builder.width = WindowManager.LayoutParams.MATCH_PARENT
        builder.height = WindowManager.LayoutParams.WRAP_CONTENT
        builder.isCancelable = false
        builder.gravity = Gravity.BOTTOM
        builder.isOutsideTouchable = true
        return builder
    }

    /**
     * 显示支付宝支付
     */
    private fun requestPayInfo() {
        // The request sends allowPrice as totalPrice, and the payment screen also shows allowPrice
        // as the amount.
        val alipayParam = AlipayParam()
        alipayParam.payRecordId = payRecordId
        alipayParam.orderNo = orderNo
        alipayParam.totalPrice = allowPrice
        alipayParam.subject = subject
        alipayParam.body = bodyDes
        RetrofitManager.payService
                .getAlipayInfo(alipayParam)
                .compose(RxSchedulers.ComposeTransformers())
                .subscribe(object : BaseObserver<AlipayInfoResult>() {
                    override fun onSuccess(t: AlipayInfoResult) {
                        val orderStr = t.orderStr
                        val alipayData = AlipayData()
                        alipayData.orderNo = orderNo
                        alipayData.orderInfo = orderStr
                        alipayData.isApprove = isApprove
                        alipayData.resource = resource
                        alipayData.excessPrice = excessPrice
                        alipayData.totalAllowPrice = allowPrice
                        // The order info from the server and the local order fields travel
                        // together in AlipayData to PayManager; this requires a non-null activity.
                        PayManager(activity!!).doAliPay(alipayData)
                    }

                    /**
                     * 错误码 L0012 时按来源刷新或跳转到订单页面
                     */
                    override fun onFailure(errorMsg: String?, errorCode: String?) {
                        super.onFailure(errorMsg, errorCode)
                        disposeErrorCode(errorMsg, errorCode)
                        // The checks against resource cast the host activity, so these sources
                        // must only be used from an OrderDetailActivity or a CreateOrderActivity.
                        // Other sources, and other error codes, just fall through to dismiss.
                        if (errorCode?.contains("L0012") == true) {
                            when (resource) {
                                "InternationalAirTicketDetail" -> {
                                    (activity as OrderDetailActivity).refreshFragment("InternationalAirTicketDetail")
                                }
                                "airTicketDetail" -> {
                                    (activity as OrderDetailActivity).refreshFragment("airTicketDetail")
                                }
                                "airTicket" -> {
                                    (activity as CreateOrderActivity).startActivity<MainActivity>()
                                    (activity as CreateOrderActivity).startActivity<MyOrderActivity>()
                                    (activity as CreateOrderActivity).startActivity<OrderDetailActivity>("key_order_seq" to orderNo, "key_order_detail_type" to 0)
                                }
                            }
                        }
                        // Runs for every failure, so the dialog never stays open after a failed
                        // request.
                        dismiss()
                    }
                })
    }

    override fun initListener() {
        super.initListener()
        // throttleFirst ignores taps within two seconds of a handled tap, so a quick double tap
        // sends one request.
        RxView.clicks(alipay).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe { requestPayInfo() }

        iv_order_pay_close.setOnClickListener {
            // Passes the remaining seconds so the caller can resume the timer later through
            // setCurrentTime.
            closeListener.onCloseClick(currentTime)
        }

        // Returns true only for back-key down events, consuming them; all other keys pass on.
        dialog?.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            keyCode == KeyEvent.KEYCODE_BACK && keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN
        }

    }


    /**
     * 每秒更新一次倒计时
     */
    @SuppressLint("SetTextI18n")
    fun startCountDown() {
        if (!isShowCountDown) {
            tv_count_down.visibility = View.GONE
            ll_count_down.visibility = View.GONE
            return
        }
        tv_count_down.visibility = View.VISIBLE
        ll_count_down.visibility = View.VISIBLE
        // A currentTime of 0 counts as unset and gives the full 300 seconds; a resumed value such
        // as 120 starts from 120.
        var maxTime = if (currentTime == 0L) MAX_TIME else currentTime
        // take(maxTime + 1) with the map emits maxTime down to 0. For example, 300 gives 301
        // values (300, 299, ..., 0) over about 300 seconds, and then onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(maxTime + 1)
                .map {
                    maxTime - it//时间递减，每次减一秒
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Long> {

                    override fun onSubscribe(d: Disposable) {
                        /**
                         * 在dismiss中统一处理
                         */
                        disposable = d
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onNext(aLong: Long) {
                        //把秒数换成对应的计时文本
                        val strings = DateUtils2.toHourMinuteSecondDigits(aLong)
                        // Only entries 1 to 3 of the digit array are shown, one per view.
                        activity_time_one.text = strings[1].toString() + ""
                        activity_time_two.text = strings[2].toString() + ""
                        activity_time_tree.text = strings[3].toString() + ""
                        // Keeps the remaining seconds current for the close callback.
                        currentTime = aLong
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                        // Fires once the 0 tick has been shown; the dialog then closes and
                        // disposes the timer.
                        overTimeListener.onOverTime()
                        dismiss()
                    }
                })
    }

    /**
     * Uses the state-loss-tolerant dismiss, then disposes the countdown so onComplete cannot fire
     * again.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
        disposable?.dispose()
    }

    /**
     * Also disposes here, for the case where the fragment is destroyed without going through
     * dismiss.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * 通过反射设置 DialogFragment 的显示状态，并以 commitAllowingStateLoss 提交
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Sets DialogFragment's private mDismissed to false and mShownByMe to true by reflection.
        // getDeclaredField throws NoSuchFieldException if the fragment library lacks either field.
        val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
        mDismissed.isAccessible = true
        mDismissed.set(this, false)
        val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
        mShownByMe.isAccessible = true
        mShownByMe.set(this, true)
        val ft = manager.beginTransaction()
        ft?.add(this, tag)
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where a plain commit would throw.
        ft?.commitAllowingStateLoss()
    }


    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Missing strings become "" so the lateinit fields are always assigned; a missing double
        // reads as 0.0.
        orderNo = bundle.getString("orderNo") ?: ""
        payRecordId = bundle.getString("payRecordId")
        totalPrice = bundle.getDouble("totalPrice")
        allowPrice = bundle.getDouble("totalAllowPrice")
        // Derived amount; for example, a total of 1200.0 with 1000.0 allowed gives 200.0, which is
        // passed on in AlipayData.
        excessPrice = totalPrice - allowPrice
        isApprove = bundle.getBoolean("isApprove")
        resource = bundle.getString("resource") ?: ""
        isShowCountDown = bundle.getBoolean("isShowCountDown")
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        // resource must already be read, so initBundle has to run before this method.
        if (resource == "carOrderDetail") {
            subject = "用车订单支付"
            bodyDes = "用车订单"
            tv_pay_title.text = "请支付"
            tv_pay_hint.visibility = View.VISIBLE
            tv_pay_hint.text = "当前行程已结束，实际金额超出差标，超出金额为¥$allowPrice，根据差旅规定超出部分将由个人补差"
        } else {
            subject = "机票订单支付"
            bodyDes = "机票订单"
            tv_pay_title.text = "选择支付方式"
            tv_pay_hint.visibility = View.GONE
        }
        pay_money.text = "¥${TextFormatter.formatMoney(allowPrice)}"
        // Starts the timer as the view is built; pass the values to setCurrentTime before this
        // point for the timer to resume rather than restart.
        startCountDown()
    }

    interface IOnOverTimeListener {
        fun onOverTime()
    }

    fun setOnOverTimeListener(overTimeListener: IOnOverTimeListener) {
        this.overTimeListener = overTimeListener
    }

    interface IOnCloseDialogClickListener {
        fun onCloseClick(currentTime: Long)
    }

    fun setOnCloseDialogClickListener(closeListener: IOnCloseDialogClickListener) {
        this.closeListener = closeListener
    }

    fun setCurrentTime(currentTime: Long) {
        this.currentTime = currentTime
    }
}
