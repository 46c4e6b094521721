/*
 * Consumes only the back key's press-down event for a dialog, and lets every other key and the
 * back key's release pass through unhandled.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 拦截返回键按下事件
 * **/
class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
                && event != null
                && event.action == KeyEvent.ACTION_DOWN
    } // 是否处理监听到的事件

}
