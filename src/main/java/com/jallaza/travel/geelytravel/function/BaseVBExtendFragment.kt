/*
 * Base view-binding fragment that adds broadcast receiver handling. initBase creates a
 * ReceiverManager bound to this fragment. onCreateView runs the onPreCreateView hook before the
 * parent builds the view. onDestroyView releases the receivers through the overridable
 * releaseReceivers.
 */
package com.jallaza.travel.geelytravel.function

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jallaza.travel.geelytravel.base.BaseVBFragment
import com.jallaza.travel.geelytravel.common.manager.ReceiverManager
import receiver.BaseFragmentView

abstract class BaseVBExtendFragment<VB : ViewBinding> :
    BaseVBFragment<VB>(), BaseFragmentView {
    private lateinit var mReceiverManager: ReceiverManager

    override fun initBase() {
        super.initBase()
        // Set only here, so releaseReceivers must not run before initBase, or the lateinit access
        // throws.
        mReceiverManager = ReceiverManager(this)
    }

    /**
     * 子类onCreateView前执行的方法
     */
    open fun onPreCreateView() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        onPreCreateView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun lazyLoad() {

    }

    override fun onReceive(context: Context?, intent: Intent?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the parent's teardown. An override of releaseReceivers that skips super
        // leaves the manager unreleased.
        releaseReceivers()
    }

    /**
     * 释放已注册的广播，子类可重写
     */
    open fun releaseReceivers() {
        mReceiverManager.release()
    }

    override fun getHostContext(): Context? = activity as Context
}
