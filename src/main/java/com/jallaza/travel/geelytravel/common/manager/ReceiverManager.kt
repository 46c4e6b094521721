/*
 * Registers one broadcast receiver per action name and forwards every received intent to the
 * supplied ReceiverImpl. Registered actions are kept in a lazily created map, so registering an
 * action a second time does nothing. unRegisterAllAction passes that map to BroadcastHelper for
 * removal, using the context the implementation provides.
 */
package com.jallaza.travel.geelytravel.common.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallaza.travel.geelytravel.receiver.ReceiverImpl
import com.jallaza.travel.geelytravel.utils.BroadcastHelper
import java.util.HashMap

class ReceiverManager(impl: ReceiverImpl) {

    var mReceiverImpl: ReceiverImpl

    private var mReceiverMap: HashMap<String, Receiver>? = null

    init {
        mReceiverImpl = impl
    }

    fun unRegisterAllAction() {
        BroadcastHelper.unregisterReceivers(mReceiverImpl.getReceiverContext(), mReceiverMap)
    }

    fun registerAction(action: String) {
        if (mReceiverMap == null) {
            mReceiverMap = HashMap()
        }
        // Duplicate actions are skipped, so one action never gets two receivers.
        if (mReceiverMap!!.containsKey(action)) {
            return
        }
        val receiver = Receiver()
        mReceiverMap!![action] = receiver
        BroadcastHelper.registerReceiver2(action, receiver, mReceiverImpl.getReceiverContext())
    }

    inner class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mReceiverImpl.onReceive(context, intent)
        }
    }
}
