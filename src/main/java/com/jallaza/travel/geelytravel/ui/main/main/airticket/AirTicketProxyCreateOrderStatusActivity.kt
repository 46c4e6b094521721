/*
 * Shows the outcome of a proxy air-ticket booking and drives what the user can do next: wait, pay,
 * confirm, cancel or rebook. The first occupy-result request is sent from initViews, and every
 * result that reaches orderStatusLiveData refills the adapter and then goes to handleResultFlag,
 * which picks the buttons and timers for that result flag. Three Rx disposables hold the shared
 * timer state: a 5-second poll while seats are still being held, a per-second payment countdown,
 * and a long countdown that opens the order status screen automatically. Each path ends by
 * starting another activity and finishing this one, and onDestroy disposes all three timers.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.AirTicketProxyOrderStatusBean
import com.jallaza.travel.geelytravel.common.dialogfragment.OverTimeDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.PayDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.VerifyLossPayDialogFragment
import com.jallaza.travel.geelytravel.databinding.ActivityAirTicketProxyCreateOrderStatusBinding
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketProxyCreateOrderStatusAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.jallaza.travel.geelytravel.ui.order.create.viewmodel.AirTicketProxyCreateOrderStatusViewModel
import com.jallaza.travel.geelytravel.ui.order.detail.OrderStatusActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.TextHighlighter
import com.jallaza.travel.geelytravel.utils.TimerObserver
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 机票代订单下单结果
 */
