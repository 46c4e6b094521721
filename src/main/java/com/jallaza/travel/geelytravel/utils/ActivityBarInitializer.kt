/*
 * Hides the given activity's support action bar when constructed; without one, nothing happens.
 */
package com.jallaza.travel.geelytravel.utils

import androidx.appcompat.app.AppCompatActivity

/**
 * 网页界面的标题栏：页面自带标题，故隐藏 Activity 的 ActionBar
 */
class ActivityBarInitializer(activity: AppCompatActivity) {
    init {
        activity.supportActionBar?.hide()
    }
}
