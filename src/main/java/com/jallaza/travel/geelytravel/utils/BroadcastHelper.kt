/*
 * Wraps LocalBroadcastManager so receivers are registered for one action inside the app process
 * and later unregistered, either one at a time or in bulk from a map the caller keeps.
 */
package com.jallaza.travel.geelytravel.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.HashMap

/**
 *  广播注册/取消注册（使用LocalBroadcast）
 */
object BroadcastHelper {
    /**
     * 注册广播
     */
    fun registerReceiver2(action: String, receiver: BroadcastReceiver, context: Context) {
        // Each call subscribes the receiver to this single action only.
        val intentFilter = IntentFilter()
        intentFilter.addAction(action)
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter)
    }

    /**
     * 取消单个广播
     */
    fun unregister(context: Context, receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    /**
     * 取消广播
     */
    fun unregisterReceivers(context: Context, map: HashMap<String, out BroadcastReceiver>?) {
        if (map != null) {
            for (key in map.keys) {
                val receiver = map[key]
                if (receiver != null) {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
                }
            }
            // The map is emptied after unregistering, so calling again with the same map does
            // nothing.
            map.clear()
        }
    }
}
