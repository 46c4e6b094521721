/*
 * Activity base that owns a ReceiverManager for its whole lifetime. The manager is created first
 * in onCreate, takes each action given to registerAction, and unregisters all of them in
 * onDestroy. Subclasses override onReceive; the default ignores every broadcast.
 */
package com.jallaza.travel.geelytravel.function

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.common.manager.ReceiverManager
import com.jallaza.travel.geelytravel.receiver.ReceiverImpl

/**
 * 可接收本地广播的 Activity：registerAction 注册的 action 到达时回调 onReceive，onDestroy 时注销
 */
abstract class BaseExtendActivity : BaseActivity(), ReceiverImpl {

    private lateinit var mReceiverManager: ReceiverManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate so that registerAction works from then on; any call made
        // before this fails, because the field is lateinit.
        mReceiverManager = ReceiverManager(this)
        super.onCreate(savedInstanceState)
    }

    fun registerAction(action: String) {
        mReceiverManager.registerAction(action)
    }

    override fun onReceive(context: Context?, intent: Intent?) {}

    override fun getReceiverContext(): Context = this

    override fun onDestroy() {
        mReceiverManager.unRegisterAllAction()
        super.onDestroy()
    }
}
