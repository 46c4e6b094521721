/*
 * Answers whether the device is online by asking the system ConnectivityManager about the active
 * network.
 */
package com.jallaza.travel.geelytravel.utils

import android.content.Context
import android.net.ConnectivityManager
import com.jallaza.travel.geelytravel.tinker.INSTANCE

/**
 * 网络连接状态
 */
object Connectivity {
    /** 当前是否有可用的网络连接 */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context = INSTANCE): Boolean {
        // A missing manager or no active network both give false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
