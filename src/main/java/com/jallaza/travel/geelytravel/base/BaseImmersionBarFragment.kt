/*
 * Base fragment for screens with an immersive status bar and an optional view model. During
 * onCreate it hands the host activity's intent and the fragment's arguments to overridable hooks,
 * then builds a ReceiverManager. Once the view exists, it creates the view model, runs the init
 * hooks in a fixed order and tries a one-time lazy load. Both onViewCreated and setUserVisibleHint
 * can trigger the lazy load, so it runs on whichever comes second.
 */
package com.jallaza.travel.geelytravel.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProviders
import com.jallaza.travel.geelytravel.common.manager.ReceiverManager
import com.jallaza.travel.geelytravel.receiver.ReceiverImpl
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment

abstract class BaseImmersionBarFragment<VM : BaseViewModel> : ImmersionFragment(), LifecycleObserver,
    ReceiverImpl {
    lateinit var mViewModel: VM
    private var isViewPrepared = false
    /**
     * Set after the first lazyLoad so that later visibility changes don't load again.
     */
    private var hasLoadData = false
    private var mRootView: View? = null
    override fun getReceiverContext(): Context {
        return activity as Context
    }

    //初始化View
    abstract fun initView()

    //简单数据
    open fun initData() {}

    //事件的绑定（动画，Rx等等）
    open fun initListener() {}

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Returning null means no view model is built, and mViewModel then stays uninitialized.
     */
    open fun providerVMClass(): Class<VM>? = null

    open fun startObserve() {}

    private fun initViewModel() {
        val c = providerVMClass()
        c?.let {
            // Scoped to this fragment and registered as a lifecycle observer so it gets the
            // fragment's lifecycle events; onDestroy removes it.
            mViewModel = ViewModelProviders.of(this).get(it)
            lifecycle.addObserver(mViewModel)
        }
    }

    open fun lazyLoad() {}

    private fun lazyLoadDataIfPrepared() {
        // All three must hold. Example: the hint turns true before the view exists, so nothing
        // loads; onViewCreated later sets isViewPrepared and the load runs there.
        if (userVisibleHint && isViewPrepared && !hasLoadData) {
            lazyLoad()
            hasLoadData = true
        }
    }

    private val iRetryClickListener = View.OnClickListener { lazyLoad() }


    open fun initIntent(intent: Intent) {}

    open fun initBundle(bundle: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            it.intent?.let { intent -> initIntent(intent) }
        }
        arguments?.let { initBundle(it) }
        // Runs after the intent and bundle hooks, so an override can use values they stored.
        initBase()
    }

    open fun initBase() {
        ReceiverManager(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container.
        mRootView = inflater.inflate(getLayoutId(), container, false)
        return mRootView
    }

    override fun onDestroy() {
        // Guarded because mViewModel is never assigned when providerVMClass returns null.
        if (this::mViewModel.isInitialized) lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()

        // Set before the init hooks so the lazy-load check below can pass.
        isViewPrepared = true
        initView()
        initData()
        initListener()
        lazyLoadDataIfPrepared()

        // Runs after initView and the lazy load, so observers can use the views already set up.
        startObserve()
    }

    //重写 Fragment沉浸栏
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            r()
            l()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            lazyLoadDataIfPrepared()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
