/*
 * Turns Alipay and WeChat payment outcomes into actions on the host activity. doAliPay runs the
 * blocking Alipay call on a worker thread and stores the raw result on the AlipayData. It then
 * posts that object through the handler, and handleMessage parses the status to choose the
 * success, cancel or failure action. doWeChatPay copies its data into an AlipayData and registers
 * a listener that calls the same three actions. Each action switches on data.resource, so the
 * resource and the host activity's class together decide the outcome: new screens, a refresh, a
 * toast or a status code passed back.
 */
package com.jallaza.travel.geelytravel.pay

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.main.SecKillDetialActivity
import com.jallaza.travel.geelytravel.ui.main.main.LeisureTravelWebviewActivity
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainWebViewActivity
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderStatusActivity
import org.jetbrains.anko.startActivity

class PayManager(private val mActivity: Activity) : Handler.Callback {
    /**
     * Handler(this) binds to the Looper of the constructing thread, so PayManager must be created
     * on a thread that has one, normally the main thread. handleMessage then runs there, which the
     * toasts and activity starts rely on.
     */
    private var handler = Handler(this)

    companion object {
        // These are the what codes checked in handleMessage; only PAY_RESULT_WHAT is ever sent by
        // this class.
        private var PAY_RESULT_WHAT = 1
        private var PAY_OTHER_WHAT = 2
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == PAY_RESULT_WHAT) {
            // doAliPay always puts the AlipayData, with its payment result already set, into obj.
            val data = msg.obj as AlipayData
            bindAlipyResult(data)
        } else if (msg.what == PAY_OTHER_WHAT) {

        }
        // Returning false means the Handler's own handleMessage is still called after this
        // callback.
        return false
    }

    /**
     * 根据支付宝返回结果处理支付结果
     */
    private fun bindAlipyResult(data: AlipayData) {
        // resultString() gives the text stored by setPayResult in doAliPay. For example, status
        // "9000" leads to doSuccessAction, "6001" to doCancelAction, and any other or missing
        // status to doFailureAction.
        val result = AlipayResultParser(data.resultString())
        val statusCode = result.getResultStatus()
        when {
            // 支付成功
            TextUtils.equals(statusCode, "9000") -> doSuccessAction(data)
            // 取消
            TextUtils.equals(statusCode, "6001") -> doCancelAction(data)
            // 其他支付状态都当作失败处理
            else -> doFailureAction(data)
        }
    }

    /**
     * 支付成功处理
     */
    private fun doSuccessAction(data: AlipayData) {
        // An empty resource, or one not listed in the when, produces no action at all.
        if (StringUtils.isNotEmpty(data.resource)) {
            // Every branch except airTicket casts mActivity to a specific activity class, so the
            // manager must be built with that activity for that resource or a ClassCastException
            // is thrown.
            when (data.resource) {
                "airTicket" -> {
                    // isSuccess and isAllowPrice are always true here; the approval flag and
                    // prices come from the order data.
                    mActivity.startActivity<OrderStatusActivity>("key_order_seq" to data.orderNo,
                            "isSuccess" to true,
                            "isAllowPrice" to true,
                            "isApprove" to data.isApprove(),
                            "totalAllowPrice" to data.totalAllowPrice,
                            "companyPrice" to data.companyPrice())
                }
                "airTicketDetail" -> {
                    (mActivity as OrderDetailActivity).refreshFragment("airTicketDetail")
                }
                "carOrderDetail" -> {
                    (mActivity as OrderDetailActivity).refreshFragment("carOrderDetail")
                }
                "leisureHotelDetail"-> {
                    (mActivity as OrderDetailActivity).refreshLeisurePayResult("9000")
                }
                "trainTicket" -> (mActivity as TrainWebViewActivity).payResult(resultStatus = "9000")
                "trainOrderDetail" -> (mActivity as OrderDetailActivity).refreshTrainPayResult(resultStatus = "9000")
                "InternationalAirTicketDetail" -> (mActivity as OrderDetailActivity).refreshFragment("InternationalAirTicketDetail")
                "leisureHotel" -> (mActivity as LeisureTravelWebviewActivity).payResult(resultStatus = "9000")
                "secKill" -> (mActivity as SecKillDetialActivity).payResult(resultStatus = "9000")
            }
        }
    }

    /**
     * 取消处理
     */
    private fun doCancelAction(data: AlipayData) {
        if (StringUtils.isNotEmpty(data.resource)) {
            when (data.resource) {
                "airTicket" -> {
                    // The three screens are started in this order, so the order detail, with
                    // detail type 0, is the last one launched.
                    mActivity.startActivity<MainActivity>()
                    mActivity.startActivity<MyOrderActivity>()
                    mActivity.startActivity<OrderDetailActivity>("key_order_seq" to data.orderNo,
                            "key_order_detail_type" to 0)
                }
                "airTicketDetail", "carOrderDetail", "InternationalAirTicketDetail"-> {
                    // For these detail screens a cancel only shows a toast and refreshes nothing.
                    Toast.makeText(mActivity, "您已取消了支付", Toast.LENGTH_SHORT).show()
                }
                "leisureHotelDetail" -> {
                    (mActivity as OrderDetailActivity).refreshLeisurePayResult("6001")
                }
                "trainTicket" -> (mActivity as TrainWebViewActivity).payResult(resultStatus = "6001")
                "trainOrderDetail" -> (mActivity as OrderDetailActivity).refreshTrainPayResult(resultStatus = "6001")
                "leisureHotel" -> (mActivity as LeisureTravelWebviewActivity).payResult(resultStatus = "6001")
                "secKill" -> (mActivity as SecKillDetialActivity).payResult(resultStatus = "6001")
            }
        }
    }

    /**
     * 失败处理
     */
    private fun doFailureAction(data: AlipayData) {
        if (StringUtils.isNotEmpty(data.resource)) {
            // carOrderDetail and InternationalAirTicketDetail have no failure branch, so nothing
            // happens for them; the screens that do get a status receive "7000".
            when (data.resource) {
                "airTicket", "airTicketDetail" -> {
                    Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show()
                }
                "trainOrderDetail" -> {
                    (mActivity as OrderDetailActivity).refreshTrainPayResult(resultStatus = "7000")
                }
                "trainTicket" -> (mActivity as TrainWebViewActivity).payResult(resultStatus = "7000")
                "leisureHotelDetail" -> (mActivity as OrderDetailActivity).refreshLeisurePayResult("7000")
                "leisureHotel" -> (mActivity as LeisureTravelWebviewActivity).payResult(resultStatus = "7000")
                "secKill" -> (mActivity as SecKillDetialActivity).payResult(resultStatus = "7000")
            }
        }
    }

    /**
     * 微信支付：以服务端预下单结果调起微信，结果由WXPayEntryActivity经WXAPIFactoryManage回调
     */
    fun doWeChatPay(data: WechatData) {
        // Copying into AlipayData lets WeChat outcomes reuse the same resource routing as Alipay;
        // approve == true turns a null flag into false.
        val result = AlipayData().apply {
            orderNo = data.orderNo
            approve = data.approve == true
            totalAllowPrice = data.totalAllowPrice
            companyPrice = data.companyPrice
            resource = data.resource
        }
        // The listener captures result and routes each WeChat outcome to the matching action.
        val api = WXAPIFactoryManage.getWXAPIFactoryManage().createWXAPIFactory(mActivity, data.appId, object : WxPayListener {
            override fun onPaySuccess() = doSuccessAction(result)
            override fun onPayCancel() = doCancelAction(result)
            override fun onPayError(payErrorCode: Int, payErrorCodeMsg: String) = doFailureAction(result)
        })
        // This check runs before registerApp, and a missing WeChat app is reported to the screen
        // as a failure.
        if (!api.isWXAppInstalled) {
            Toast.makeText(mActivity, "未安装微信", Toast.LENGTH_SHORT).show()
            doFailureAction(result)
            return
        }
        api.registerApp(data.appId)
        val req = PayReq()
        req.appId = data.appId
        req.partnerId = data.partnerId
        req.prepayId = data.prepayId
        req.nonceStr = data.nonceStr
        req.timeStamp = data.timesTamp
        req.packageValue = data.packAge
        req.sign = data.sign
        // If sendReq returns false the request was not dispatched, so failure is reported at once;
        // otherwise the outcome arrives later through the listener.
        if (!api.sendReq(req)) doFailureAction(result)
    }

    /**
     * 支付宝支付，非同步操作
     * 并执行回调
     */
    fun doAliPay(data: AlipayData) {
        // orderInfo is built on the calling thread before the worker thread starts.
        val orderInfo = data.orderInfo()
        //因为可能是同步操作，所以开启子线程，走完支付宝SDK调用流程后，通过handler回调
        Thread {
            val payTask = PayTask(mActivity)
            // payV2 blocks until the payment flow ends, which is why it runs on this thread and
            // not the main one.
            val result = payTask.payV2(orderInfo, true)
            // The result is stored on data so that bindAlipyResult can read it after the handoff
            // to the handler thread.
            data.setPayResult(result)
            val msg = Message()
            msg.what = PAY_RESULT_WHAT
            msg.obj = data
            // The message is handled on the handler's Looper thread, not on this worker thread.
            handler.sendMessage(msg)
        }.start()
    }
}
