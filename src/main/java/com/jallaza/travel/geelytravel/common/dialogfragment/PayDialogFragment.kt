/*
 * Shows a bottom payment dialog for one order and starts an Alipay or WeChat payment for it. The
 * factory packs the order data into arguments, initBundle reads them back, and initView fills the
 * layout from them and starts a countdown in seconds. initListener then wires the method rows, the
 * pay button, the close icon and the back key. A pay tap asks the pay service for signed payment
 * data and hands it to PayManager; on failure the dialog may refresh or reopen order screens
 * before it closes. dismiss() and onDestroy() cancel both the countdown and the pay request, and
 * the close and timeout listeners must be set before the user closes the dialog or the countdown
 * ends.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.AlipayInfoResult
import com.jallaza.travel.geelytravel.bean.WeChatPayInfoResult
import com.jallaza.travel.geelytravel.bean.params.AlipayParam
import com.jallaza.travel.geelytravel.bean.params.WeChatPayParam
import com.jallaza.travel.geelytravel.databinding.OrderAlipayBinding
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.pay.AlipayData
import com.jallaza.travel.geelytravel.pay.PayManager
import com.jallaza.travel.geelytravel.pay.WechatData
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.jallaza.travel.geelytravel.ui.order.detail.HistoryOrderDetailActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyFormatter
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.internals.AnkoInternals
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class PayDialogFragment : BaseDialogFragment(){
    private lateinit var orderNo: String
    /**
     * Amount actually charged: it is sent as totalPrice in both pay requests and shown in
     * fifthText.
     */
    private var totalAllowPrice: Double = 0.toDouble()
    private var totalPrice: Double = 0.toDouble()
    /**
     * Picks the body text and header in initView and the screen handling after an L0012 failure.
     * Any value other than hotel, hotelDetail or carOrderDetail gets the flight wording in
     * initView.
     */
    private lateinit var resource: String
    /**
     * Handed to PayManager as companyPrice in both payment flows.
     */
    private var overPrice: Double = 0.toDouble()
    /**
     * Remaining countdown seconds. A caller may preset it through setCountDownTime, and zero
     * selects defaultCountDown. Each tick overwrites it, so the close listener always gets the
     * latest value.
     */
    private var countDownTime: Long = 0L
    /**
     * Fallback countdown of 60 * 5 = 300 seconds.
     */
    private val defaultCountDown: Long = 60 * 5
    private var approve: Boolean = false
    /**
     * Stays null when the argument is missing and is passed unchanged into both requests.
     */
    private var payRecordId: String? = null
    private var showCountDown: Boolean = true
    private lateinit var subject: String
    private lateinit var bodyDes: String
    /**
     * Overwritten by initBundle, which yields 0 when the argument is missing; only the Alipay
     * request sends it.
     */
    private var timeoutExpress: Int = 5
    /**
     * Empty means no absolute expiry is sent. newInstance always stores an empty value, and
     * newInstanceWithExpire stores a formatted date time.
     */
    private var absoluteTimeExpire: String = ""
    /**
     * Countdown subscription, captured in onSubscribe so dismiss() and onDestroy() can stop the
     * timer.
     */
    private var disposable: Disposable? = null
    /**
     * Pending pay request, captured in doOnSubscribe so dismiss() and onDestroy() can cancel it.
     */
    private var payDisposable: Disposable? = null
    private lateinit var viewBinding: OrderAlipayBinding

    /**
     * Builds the WeChat request from the argument fields plus bodyDes. initView sets bodyDes, so
     * this must only run after initView.
     */
    private fun payByWeChat() {
        val weChatPayParam = WeChatPayParam()
        weChatPayParam.payRecordId = payRecordId
        weChatPayParam.orderNo = orderNo
        weChatPayParam.totalPrice = totalAllowPrice
        weChatPayParam.body = bodyDes
        //传入绝对过期时间，明确的失效时间点
        if (absoluteTimeExpire != "") {
            weChatPayParam.absoluteTimeExpire = absoluteTimeExpire
        }
        // The loading dialog shown here is dismissed at the start of both onSuccess and onFailure.
        RequestUtils.showDialog(requireContext(), "请求中，请稍后...")
        RetrofitManager.getPayService().getWechatPayInfo(weChatPayParam).compose(RxSchedulers.ioToMain())
            .doOnSubscribe { payDisposable = it }
            .subscribe(object : BaseObserver<WeChatPayInfoResult>() {
                // The server-signed fields are copied unchanged into WechatData, together with the
                // order number, approval flag, prices and resource, before PayManager starts the
                // payment.
                override fun onSuccess(t: WeChatPayInfoResult) {
                    RequestUtils.dismissDialog(requireContext())
                    val pm = PayManager(requireActivity())
                    val wechatData = WechatData()
                    wechatData.sign = t.sign
                    wechatData.timesTamp = t.timesTamp
                    wechatData.nonceStr = t.nonceStr
                    wechatData.partnerId = t.partnerId
                    wechatData.prepayId = t.prepayId
                    wechatData.packAge = t.packAge
                    wechatData.appId = t.appId
                    wechatData.orderNo = orderNo
                    wechatData.approve = approve
                    wechatData.totalAllowPrice = totalAllowPrice
                    wechatData.companyPrice = overPrice
                    wechatData.resource = resource
                    pm.doWeChatPay(wechatData)
                }

                // Failure handling runs in a fixed order: hide loading, let BaseObserver and
                // disposeErrorCode react, then act on resource only if the message contains L0012.
                // Any resource not listed here, such as carOrderDetail, only gets the final
                // dismiss.
                override fun onFailure(msg: String?, errorCode: String?) {
                    val code = errorCode.orEmpty()
                    val message = msg.orEmpty()
                    RequestUtils.dismissDialog(requireContext())
                    super.onFailure(msg, errorCode)
                    disposeErrorCode(code, message)
                    if (message.contains("L0012")) {
                        when (resource) {
                            "InternationalAirTicketDetail" -> {
                                // For detail screens, the hosting activity reloads the matching
                                // fragment if it is one of the two detail activities. Otherwise a
                                // centred toast asks the user to refresh by hand.
                                val activity = activity
                                if (activity is HistoryOrderDetailActivity) {
                                    activity.refreshFragmentByType("InternationalAirTicketDetail")
                                }else if (activity is OrderDetailActivity) {
                                    activity.refreshFragment("InternationalAirTicketDetail")
                                } else {
                                    val toast = Toast.makeText(activity!!, "请手动刷新国际机票订单详情", Toast.LENGTH_SHORT)
                                    toast.setGravity(Gravity.CENTER, 0, 0)
                                    toast.show()
                                }
                            }
                            "airTicket" -> {
                                // 跳转参数先经 Gson 序列化，结果未使用
                                val mainParams = arrayOf<Pair<String, Any?>>()
                                Gson().toJson(mainParams)
                                // Three activities are started one after another: the main screen,
                                // the order list, and last the order's detail with detail type 0,
                                // keyed by key_order_seq.
                                AnkoInternals.internalStartActivity(requireActivity(), MainActivity::class.java, mainParams)
                                val orderListParams = arrayOf<Pair<String, Any?>>()
                                Gson().toJson(orderListParams)
                                AnkoInternals.internalStartActivity(
                                    requireActivity(), MyOrderActivity::class.java, orderListParams
                                )
                                val detailParams = arrayOf<Pair<String, Any?>>(
                                    "key_order_seq" to orderNo,
                                    "key_order_detail_type" to 0
                                )
                                Gson().toJson(detailParams)
                                AnkoInternals.internalStartActivity(
                                    requireActivity(), OrderDetailActivity::class.java, detailParams
                                )
                            }
                            "hotel" -> {
                                // 跳转参数先经 Gson 序列化，结果未使用
                                val mainParams = arrayOf<Pair<String, Any?>>()
                                Gson().toJson(mainParams)
                                AnkoInternals.internalStartActivity(requireActivity(), MainActivity::class.java, mainParams)
                                val orderListParams = arrayOf<Pair<String, Any?>>()
                                Gson().toJson(orderListParams)
                                AnkoInternals.internalStartActivity(
                                    requireActivity(), MyOrderActivity::class.java, orderListParams
                                )
                                // Same chain as airTicket, but the detail type is 1.
                                val detailParams = arrayOf<Pair<String, Any?>>(
                                    "key_order_seq" to orderNo,
                                    "key_order_detail_type" to 1
                                )
                                Gson().toJson(detailParams)
                                AnkoInternals.internalStartActivity(
                                    requireActivity(), OrderDetailActivity::class.java, detailParams
                                )
                            }
                            "airTicketDetail" ->{
                                val activity = activity
                                if (activity is HistoryOrderDetailActivity) {
                                    activity.refreshFragmentByType("airTicketDetail")
                                }else if (activity is OrderDetailActivity) {
                                    activity.refreshFragment("airTicketDetail")
                                } else {
                                    val toast = Toast.makeText(activity!!, "请手动刷新机票订单详情", Toast.LENGTH_SHORT)
                                    toast.setGravity(Gravity.CENTER, 0, 0)
                                    toast.show()
                                }
                            }
                            "hotelDetail" ->{
                                // Unlike the flight cases, HistoryOrderDetailActivity is not
                                // checked here, so a hotel detail hosted there falls through to
                                // the toast.
                                val activity = activity
                                if (activity is OrderDetailActivity) {
                                    activity.refreshFragment("hotelDetail")
                                } else {
                                    val toast = Toast.makeText(activity!!, "请手动刷新酒店订单详情", Toast.LENGTH_SHORT)
                                    toast.setGravity(Gravity.CENTER, 0, 0)
                                    toast.show()
                                }
                            }
                        }
                    }
                    // Runs after the routing on every failure path, so the screens above are
                    // started or refreshed before the dialog closes.
                    dismiss()
                }
            })
    }

    /**
     * Same flow as payByWeChat, but the request also carries subject and timeoutExpress. The
     * result is a single order string, which goes to PayManager.doAliPay.
     */
    private fun payByAlipay() {
        val aliParam = AlipayParam()
        aliParam.payRecordId = payRecordId
        aliParam.orderNo = orderNo
        aliParam.totalPrice = totalAllowPrice
        aliParam.subject = subject
        aliParam.body = bodyDes
        // Sent as text, for example 5 becomes "5".
        aliParam.timeoutExpress = timeoutExpress.toString()
        //传入绝对过期时间，明确的失效时间点
        if (absoluteTimeExpire != "") {
            aliParam.absoluteTimeExpire = absoluteTimeExpire
        }
        RequestUtils.showDialog(requireContext(), "请求中，请稍后...")
        RetrofitManager.getPayService().getAlipayInfo(aliParam).compose(RxSchedulers.ioToMain())
            .doOnSubscribe { payDisposable = it }
            .subscribe(object : BaseObserver<AlipayInfoResult>() {
                override fun onSuccess(alipayInfoResult: AlipayInfoResult) {
                    RequestUtils.dismissDialog(requireContext())
                    val orderStr = alipayInfoResult.orderStr
                    val alipayData = AlipayData()
                    alipayData.orderNo = orderNo
                    alipayData.orderInfo = orderStr
                    alipayData.approve = approve
                    alipayData.resource = resource
                    alipayData.companyPrice = overPrice
                    alipayData.totalAllowPrice = totalAllowPrice
                    PayManager(activity!!).doAliPay(alipayData)
                }

                // Mirrors the WeChat failure path, except that the order screens are started from
                // requireContext() rather than requireActivity().
                override fun onFailure(msg: String?, errorCode: String?) {
                    val code = errorCode.orEmpty()
                    val message = msg.orEmpty()
                    RequestUtils.dismissDialog(requireContext())
                    super.onFailure(msg, errorCode)
                    disposeErrorCode(code, message)
                    if (message.contains("L0012")) {
                        when (resource) {
                            "InternationalAirTicketDetail" -> {
                                val activity = activity
                                if (activity is HistoryOrderDetailActivity) {
                                    activity.refreshFragmentByType("InternationalAirTicketDetail")
                                }else if (activity is OrderDetailActivity) {
                                    activity.refreshFragment("InternationalAirTicketDetail")
                                } else {
                                    val toast = Toast.makeText(activity!!, "请手动刷新国际机票订单详情", Toast.LENGTH_SHORT)
                                    toast.setGravity(Gravity.CENTER, 0, 0)
                                    toast.show()
                                }
                            }
                            "airTicket" -> {
                                // 跳转参数先经 Gson 序列化，结果未使用
                                val mainParams = arrayOf<Pair<String, Any?>>()
                                Gson().toJson(mainParams)
                                AnkoInternals.internalStartActivity(requireContext(), MainActivity::class.java, mainParams)
                                val orderListParams = arrayOf<Pair<String, Any?>>()
                                Gson().toJson(orderListParams)
                                AnkoInternals.internalStartActivity(
                                    requireContext(), MyOrderActivity::class.java, orderListParams
                                )
                                val detailParams = arrayOf<Pair<String, Any?>>(
                                    "key_order_seq" to orderNo,
                                    "key_order_detail_type" to 0
                                )
                                Gson().toJson(detailParams)
                                AnkoInternals.internalStartActivity(
                                    requireContext(), OrderDetailActivity::class.java, detailParams
                                )
                            }
                            "hotel" -> {
                                // 跳转参数先经 Gson 序列化，结果未使用
                                val mainParams = arrayOf<Pair<String, Any?>>()
                                Gson().toJson(mainParams)
                                AnkoInternals.internalStartActivity(requireContext(), MainActivity::class.java, mainParams)
                                val orderListParams = arrayOf<Pair<String, Any?>>()
                                Gson().toJson(orderListParams)
                                AnkoInternals.internalStartActivity(
                                    requireContext(), MyOrderActivity::class.java, orderListParams
                                )
                                val detailParams = arrayOf<Pair<String, Any?>>(
                                    "key_order_seq" to orderNo,
                                    "key_order_detail_type" to 1
                                )
                                Gson().toJson(detailParams)
                                AnkoInternals.internalStartActivity(
                                    requireContext(), OrderDetailActivity::class.java, detailParams
                                )
                            }
                            "airTicketDetail" -> {
                                val activity = activity
                                if (activity is HistoryOrderDetailActivity) {
                                    activity.refreshFragmentByType("airTicketDetail")
                                }else if (activity is OrderDetailActivity) {
                                    activity.refreshFragment("airTicketDetail")
                                } else {
                                    val toast = Toast.makeText(activity!!, "请手动刷新机票订单详情", Toast.LENGTH_SHORT)
                                    toast.setGravity(Gravity.CENTER, 0, 0)
                                    toast.show()
                                }
                            }
                            "hotelDetail" ->{
                                val activity = activity
                                if (activity is OrderDetailActivity) {
                                    activity.refreshFragment("hotelDetail")
                                } else {
                                    val toast = Toast.makeText(activity!!, "请手动刷新酒店订单详情", Toast.LENGTH_SHORT)
                                    toast.setGravity(Gravity.CENTER, 0, 0)
                                    toast.show()
                                }
                            }
                        }
                    }
                    dismiss()
                }
            })
    }


    /**
     * firstLayout stands for Alipay and thirdLayout for WeChat. Selecting one clears the other,
     * and the pay button reads these two flags.
     */
    private fun onAliPaySelected(view: View) {
        viewBinding.firstLayout.isSelected = true
        viewBinding.thirdLayout.isSelected = false
    }

    private fun onWeChatSelected(view: View) {
        viewBinding.thirdLayout.isSelected = true
        viewBinding.firstLayout.isSelected = false
    }

    /**
     * Passes the remaining seconds to the close listener and does not dismiss by itself.
     * closeDialogListener must have been set, or the lateinit access throws.
     */
    private fun onCloseClicked(view: View) {
        closeDialogListener.onCloseDialogClick(countDownTime)
    }

    private fun startCountDown() {
        // When the countdown is disabled, its views are hidden and no timer starts, so onOverTime
        // never fires.
        if (!showCountDown) {
            viewBinding.sixthText.visibility = View.GONE
            viewBinding.secondLayout.visibility = View.GONE

            return
        } else {
            viewBinding.sixthText.visibility = View.VISIBLE
            viewBinding.secondLayout.visibility = View.VISIBLE
        }
        //没有传倒计时时间时，使用默认的倒计时兜底
        val countDownValue = if (countDownTime == 0L) this@PayDialogFragment.defaultCountDown else countDownTime
        // interval emits 0, 1, 2, … once a second. take(n + 1) and n - i turn this into n, n-1, …,
        // 0 and then complete. With the default of 300, the values run from 300 down to 0: 301
        // emissions over about 300 seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countDownValue + 1)
            .map { aLong -> countDownValue - aLong }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(aLong: Long) {
                    // The first four entries of splitCountDown's result go to secondText,
                    // fourthText, thirdText and firstText, in that order.
                    val dateTimeList = DateUtils.splitCountDown(aLong)
                    viewBinding.secondText.text = "${dateTimeList[0]}"
                    viewBinding.fourthText.text = "${dateTimeList[1]}"
                    viewBinding.thirdText.text = "${dateTimeList[2]}"
                    viewBinding.firstText.text = "${dateTimeList[3]}"
                    countDownTime = aLong
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                // Runs after 0 has been shown. It notifies the timeout listener, which must be
                // set, and then closes the dialog.
                override fun onComplete() {
                    overTimeListener.onOverTime()
                    dismiss()
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.order_alipay
    }

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        viewBinding = OrderAlipayBinding.bind(mRootView)
        // Relies on resource having been read by initBundle. Each branch also sets bodyDes, which
        // both pay methods read.
        when(resource){
            "hotel","hotelDetail" -> {
                bodyDes = "酒店订单"
                viewBinding.eighthText.text = "请支付"
                viewBinding.seventhText.visibility = View.GONE
            }
            "carOrderDetail" -> {
                bodyDes = "用车订单"
                viewBinding.eighthText.text = "请支付"
                viewBinding.seventhText.visibility = View.VISIBLE
                // This text embeds totalAllowPrice with Kotlin's default Double formatting, for
                // example 12.5, while fifthText goes through MoneyFormatter.
                viewBinding.seventhText.text = "当前行程已结束，实际金额超出差标，超出金额为¥$totalAllowPrice，根据差旅规定超出部分将由个人补差"
            }
            else -> {
                bodyDes = "机票订单"
                viewBinding.eighthText.text = "选择支付方式"
                viewBinding.seventhText.visibility = View.GONE
            }
        }

        // Alipay is preselected.
        viewBinding.firstLayout.isSelected = true
        viewBinding.thirdLayout.isSelected = false
        viewBinding.fifthText.text = "¥" + MoneyFormatter.format(totalAllowPrice)

        // Started after binding because every tick writes to the bound views.
        startCountDown()
    }

    /**
     * dismissAllowingStateLoss lets the dialog close even after the activity has saved its state.
     * Disposing the countdown stops any later onComplete from calling onOverTime, and disposing
     * payDisposable drops a pending pay response.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
        disposable?.dispose()
        payDisposable?.dispose()
    }

    /**
     * Full width, height wrapped to content, aligned to the bottom of the screen.
     */
    override fun getWindowBuild(): WindowConfig {
        return WindowConfig().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isCancelable = false
            gravity = Gravity.BOTTOM
            isCanceledOnTouchOutside = true
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Missing strings fall back to empty, except payRecordId, which stays null. Missing
        // numbers and flags read as 0 or false, so a missing isShowCountDown hides the countdown.
        subject = bundle.getString("subject") ?: ""
        orderNo = bundle.getString("orderNo", "")
        payRecordId = bundle.getString("payRecordId")
        totalPrice = bundle.getDouble("totalPrice")
        totalAllowPrice = bundle.getDouble("totalAllowPrice")
        // Example: totalPrice 500.0 and totalAllowPrice 420.0 give overPrice 80.0.
        overPrice = totalPrice - totalAllowPrice
        approve = bundle.getBoolean("isApprove")
        resource = bundle.getString("resource", "")
        showCountDown = bundle.getBoolean("isShowCountDown")
        timeoutExpress = bundle.getInt("timeoutExpress")
        absoluteTimeExpire = bundle.getString("absoluteTimeExpire", "")
    }

    override fun initListener() {
        super.initListener()
        viewBinding.firstLayout.setOnClickListener {
            onAliPaySelected(it)
        }

        viewBinding.thirdLayout.setOnClickListener {
            onWeChatSelected(it)
        }

        // The pay button dispatches on whichever row is selected, and the toast covers the case
        // where neither is.
        viewBinding.payButton.throttleClick(singleCallback = {
            if (viewBinding.firstLayout.isSelected) {
                payByAlipay()
            } else if (viewBinding.thirdLayout.isSelected) {
                payByWeChat()
            } else {
                val toast = Toast.makeText(activity!!, "请选择支付方式", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        })

        viewBinding.icon.setOnClickListener {
            onCloseClicked(it)
        }

        // BackKeyListener reports the back key's down event as handled, so that press is not
        // passed on to the dialog.
        dialog?.setOnKeyListener(BackKeyListener())
    }

    /**
     * Disposes again in case the fragment is destroyed without going through dismiss().
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        payDisposable?.dispose()
    }

    /**
     * Sets DialogFragment's private flags mDismissed and mShownByMe by reflection, as the
     * library's own show() would, then adds the fragment with commitAllowingStateLoss so showing
     * after state save does not throw. getDeclaredField throws NoSuchFieldException if the
     * androidx version in use lacks either field name.
     */
    override fun show(
        manager: FragmentManager,
        tag: String?
    ) {
        val mDismissed =
            DialogFragment::class.java.getDeclaredField("mDismissed")
        mDismissed.isAccessible = true
        mDismissed[this] = false
        val mShownByMe =
            DialogFragment::class.java.getDeclaredField("mShownByMe")
        mShownByMe.isAccessible = true
        mShownByMe[this] = true
        val ft: FragmentTransaction? = manager.beginTransaction()
        ft?.add(this, tag)
        ft?.commitAllowingStateLoss()
    }

    /**
     * Takes effect only if called before initView, because startCountDown reads the value once.
     * Zero keeps the 300-second default.
     */
    fun setCountDownTime(countDownTime: Long) {
        this.countDownTime = countDownTime
    }

    /**
     * Receives the remaining countdown seconds when the close icon is tapped; the dialog stays
     * open until the listener acts.
     */
    interface OnCloseDialogClickListener {
        fun onCloseDialogClick(countDown: Long)
    }

    private lateinit var closeDialogListener: OnCloseDialogClickListener

    fun setOnCloseDialogClickListener(iOnCloseDialogClickListener: OnCloseDialogClickListener) {
        closeDialogListener = iOnCloseDialogClickListener
    }

    /**
     * Called once when the countdown reaches 0, just before the dialog dismisses itself.
     */
    interface OnOverTimeListener {
        fun onOverTime()
    }

    private lateinit var overTimeListener: OnOverTimeListener

    fun setOnOverTimeListener(iOnOverTimeListener: OnOverTimeListener) {
        overTimeListener = iOnOverTimeListener
    }

    companion object Factory {

        /**
         * 实例化的Fragment
         *
         * @param orderNo         订单编号
         * @param totalAllowPrice 总差标
         * @param totalPrice      总价格
         * @param isApprove       是否是未审批预订
         * @param resource        去向
         */
        fun newInstance(
            payRecordId: String?,
            orderNo: String,
            totalAllowPrice: Double,
            totalPrice: Double,
            isApprove: Boolean,
            resource: String,
            isShowCountDown: Boolean,
            subject: String,
            timeoutExpress: Int): PayDialogFragment {
            // initBundle reads these arguments back under the same keys. absoluteTimeExpire is
            // stored empty, so neither pay request sends an absolute expiry.
            val fragment = PayDialogFragment()
            val bundle = Bundle()
            bundle.putString("subject", subject)
            bundle.putString("orderNo", orderNo)
            bundle.putBoolean("isApprove", isApprove)
            bundle.putString("resource", resource)
            bundle.putString("payRecordId", payRecordId)
            bundle.putDouble("totalPrice", totalPrice)
            bundle.putBoolean("isShowCountDown", isShowCountDown)
            bundle.putDouble("totalAllowPrice", totalAllowPrice)
            bundle.putInt("timeoutExpress",timeoutExpress)
            bundle.putString("absoluteTimeExpire", "")
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 根据绝对过期时间设置付款有效时间
         * @param absoluteTimeExpire  绝对过期时间的时间戳
         */
        fun newInstanceWithExpire(
            payRecordId: String?,
            orderNo: String,
            totalAllowPrice: Double,
            totalPrice: Double,
            isApprove: Boolean,
            resource: String,
            isShowCountDown: Boolean,
            subject: String,
            timeoutExpress: Int, absoluteTimeExpire: Long): PayDialogFragment {
            val fragment = PayDialogFragment()
            val bundle = Bundle()
            bundle.putString("subject", subject)
            bundle.putString("orderNo", orderNo)
            bundle.putBoolean("isApprove", isApprove)
            bundle.putString("resource", resource)
            bundle.putString("payRecordId", payRecordId)
            bundle.putDouble("totalPrice", totalPrice)
            bundle.putBoolean("isShowCountDown", isShowCountDown)
            bundle.putDouble("totalAllowPrice", totalAllowPrice)
            bundle.putInt("timeoutExpress",timeoutExpress)
            // The timestamp is formatted as yyyy-MM-dd HH:mm:ss text, which both pay requests then
            // send as absoluteTimeExpire.
            bundle.putString("absoluteTimeExpire", DateUtils.formatDateTime(absoluteTimeExpire, "yyyy-MM-dd HH:mm:ss"))
            fragment.arguments = bundle
            return fragment
        }
    }
}
