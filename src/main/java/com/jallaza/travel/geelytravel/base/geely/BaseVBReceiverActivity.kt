/*
 * Adds broadcast-receiver handling to CommVBActivity. A ReceiverManager is created on this
 * activity, subclasses register actions in initReceivers through registerAction, and every
 * registered action is unregistered in onDestroy. onReceive is empty here for subclasses to
 * override.
 */
package com.jallaza.travel.geelytravel.base.geely

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jallaza.travel.geelytravel.common.manager.ReceiverManager
import com.jallaza.travel.geelytravel.receiver.ReceiverImpl as BaseFragmentView

abstract class BaseVBReceiverActivity<VB : ViewBinding> : CommVBActivity<VB>(), BaseFragmentView{
    private lateinit var receiverManager: ReceiverManager
    override fun onCreate(savedInstanceState: Bundle?) {
        // The manager and initReceivers run before super.onCreate, so registration precedes the
        // base activity's own setup.
        receiverManager = ReceiverManager(this)
        initReceivers()
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceivers()
    }


    override fun getReceiverContext(): Context {
        return this
    }

    override fun onReceive(context: Context?, intent: Intent?) {
    }

    /**
     * 注册action
     * @param action String
     */
    open fun registerAction(action: String) {
        receiverManager.registerAction(action)
    }

    /**
     * 注册广播
     */
    open fun initReceivers(){}
    /**
     * 注销广播
     */
    open fun unregisterReceivers() {
        receiverManager.unRegisterAllAction()
    }
}
