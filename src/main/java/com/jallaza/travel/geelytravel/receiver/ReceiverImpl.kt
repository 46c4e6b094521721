/*
 * Lets a class receive forwarded local broadcasts and supply the Context used to register for
 * them.
 */
package com.jallaza.travel.geelytravel.receiver

import android.content.Context
import android.content.Intent

/**
 * 接收 ReceiverManager 转发的本地广播
 */
interface ReceiverImpl {

    fun onReceive(context: Context?, intent: Intent?)

    /**
     * 注册广播所用的 Context
     */
    fun getReceiverContext(): Context
}
