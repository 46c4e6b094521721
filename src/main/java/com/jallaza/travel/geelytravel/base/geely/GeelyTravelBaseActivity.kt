/*
 * Activity layer that keeps the font scale at the default and, after the parent onCreate, runs
 * initParams, initListeners, initObservers, initViews and initData in that order. On destroy it
 * unregisters from SessionCleaner, which CommonActivity registered in onCreate.
 */
package com.jallaza.travel.geelytravel.base.geely

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleObserver
import com.jallaza.travel.geelytravel.utils.SessionCleaner

/**
 * 基类Activity
 */
abstract class GeelyTravelBaseActivity : CommonActivity(), LifecycleObserver {

    val baseViewCache: MutableMap<Int, View> = mutableMapOf()

    // 字体缩放不为默认值时，恢复为默认配置
    override fun getResources(): Resources {
        val resources = super.getResources()
        // With a system font scale of 1.3, the resources are updated to a default Configuration
        // whose fontScale is 1, so sp sizes render as at 1.0; later calls then see 1.0 and skip
        // the update.
        if (resources.configuration.fontScale != 1.0f) {
            val configuration = Configuration()
            configuration.setToDefaults()
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // 字体缩放变化时重新获取资源以恢复默认配置
        if (newConfig.fontScale != 1.0f) {
            // Reading resources calls the override above, which resets the scale.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams()
        initListeners()
        initObservers()
        initViews()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        SessionCleaner.unregister(this)
    }

    /**
     * 初始化传参数据
     */
    open fun initParams() {}

    /**
     * 初始化视图
     */
    abstract fun initViews()

    /**
     * 初始化控件监听
     */
    open fun initListeners() {}

    /**
     * 初始化viewModel监听
     */
    open fun initObservers() {}

    /**
     * 初始化数据
     */
    abstract fun initData()
}
