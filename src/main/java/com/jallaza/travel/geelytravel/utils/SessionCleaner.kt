/*
 * Tracks open activities so they can be closed together. register and unregister pair with an
 * activity's creation and destruction, and clearUserData finishes whatever is still registered.
 * clearCaches empties CacheManager and passes the application to CacheUtils.clearCache.
 */
package com.jallaza.travel.geelytravel.utils

import android.app.Activity
import com.jallaza.travel.geelytravel.tinker.INSTANCE
import java.lang.ref.WeakReference

/**
 * 会话清理：登录失效或退出时关闭已打开的页面并清除缓存
 */
object SessionCleaner {

    /**
     * Weak references let destroyed activities be collected even if unregister is skipped.
     */
    private val activities = mutableListOf<WeakReference<Activity>>()

    /** 页面创建时登记 */
    @Synchronized
    fun register(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    /** 页面销毁时注销 */
    @Synchronized
    fun unregister(activity: Activity) {
        // Also drops entries whose activity has already been collected.
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    /**
     * 关闭登记的页面，它们显示的是旧用户的数据
     */
    @Synchronized
    fun clearUserData() {
        activities.mapNotNull { it.get() }.forEach {
            if (!it.isFinishing) it.finish()
        }
        activities.clear()
    }

    /**
     * 清除内存缓存与应用缓存目录
     */
    fun clearCaches() {
        CacheManager.clear()
        CacheUtils.clearCache(INSTANCE)
    }
}
