/*
 * Runs one-off startup tasks on the IntentService worker thread. The intent's "LAUNCH_TASK_TYPE"
 * extra picks the task, and type 1 fetches the pending-approval count through Retrofit and passes
 * it to ApprovalCountManager on the main thread. onCreate creates the CompositeDisposable that
 * holds the request's subscription. On Android 8.0 and later, onCreate also puts the service in
 * the foreground with a notification on the "approval" channel. onDestroy disposes the container
 * and removes that notification.
 */
package com.jallaza.travel.geelytravel.service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

import com.jallaza.travel.geelytravel.bean.CountBean
import com.jallaza.travel.geelytravel.common.manager.ApprovalCountManager
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 启动任务服务，目前用于获取待审批数量
 */
class LaunchTaskService : IntentService(LaunchTaskService::class.java.simpleName) {

    private val channelId = "approval"
    private val channelName = "审批通知"
    private val importance = NotificationManager.IMPORTANCE_HIGH
    /**
     * Assigned in onCreate, which always runs before onHandleIntent, and disposed in onDestroy.
     */
    private lateinit var mDisposable: CompositeDisposable

    companion object {}

    override fun onCreate() {
        super.onCreate()
        mDisposable = CompositeDisposable()

        // Android8.0 以上创建通知渠道并启动前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = android.app.NotificationChannel(channelId, channelName, importance)
            notificationManager.createNotificationChannel(channel)
            val notification = Notification.Builder(applicationContext, channelId)
                .setSmallIcon(applicationInfo.icon)
                .build()
            // The small icon is the app's own launcher icon, so no separate drawable is needed for
            // this notification.
            startForeground(1, notification)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable.dispose()
        stopForeground(true)
    }

    override fun onHandleIntent(intent: Intent?) {
        // type is null when the intent is null and 0 when the extra is missing. Neither value
        // matches a branch, so nothing runs.
        val type = intent?.getIntExtra("LAUNCH_TASK_TYPE", 0)
        when (type) {
            // 获取待审批数量
            1 -> getApprovalPendingCount()
        }
    }

    private fun getApprovalPendingCount() {
        RetrofitManager.approvalService.getApprovalPendingCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CountBean>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Adding the subscription here lets onDestroy cancel the request together with
                    // the service.
                    mDisposable.add(d)
                }

                override fun onSuccess(t: CountBean) {
                    ApprovalCountManager.updateApprovalPendingCount(t.count)
                }

                // A failed request leaves the count held by ApprovalCountManager unchanged.
                override fun onFailure(code: String?, message: String?) {

                }
            })
    }

}
