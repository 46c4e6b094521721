/*
 * Starts third-party SDKs at app launch: the X5 web core, Bugly crash reporting, and Umeng
 * analytics with push, plus vendor push channels through HuaWeiRegister and MiPushRegistar. Push
 * registration stores the returned device token in LoginSetting. A tapped notification with a
 * custom action becomes an ACTION_VIEW intent built from the URI in its "protocol" extra, with
 * that URI's query parameters copied into intent extras.
 */
package com.jallaza.travel.geelytravel.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.xiaomi.MiPushRegistar
import timber.log.Timber

object ThirdPartyUtils {

    /**
     * 初始化腾讯X5内核
     */
    fun initX5(context: Application) {
        // Lets the X5 core download over mobile data as well as Wi-Fi; the init callback only logs
        // whether view setup finished.
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(b: Boolean) {
                Timber.tag("").d(" onViewInitFinished is $b")
            }
            override fun onCoreInitFinished() {}
        })
    }

    /**
     * Bugly
     */
    @Suppress("DEPRECATION")
    fun registerBugly(context: Context) {
        //获取context的包名
        val packageName = context.packageName
        val processName = getProcessName(Process.myPid())
        val strategy = CrashReport.UserStrategy(context.applicationContext)
        //设置延迟上报时间
        strategy.setAppReportDelay(5000)
        //进程名未知或与包名一致时上传日志
        strategy.setBuglyLogUpload(processName == null || processName == packageName)
        CrashReport.initCrashReport(context.applicationContext, "", false, strategy)
        // The user ID is read from LoginSetting at this moment, so it reflects whoever is stored
        // when Bugly is registered.
        CrashReport.setUserId(LoginSetting.phoneNumber)
    }

    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            // /proc/<pid>/cmdline ends the process name with NUL characters, and trimming every
            // char up to a space strips them; any read error yields null.
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            val processName = reader.readLine()
            return if (TextUtils.isEmpty(processName)) {
                processName
            } else processName.trim { it <= ' ' }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

        }
        return null
    }

    /**
     * 友盟
     */
    fun initUmengPush(context: Application) {
        UMConfigure.init(context, "", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false)

        val mPushAgent = PushAgent.getInstance(context)
        //设置通知栏显示的通知数量
        mPushAgent.displayNotificationNumber = 5;
        // 注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(PushRegisterCallback())
//        华为通道
        HuaWeiRegister.register(context);
//        点击推送通知栏的响应
        mPushAgent.notificationClickHandler = NotificationClickHandler()
        //小米通道
        MiPushRegistar.register(context, "", "")
    }

    private class PushRegisterCallback : IUmengRegisterCallback {

        /**
         * Each success overwrites the stored registration ID with the latest token; failures are
         * ignored.
         */
        override fun onSuccess(deviceToken: String) {
            //注册成功会返回device token
            LoginSetting.registrationId = deviceToken
        }

        override fun onFailure(errorCode: String, errorDesc: String) {

        }
    }

    private class NotificationClickHandler : UmengNotificationClickHandler() {
        override fun dealWithCustomAction(context: Context, msg: UMessage) {
            // Messages without extras are ignored.
            val map = msg.extra ?: return
            dealPushMessage(context, map)
        }
    }

    /**
     * 处理推送跳转到对应的页面
     */
    private fun dealPushMessage(context: Context, pushExtra: Map<String, String>) {
        // Without a "protocol" extra nothing is started; missing query parameters become empty
        // strings, while messageId may stay null.
        val uri = Uri.parse(pushExtra.get("protocol") ?: return)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val seq = uri.getQueryParameter("orderSeq") ?: ""
        val approvalId = uri.getQueryParameter("approvalId") ?: ""
        val approvalFlowId = uri.getQueryParameter("approvalFlowId") ?: ""
        val itineraryId = uri.getQueryParameter("itineraryId") ?: ""
        val userCardId = uri.getQueryParameter("userCardId") ?: ""
        val isUrge = uri.getQueryParameter("isUrge") ?: ""
        val messageId = pushExtra.get("messageId")
        val type = uri.getQueryParameter("type") ?: ""
        // NEW_TASK is needed because the context here may not be an Activity, and starting an
        // activity from such a context requires it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("key_order_seq", seq)
        intent.putExtra("key_approve_id", approvalId)
        intent.putExtra("key_approve_flow_id", approvalFlowId)
        intent.putExtra("orderType", type)
        intent.putExtra("isUrge", isUrge)
        intent.putExtra("itineraryId", itineraryId)
        intent.putExtra("key_card_action_from", "order_card")
        intent.putExtra("userCardId", userCardId)
        intent.putExtra("messageId", messageId)
        context.startActivity(intent)
    }
}
