/*
 * Keeps at most one wait dialog showing through this singleton. showWaitDialog first dismisses any
 * dialog still showing, then creates and shows a new RequestDialog, but only for an
 * AppCompatActivity that is not finishing. The dialog and the activity are held by WeakReference,
 * so this object does not keep either alive.
 */
package com.jallaza.travel.geelytravel.net.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

object ProgressUtil {
    private var waitDialog: WeakReference<RequestDialog>? = null

    fun showWaitDialog(mContext: Context, message: String) {
        if (waitDialog != null
            && waitDialog!!.get() != null
            && waitDialog!!.get()!!.isShowing
        ) {
            waitDialog!!.get()?.dismiss()
        }
        // For any other context, for example a plain Context, nothing new is shown, although the
        // previous dialog has already been dismissed.
        if (mContext is AppCompatActivity && !mContext.isFinishing) {
            mThreadActivityRef = WeakReference(mContext)

            val dialog = RequestDialog(mThreadActivityRef!!.get()!!, msg = message)
            waitDialog = WeakReference(dialog)
            if (waitDialog != null && waitDialog!!.get() != null
                && !waitDialog!!.get()!!.isShowing
            ) {
                waitDialog!!.get()!!.show()
            }
        }
    }


    /**
     * 关闭等待框
     */
    fun stopWaitDialog() {
        if (waitDialog != null
            && waitDialog!!.get() != null
            && waitDialog!!.get()!!.isShowing
        ) {
            // Does nothing if the dialog was already dismissed or has been garbage-collected.
            waitDialog!!.get()!!.dismiss()
        }
    }

    private var mThreadActivityRef: WeakReference<Context>? = null
}
