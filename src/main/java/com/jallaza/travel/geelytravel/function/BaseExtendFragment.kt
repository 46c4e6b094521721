/*
 * Fragment base with the same receiver lifecycle as BaseExtendActivity. onCreate builds the
 * ReceiverManager and then calls initBroadcast, where subclasses register their actions.
 * onDestroyView calls clearViewCache after the view is gone, and onDestroy unregisters every
 * action.
 */
package com.jallaza.travel.geelytravel.function

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.common.manager.ReceiverManager
import com.jallaza.travel.geelytravel.receiver.ReceiverImpl

/**
 * 可接收本地广播的 Fragment：registerAction 注册的 action 到达时回调 onReceive，onDestroy 时注销
 */
abstract class BaseExtendFragment : BaseFragment(), ReceiverImpl {

    private lateinit var mReceiverManager: ReceiverManager

    override fun onCreate(savedInstanceState: Bundle?) {
        mReceiverManager = ReceiverManager(this)
        super.onCreate(savedInstanceState)
        // Runs after the manager exists, so registerAction is safe to call from initBroadcast.
        initBroadcast()
    }

    /** Subclasses register their local broadcast actions here (registerAction). */
    open fun initBroadcast() {}

    fun registerAction(action: String) {
        mReceiverManager.registerAction(action)
    }

    override fun onReceive(context: Context?, intent: Intent?) {}

    /**
     * requireActivity throws when the fragment is not attached.
     */
    override fun getReceiverContext(): Context = requireActivity()

    /** 视图销毁时清理子类缓存的 View */
    open fun clearViewCache() {}

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDestroy() {
        // Unregistered in onDestroy, not onDestroyView, so broadcasts still arrive while the
        // fragment has no view, and onReceive must allow for that.
        mReceiverManager.unRegisterAllAction()
        super.onDestroy()
    }
}