class AirTicketProxyCreateOrderStatusActivity :
    BaseVBVMActivity<ActivityAirTicketProxyCreateOrderStatusBinding, AirTicketProxyCreateOrderStatusViewModel>() {

    companion object

    /**
     * Poll subscription used only while the result is DOING; handleResultFlag disposes it on every
     * new result, so each poll lasts until the next result arrives.
     */
    private var pollTimerDisposable: Disposable? = null
    /**
     * Assigned in the countdown observer's onSubscribe, so it holds whichever payment countdown
     * subscribed most recently.
     */
    private var payCountDownDisposable: Disposable? = null
    /**
     * Auto-navigation timer for the PART_SUCCESS case; startLongCountDown replaces it, so a
     * repeated PART_SUCCESS result restarts the full wait.
     */
    private var longCountDownDisposable: Disposable? = null
    /**
     * Becomes true once confirmReservationOrder's callback has run inside the countdown click
     * handler; after that, further taps go straight to orderPay and do not confirm again.
     */
    private var payInProgress = false

    private val orderStatusAdapter = AirTicketProxyCreateOrderStatusAdapter()
    private var lastResultFlag: String = ""

    /**
     * Read on first access from the intent extra; a missing or differently typed extra makes the
     * cast throw at that point. The same instance is changed and passed on to later screens.
     */
    private val userInfo: AirTicketUserInfoEntity
            by lazy { getSerializableExtra2("AirTicketUserInfoEntity") as AirTicketUserInfoEntity }

    /**
     * Used for the ALL_FALL result. It resets the search state on userInfo and starts MainActivity
     * before AirTicketCompleteItineraryActivity, so the itinerary screen opens on top of the main
     * screen and this screen is finished.
     */
    private fun showReissueButton() {
        viewBinding.secondButton.text = "重新预订"
        viewBinding.secondButton.setBackgroundResource(R.drawable.shape_gradient_29afd7_1e98ce_corner_999dp)
        viewBinding.secondButton.setOnClickListener {
            userInfo.pageIndex = 0
            userInfo.searchTripList.clear()
            userInfo.travelRangeList.clear()

            val mainParams = emptyArray<Pair<String, Any?>>()
            Gson().toJson(mainParams)
            AnkoInternals.internalStartActivity(this, MainActivity::class.java, mainParams)
            val params = arrayOf<Pair<String, Any?>>(
                "AirTicketUserInfoEntity"
                        to
                        userInfo
            )
            Gson().toJson(params)
            AnkoInternals.internalStartActivity(this, AirTicketCompleteItineraryActivity::class.java, params)
            finish()
        }
    }

    /**
     * The positive listener adds no action of its own here; any dismissal is left to the dialog
     * fragment.
     */
    private fun showOverTimeDialog() {
        val fragment = OverTimeDialogFragment.newInstance()
        fragment.show(supportFragmentManager, OverTimeDialogFragment::class.java.simpleName)
        fragment.setOnOverTimeListener(object : OverTimeDialogFragment.IOnPositiveListener {
            override fun onPositiveClick() {
            }
        })
    }

    /**
     * Handles each status result. It hides the status text (only handlePartSuccess shows it again)
     * and stops the poll before branching, so a DOING result restarts polling through
     * showRefreshSeatButton, while any other flag leaves polling stopped. A flag outside the four
     * handled values changes nothing beyond these two steps.
     */
    private fun handleResultFlag(data: AirTicketProxyOrderStatusBean) {
        viewBinding.statusText.visibility = View.GONE
        pollTimerDisposable?.dispose()

        lastResultFlag = data.resultFlag

        when (data.resultFlag) {
            "ALL_SUCCESS" -> handleAllSuccess(data)
            "PART_SUCCESS" -> handlePartSuccess(data)
            "ALL_FALL" -> {
                viewBinding.firstButton.visibility = View.GONE
                showReissueButton()
            }
            "DOING" -> {
                viewBinding.firstButton.visibility = View.GONE
                showRefreshSeatButton()
            }
        }
    }

    /**
     * Reads orderStatusAdapter.data, which afterCreate refreshes with setNewData before calling
     * handleResultFlag; calling this earlier would collect order numbers from the previous result.
     */
    private fun handleAllSuccess(data: AirTicketProxyOrderStatusBean) {
        if (data.payFlag) {
            viewBinding.secondButton.setBackgroundResource(R.drawable.shape_gradient_f6a446_e7621b_corner_999dp)
            // LinkedHashSet removes repeated numbers and keeps adapter order. For example, items
            // (payFlag=true, "S1"), (false, "S2") and (true, "S1") produce {"S1"}.
            val bizOrderNos = LinkedHashSet<String>()
            orderStatusAdapter.data
                .filter { it.payFlag }
                .map { it.orderSeq }
                .forEach { bizOrderNos.add(it) }
            val payMap = LinkedHashMap<String, Set<String>>()
            payMap["bizOrderNos"] = bizOrderNos
            startCountDown(
                data.resultFlag, data.payExpireTime,
                payMap
            )
        } else {
            viewBinding.secondButton.text = "确认预订"
            viewBinding.secondButton.setBackgroundResource(R.drawable.shape_gradient_29afd7_1e98ce_corner_999dp)
            // In the non-pay all-success case, confirmation is sent when the confirm button is
            // tapped. On success it moves to the order status screen.
            viewBinding.secondButton.setOnClickListener {
            // The callback passed to confirmReservationOrder opens the order status screen with
            // isSuccess=true and the approval flag taken from the latest result, with false when
            // there is none.
            viewModel
                .confirmReservationOrder(
                    getStringExtra("reservationSeq")
                ) {
                    val params = arrayOf<Pair<String, Any?>>(
                        "AirTicketUserInfoEntity"
                                to
                                userInfo,
                        "key_order_seq"
                                to
                                getStringExtra("reservationSeq"),
                        "isSuccess"
                                to
                                true,
                        "isApprove"
                                to
                                (viewModel.orderStatusLiveData.value?.approvalFlag
                                        ?: false)
                    )
                    Gson().toJson(params)
                    AnkoInternals.internalStartActivity(this, OrderStatusActivity::class.java, params)
                    finish()
                }
            }
        }
    }

    /**
     * Starts or restarts the long auto-navigation countdown first, then sets the pay or confirm
     * button the same way as handleAllSuccess. One difference: the payment set collects
     * payOrderSeq here instead of orderSeq.
     */
    private fun handlePartSuccess(data: AirTicketProxyOrderStatusBean) {
        startLongCountDown()
        if (data.payFlag) {
            viewBinding.secondButton.setBackgroundResource(R.drawable.shape_gradient_f6a446_e7621b_corner_999dp)
            val bizOrderNos = LinkedHashSet<String>()
            // As in handleAllSuccess, only items with payFlag add to the set, and repeated
            // payOrderSeq values are kept once.
            orderStatusAdapter.data
                .filter { it.payFlag }
                .map { it.payOrderSeq }
                .forEach { bizOrderNos.add(it) }
            val payMap = LinkedHashMap<String, Set<String>>()
            payMap["bizOrderNos"] = bizOrderNos
            startCountDown(
                data.resultFlag, data.payExpireTime,
                payMap
            )
        } else {
            viewBinding.secondButton.text = "确认预订"
            viewBinding.secondButton.setBackgroundResource(R.drawable.shape_gradient_29afd7_1e98ce_corner_999dp)
            viewBinding.secondButton.setOnClickListener {
                viewModel
                    .confirmReservationOrder(
                        getStringExtra("reservationSeq")
                    ) {
                        val params = arrayOf<Pair<String, Any?>>(
                            "AirTicketUserInfoEntity"
                                    to
                                    userInfo,
                            "key_order_seq"
                                    to
                                    getStringExtra("reservationSeq"),
                            "isSuccess"
                                    to
                                    true,
                            "isApprove"
                                    to
                                    (viewModel.orderStatusLiveData.value?.approvalFlag
                                            ?: false)
                        )
                        Gson().toJson(params)
                        AnkoInternals.internalStartActivity(this, OrderStatusActivity::class.java, params)
                        finish()
                    }
            }
        }

        // The cancel button is always shown in this state. When cancelAbleFlag is false it is
        // dimmed to 0.4 but stays clickable, so a tap shows the limit toast instead of the confirm
        // dialog.
        viewBinding.firstButton.visibility = View.VISIBLE
        viewBinding.firstButton.alpha = if (data.cancelAbleFlag) 1f else 0.4f
        viewBinding.firstButton.setOnClickListener {
            if (data.cancelAbleFlag) {
                showConfirmDialog(
                    message = "放弃预定将关闭所有订单并取消占座，同航司每日最多取消占座3次",
                    onConfirmClick = {
                        viewModel
                            .cancelReservationOrder(
                                getStringExtra("reservationSeq")
                            )
                    }
                )
            } else {
                val toast = Toast.makeText(this, "该航司今日已取消占座3次", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }

        viewBinding.statusText.visibility = View.VISIBLE
        // The whole sentence is shown, and only the "确认预订" part is coloured with colorText2.
        viewBinding.statusText.text = TextHighlighter.highlight(
            "当前航班票量紧张，建议优先确认预订占座成功订单。10分钟后将自动确认预订",
            "确认预订",
            ContextCompat.getColor(this, R.color.colorText2)
        )
    }

    /**
     * Used while the result is DOING. It starts automatic polling, and the button also lets the
     * user request the same occupy result right away; both requests end up in handleResultFlag.
     */
    private fun showRefreshSeatButton() {
        viewBinding.secondButton.text = "刷新占座结果"
        viewBinding.secondButton.setBackgroundResource(R.drawable.shape_gradient_29afd7_1e98ce_corner_999dp)
        startTimer()

        viewBinding.secondButton.setOnClickListener {
            viewModel
                .getOccupyResult(
                    getStringExtra("reservationSeq")
                )
        }
    }

    /**
     * The wait is 3 minutes when the isShowLogDetail extra is true and 10 minutes otherwise, which
     * matches the 10 minutes named in the status text. When it fires it opens the order status
     * screen as a success and finishes; it makes no confirm request itself.
     */
    private fun startLongCountDown() {
        val duration =
            if (getBooleanExtra("isShowLogDetail")) 3L else 10L
        longCountDownDisposable?.dispose()
        // timer().repeat() would fire again after each period, but finish() on the first emission
        // normally ends it, and onDestroy disposes it.
        longCountDownDisposable = Observable
            .timer(duration, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .repeat()
            .subscribe({
                val params = arrayOf<Pair<String, Any?>>(
                    "AirTicketUserInfoEntity"
                            to
                            userInfo,
                    "key_order_seq"
                            to
                            getStringExtra("reservationSeq"),
                    "isSuccess"
                            to
                            true,
                    "isApprove"
                            to
                            (viewModel.orderStatusLiveData.value?.approvalFlag
                                    ?: false)
                )
                Gson().toJson(params)
                AnkoInternals.internalStartActivity(this, OrderStatusActivity::class.java, params)
                finish()
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Emits every 5 seconds until disposed. Because each response passes through handleResultFlag,
     * which disposes this subscription and creates a new one only for DOING, each result allows at
     * most one more automatic request: result DOING at t=0, request at t=5 s, next DOING result,
     * request about 5 s after that.
     */
    private fun startTimer() {
        pollTimerDisposable?.dispose()
        pollTimerDisposable = Observable.timer(5L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .repeat()
            .subscribe({
                viewModel.getOccupyResult(
                    getStringExtra("reservationSeq")
                )
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Gets the current time from the view model in milliseconds, matching payExpireTime. If the
     * deadline has already passed, it reports timeout and opens the failed order screen. Otherwise
     * it runs a per-second countdown on the second button and sets that button's pay click
     * handler.
     */
    private fun startCountDown(
        resultFlag: String,
        payExpireTime: Long,
        payMap: Map<String, Set<String>>
    ) {
        viewModel.getCurrentData {
            val diffTime = payExpireTime - it
            // convert truncates: a difference of 125,400 ms gives 125 seconds. A negative
            // difference cannot reach the countdown, because the branch below handles it first.
            val expireTimeSeconds = TimeUnit.SECONDS.convert(diffTime, TimeUnit.MILLISECONDS)

            // Only a strictly later time counts as expired. When the time equals payExpireTime
            // exactly, the countdown runs with 0 seconds and emits a single 0.
            if (it > payExpireTime) {
                val toast = Toast.makeText(this, "订单已超时", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                val params = arrayOf<Pair<String, Any?>>(
                    "AirTicketUserInfoEntity" to userInfo,
                    "key_order_seq"
                            to
                            getStringExtra("reservationSeq"),
                    "isSuccess"
                            to
                            false,
                    "isApprove"
                            to
                            (viewModel.orderStatusLiveData.value?.approvalFlag
                                    ?: false),
                    "failReason" to "超时未支付，订单已关闭"
                )
                Gson().toJson(params)
                AnkoInternals.internalStartActivity(this, OrderStatusActivity::class.java, params)
                finish()
            } else {
                // With 125 seconds left, interval emits 0..125, take(126) stops after that, and
                // map turns the values into 125 down to 0, so the last emission shows zero.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(expireTimeSeconds + 1)
                    .map { aLong -> expireTimeSeconds - aLong }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .subscribe(object : TimerObserver() {
                        override fun onSubscribe(d: Disposable) {
                            payCountDownDisposable = d
                        }

                        override fun onNext(t: Long) {
                            val formatTime = DateUtils.formatTime(t, TimerObserver.PATTERN_TIMER_DEFAULT)
                            viewBinding.secondButton.text = "确认预订并支付 | $formatTime"
                            // Expiry is detected by comparing the formatted text to the zero
                            // reading, so this depends on the output of DateUtils.formatTime for
                            // PATTERN_TIMER_DEFAULT. When they match, the failed order screen
                            // opens with the timeout reason.
                            if (formatTime == "00分00秒") {
                                val params = arrayOf<Pair<String, Any?>>(
                                    "AirTicketUserInfoEntity" to userInfo,
                                    "key_order_seq"
                                            to
                                            getStringExtra("reservationSeq"),
                                    "isSuccess"
                                            to
                                            false,
                                    "isApprove"
                                            to
                                            (viewModel.orderStatusLiveData.value
                                                ?.approvalFlag ?: false),
                                    "failReason" to "超时未支付，订单已关闭"
                                )
                                Gson().toJson(params)
                                AnkoInternals.internalStartActivity(
                                    this@AirTicketProxyCreateOrderStatusActivity,
                                    OrderStatusActivity::class.java,
                                    params
                                )
                                finish()
                            }
                        }
                    })

                // Order of steps on the first tap: confirm the reservation, set payInProgress,
                // then pay. For PART_SUCCESS a confirm dialog comes first, and after a successful
                // confirm the cancel button is disabled so the booking can no longer be abandoned
                // while payment is in progress.
                viewBinding.secondButton.setOnClickListener {
                    if (payInProgress) {
                        orderPay(payExpireTime, payMap)
                    } else {
                        if (resultFlag == "PART_SUCCESS") {
                            showConfirmDialog(
                                message = "待支付订单支付完成后出票，无需支付订单将直接出票",
                                onConfirmClick = {
                                    viewModel
                                        .confirmReservationOrder(
                                            getStringExtra("reservationSeq")
                                        ) {
                                            viewBinding.firstButton.isClickable = false
                                            viewBinding.firstButton.isEnabled = false
                                            viewBinding.firstButton.alpha = 0.4f
                                            payInProgress = true
                                            orderPay(payExpireTime, payMap)
                                        }
                                }
                            )
                        } else {
                            viewModel
                                .confirmReservationOrder(
                                    getStringExtra("reservationSeq")
                                ) {
                                    payInProgress = true
                                    orderPay(payExpireTime, payMap)
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gets the current time again so the pay dialog starts from the remaining seconds at the
     * moment of payment, not when the countdown began. For example, expireTime 100,000 ms after
     * now gives a countdown of 100 seconds.
     */
    private fun orderPay(expireTime: Long, payMap: Map<String, Set<String>>) {
        viewModel.getCurrentData {
            val diffTime = expireTime - it
            val currentTimeSeconds = TimeUnit.SECONDS.convert(diffTime, TimeUnit.MILLISECONDS)
            // The payMap holds one key, bizOrderNos, mapped to the ordered set of order numbers;
            // the callback passes the returned payment record into the dialog, converting
            // totalAmount to Double.
            viewModel.confirmPay(
                RequestUtils.getRequestBody(payMap)
            ) { payResult ->
                showPayDialog(
                    payResult.payRecordId,
                    payResult.tradePayNo,
                    payResult.totalAmount.toDouble(),
                    currentTimeSeconds,
                    true,
                    expireTime
                )
            }
        }
    }

    /**
     * The countdown is set after show(), and the remaining seconds are passed on through
     * setCountDownTime. The expire time itself is also given to newInstanceWithExpire.
     */
    private fun showPayDialog(
        payRecordId: String,
        tradePayNo: String,
        totalPrice: Double,
        countDownTime: Long,
        isAirTicketOrder: Boolean,
        expireTime: Long
    ) {
        val fragment = PayDialogFragment.newInstanceWithExpire(
            payRecordId,
            tradePayNo,
            totalPrice,
            0.0,
            false,
            "airTicketProxy",
            isAirTicketOrder,
            "机票订单支付",
            5,
            expireTime
        )
        fragment.show(supportFragmentManager, PayDialogFragment::class.java.simpleName)
        fragment.setCountDownTime(countDownTime)

        // Closing the pay dialog does not dismiss it directly; it opens a confirmation dialog
        // first, with the countdown value reported by the pay dialog.
        fragment.setOnCloseDialogClickListener(object : PayDialogFragment.OnCloseDialogClickListener {
            override fun onCloseDialogClick(countDownTime: Long) {
                showVerifyLossDialog(fragment, countDownTime)
            }
        })
        fragment.setOnOverTimeListener(object : PayDialogFragment.OnOverTimeListener {
            override fun onOverTime() {
                showOverTimeDialog()
            }
        })
    }

    /**
     * The negative choice dismisses both the pay dialog and this dialog. The positive listener
     * adds no action here, so the pay dialog stays open behind it.
     */
    private fun showVerifyLossDialog(
        payDialogFragment: PayDialogFragment,
        countDownTime: Long
    ) {
        val lossPayDialogFragment = VerifyLossPayDialogFragment.newInstance(
            "超过支付时效后，订单将自动取消，请尽快支付"
        )
        lossPayDialogFragment.show(
            supportFragmentManager,
            VerifyLossPayDialogFragment::class.java.simpleName
        )
        lossPayDialogFragment.setOnPositiveClickListener(object :
            VerifyLossPayDialogFragment.IOnPositiveClickListener {
            override fun onPositiveClick() {
            }
        })
        lossPayDialogFragment.setOnNegativeClickListener(object :
            VerifyLossPayDialogFragment.IOnNegativeClickListener {
            override fun onNegativeClick() {
                payDialogFragment.dismiss()
                lossPayDialogFragment.dismiss()
            }
        })
    }

    override fun getViewModelClass(): Class<AirTicketProxyCreateOrderStatusViewModel> =
        AirTicketProxyCreateOrderStatusViewModel::class.java

    override fun initData() {
    }

    /**
     * Sends the first occupy-result request. Its response, and every later one, arrives through
     * the orderStatusLiveData observer registered in afterCreate.
     */
    override fun initViews() {
        viewModel
            .getOccupyResult(
                getStringExtra("reservationSeq")
            )
    }

    override fun initObservers() {
        viewBinding.recyclerView.adapter = orderStatusAdapter
    }

    /**
     * Three observers are registered here. Status results fill the list and then choose the next
     * state. A message emission means the booking was abandoned and opens the failed order screen
     * with isApprove=false. A passengers emission restarts booking the same way showReissueButton
     * does.
     */
    override fun afterCreate() {
        viewModel.run {
            orderStatusLiveData.observe(this@AirTicketProxyCreateOrderStatusActivity) {
                // The adapter is filled before handleResultFlag runs, because the success handlers
                // read orderStatusAdapter.data to build the payment set.
                orderStatusAdapter.setNewData(it.occupyList)
                handleResultFlag(it)
            }
            messageLiveData.observe(this@AirTicketProxyCreateOrderStatusActivity) {
                val params = arrayOf<Pair<String, Any?>>(
                    "AirTicketUserInfoEntity" to userInfo,
                    "key_order_seq"
                            to
                            getStringExtra("reservationSeq"),
                    "isSuccess"
                            to
                            false,
                    "isApprove"
                            to
                            false,
                    "failReason" to "您已放弃预定"
                )
                Gson().toJson(params)
                AnkoInternals.internalStartActivity(
                    this@AirTicketProxyCreateOrderStatusActivity,
                    OrderStatusActivity::class.java,
                    params
                )
                finish()
            }
            passengersLiveData.observe(this@AirTicketProxyCreateOrderStatusActivity) {
                val mainParams = emptyArray<Pair<String, Any?>>()
                Gson().toJson(mainParams)
                AnkoInternals.internalStartActivity(
                    this@AirTicketProxyCreateOrderStatusActivity,
                    MainActivity::class.java,
                    mainParams
                )
                val params = arrayOf<Pair<String, Any?>>(
                    "AirTicketUserInfoEntity"
                            to
                            userInfo
                )
                Gson().toJson(params)
                AnkoInternals.internalStartActivity(
                    this@AirTicketProxyCreateOrderStatusActivity,
                    AirTicketCompleteItineraryActivity::class.java,
                    params
                )
                finish()
            }
        }
    }

    /**
     * Back never returns to the previous screen: MainActivity is started and then MyOrderActivity
     * on top of it, and this activity finishes. Any running timers are disposed in onDestroy.
     */
    override fun onBackPressed() {
        val mainParams = emptyArray<Pair<String, Any?>>()
        Gson().toJson(mainParams)
        AnkoInternals.internalStartActivity(this, MainActivity::class.java, mainParams)
        val orderParams = emptyArray<Pair<String, Any?>>()
        Gson().toJson(orderParams)
        AnkoInternals.internalStartActivity(this, MyOrderActivity::class.java, orderParams)
        finish()
    }

    /**
     * Leaving through the base class takes the same path as back, so the user always ends up on
     * the order list.
     */
    override fun exitActivity() {
        onBackPressed()
    }

    /**
     * Disposes all three subscriptions, so polling, the payment countdown and the auto-navigation
     * timer cannot fire after the activity has been destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        pollTimerDisposable?.dispose()
        pollTimerDisposable = null

        payCountDownDisposable?.dispose()
        payCountDownDisposable = null

        longCountDownDisposable?.dispose()
        longCountDownDisposable = null
    }

    /**
     * The back key is handled here and reported as handled (returns true), so the default back
     * behaviour does not run in addition to onBackPressed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
