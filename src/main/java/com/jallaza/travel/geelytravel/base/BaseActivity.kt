/*
 * Pins the app's font scale to 1.0 and gives activities a fixed setup order. getResources resets
 * any other scale to the default configuration, and onConfigurationChanged triggers that reset.
 * onCreate adds the activity to ActivityStack, sets the layout and runs the four init hooks;
 * onDestroy removes it again.
 */
package com.jallaza.travel.geelytravel.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.jallaza.travel.geelytravel.utils.ActivityStack

/**
 * 基类 Activity：设置布局后依次调用 initIntent、initView、initData、initListener
 */
abstract class BaseActivity : AppCompatActivity() {

    @LayoutRes
    abstract fun layoutId(): Int

    //读取 Intent 参数
    open fun initIntent() {}

    //初始化View
    open fun initView() {}

    //简单数据
    open fun initData() {}

    //事件的绑定
    open fun initListener() {}

    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        // A user font scale such as 1.3 makes setToDefaults and updateConfiguration rewrite the
        // shared Resources back to 1.0.
        if (res.configuration.fontScale != 1.0f) {
            val config = Configuration()
            config.setToDefaults()
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f) {
            // Reading the property only runs getResources above, so the scale is reset before the
            // superclass handles the change.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.addActivity(this)
        // -1 means the subclass sets no content view here
        if (layoutId() != -1) {
            setContentView(layoutId())
        }
        // The hooks run after setContentView, so initView can find the layout's views.
        initIntent()
        initView()
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)
    }
}
