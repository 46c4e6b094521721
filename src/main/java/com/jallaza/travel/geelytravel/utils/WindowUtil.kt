package com.jallaza.travel.geelytravel.utils

import android.view.Window

/**
 * 窗口沉浸：状态栏透明，内容延伸到状态栏下
 */
object WindowUtil {
    fun setImmersive(window: Window) = StatusBarUtils.transparentStatusBar(window)
}
