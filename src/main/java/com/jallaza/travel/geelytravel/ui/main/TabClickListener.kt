/*
 * Forwards a tab click to MainActivity.changeTabStyle, with the tab index fixed at construction.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.view.View

/**
 * 底部 Tab 点击：切换到对应页面并更新 Tab 样式
 */
class TabClickListener(private val index: Int, private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.changeTabStyle(index)
    }
}
