/*
 * Adds broadcast receiving to BaseVMFragment through a ReceiverManager built with this fragment as
 * its ReceiverImpl. The manager is created before super.onCreate. registerAction and addAction
 * register one action each, and onDestroy unregisters all of them before the base teardown.
 */
package com.jallaza.travel.geelytravel.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jallaza.travel.geelytravel.common.manager.ReceiverManager
import com.jallaza.travel.geelytravel.receiver.ReceiverImpl

/**
 * 带 ViewModel 并接收本地广播的 Fragment。子类在 initBroadcast 中用 registerAction/addAction
 * 注册 action，收到时回调 onReceive；onDestroy 时全部注销
 */
abstract class BaseVMReceiverFragment<VM : BaseViewModel> : BaseVMFragment<VM>(), ReceiverImpl {

    private lateinit var mReceiverManager: ReceiverManager

    override fun onCreate(savedInstanceState: Bundle?) {
        mReceiverManager = ReceiverManager(this)
        super.onCreate(savedInstanceState)
    }

    /** 注册广播 action */
    open fun initBroadcast() {}

    fun registerAction(action: String) {
        mReceiverManager.registerAction(action)
    }

    fun addAction(action: String) {
        registerAction(action)
    }

    override fun onReceive(context: Context?, intent: Intent?) {}

    /**
     * requireActivity throws when the fragment is detached, so the context may only be asked for
     * while attached.
     */
    override fun getReceiverContext(): Context = requireActivity()

    override fun onDestroy() {
        mReceiverManager.unRegisterAllAction()
        super.onDestroy()
    }
}
