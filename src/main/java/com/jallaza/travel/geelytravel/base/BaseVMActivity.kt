/*
 * Base activity that adds an optional view model, a broadcast receiver manager and a fixed font
 * scale to every screen. onCreate runs its steps in a set order: view model, activity stack
 * registration, content view, intent hook, receiver setup, view, data, listeners, then observers.
 * onDestroy detaches the view model, unregisters the receiver actions and removes the activity
 * from the stack.
 */
package com.jallaza.travel.geelytravel.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.common.manager.ReceiverManager
import com.jallaza.travel.geelytravel.receiver.ReceiverImpl
import com.jallaza.travel.geelytravel.utils.ActivityStack
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

abstract class BaseVMActivity<VM : BaseViewModel> : RxAppCompatActivity(), LifecycleObserver,
    ReceiverImpl {
    //初始化View
    abstract fun initView()

    //简单数据
    abstract fun initData()

    //事件的绑定（动画，Rx等等）
    abstract fun initListener()

    @LayoutRes
    abstract fun layoutId(): Int

    lateinit var mViewModel: VM

    /**
     * Created in initBroadcast; registerAction and unRegisterAllAction fail if an override skips
     * that step.
     */
    private lateinit var mReceiverManager: ReceiverManager

    private val isProxyMode by lazy { ModeSetting.isProxy }

    open fun providerVMClass(): Class<VM>? = null

    private fun initViewModel() {
        val c = providerVMClass()
        c?.let {
            // Built by the factory's create call rather than a provider bound to this activity, so
            // it is not kept in the activity's ViewModelStore.
            mViewModel = ViewModelProvider.NewInstanceFactory().create(it)
            lifecycle.addObserver(mViewModel)
        }
    }

    open fun initBroadcast() {
        mReceiverManager = ReceiverManager(this)
        // Called only from here, so an override that skips super also skips initBase.
        initBase()
    }

    open fun initBase() {

    }

    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        // Ignores the user's font size. For example, a scale of 1.3 makes this reset the
        // configuration to its defaults, so text renders at scale 1.0.
        if (res.configuration.fontScale != 1.0f) {
            val config = Configuration()
            config.setToDefaults()
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f) {
            // Reading resources runs the reset in getResources before the new configuration is
            // handled.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the init hooks so they can already use mViewModel.
        initViewModel()
        ActivityStack.addActivity(this)
        // -1 means the subclass sets no content view here
        if (layoutId() != -1) {
            setContentView(layoutId())
        }

        initIntent()
        initBroadcast()
        initView()
        initData()
        initListener()

        startObserve()

    }

    open fun startObserve() {
    }

    override fun onDestroy() {
        if (::mViewModel.isInitialized) lifecycle.removeObserver(mViewModel)
        super.onDestroy()
        // Runs after super.onDestroy, so receivers stay registered until the base teardown
        // finishes.
        unRegisterAllAction()
        ActivityStack.removeActivity(this)
    }

    open fun unRegisterAllAction() {
        mReceiverManager.unRegisterAllAction()
    }

    open fun initIntent() {

    }

    fun bgAlpha(alpha: Float) {
        // The changed attributes are assigned back to the window so the new alpha takes effect.
        val attributes = window.attributes
        attributes.alpha = alpha
        window.attributes = attributes
    }

    open fun registerAction(action: String) {
        mReceiverManager.registerAction(action)
    }

    override fun onReceive(context: Context?, intent: Intent?) {

    }
    override fun getReceiverContext(): Context {
        return this
    }
}
