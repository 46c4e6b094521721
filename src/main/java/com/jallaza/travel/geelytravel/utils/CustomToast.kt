/*
 * Shows short toasts through one reused Toast and ignores text equal to the last shown, until a
 * 2000 ms timer, restarted by each new text, forgets that text and cancels the toast.
 */
package com.jallaza.travel.geelytravel.utils

import android.content.Context
import android.os.Handler
import android.widget.Toast

/**
 *  自定义Toast防止重复输出
 */
object CustomToast {
    private var mToast: Toast? = null
    private var lastMsg: String? = null
    /**
     * Handler() binds to the looper of the thread that first touches this object.
     */
    private val mHandler = Handler()
    private val runnable: Runnable = ToastClearTask

    /**
     * 控制Toast的输出，防止重复输出
     */
    fun showToast(mContext: Context?, text: String?) {
        if (!text.isNullOrEmpty() && text != lastMsg) {
            lastMsg = text
            mHandler.removeCallbacks(runnable)
            mToast?.setText(text) ?: run {
                mToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT)
            }
            mHandler.postDelayed(runnable, 2000)
            mToast?.show()
        }
    }

    private object ToastClearTask : Runnable {
        override fun run() {
            lastMsg = null
            mToast?.cancel()
        }

    }


}
