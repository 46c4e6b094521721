/*
 * Lets any activity show or hide the shared loading dialog. Show runs on the UI thread, and both
 * calls log exceptions instead of throwing them.
 */
package com.jallaza.travel.geelytravel.net.dialog

import androidx.fragment.app.FragmentActivity

import java.util.UUID

/**
 *
 * loading activity 显示
 */
object LoadingDialogUtil {
    fun showLoadingDialog(activity: FragmentActivity, message: String = "加载中...") {
        activity.runOnUiThread {
            try {
                // The current millis joined with a random UUID give a new tag for each show.
                val tag = "" + System.currentTimeMillis() + UUID.randomUUID()
                LoadingDialogFragment.getDialogInstance().show(activity.supportFragmentManager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 消失loading
     */
    fun onDismiss(){
        try {
             LoadingDialogFragment.getDialogInstance().dismiss()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

}
