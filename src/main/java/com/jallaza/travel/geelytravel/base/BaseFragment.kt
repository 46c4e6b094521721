/*
 * Base fragment that reads the host Intent and its own arguments in onCreate and builds the view
 * from getLayoutId. Once the view exists, it runs initView, initData and initListener. lazyLoad
 * runs at most once per fragment instance and needs both the user-visible hint and a prepared
 * view, so it fires from whichever of onViewCreated or setUserVisibleHint comes second.
 */
package com.jallaza.travel.geelytravel.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * 基类 Fragment：onCreate 读取 Intent 与 arguments，视图创建后依次调用
 * initView、initData、initListener，可见且视图已创建时调用一次 lazyLoad
 */
abstract class BaseFragment : Fragment() {

    /** 视图是否已创建 */
    private var isViewPrepared = false

    /** lazyLoad 是否已执行 */
    private var hasLoadData = false

    /** 根视图，onCreateView 之后可用 */
    val mRootView: View? get() = view

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initData() {}

    open fun initListener() {}

    /** 宿主 Activity 的 Intent，onCreate 中调用 */
    open fun initIntent(intent: Intent) {}

    /** Fragment 的 arguments，onCreate 中调用 */
    open fun initBundle(bundle: Bundle) {}

    /** 首次可见时加载数据 */
    open fun lazyLoad() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.intent?.let { initIntent(it) }
        arguments?.let { initBundle(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepared = true
        initView()
        initData()
        initListener()
        lazyLoadDataIfPrepared()
    }

    private fun lazyLoadDataIfPrepared() {
        // For example, a pager page created off screen has the hint false, so lazyLoad waits for
        // setUserVisibleHint(true). Destroying the view clears isViewPrepared but not hasLoadData,
        // so a recreated view does not load again.
        if (userVisibleHint && isViewPrepared && !hasLoadData) {
            lazyLoad()
            hasLoadData = true
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            lazyLoadDataIfPrepared()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewPrepared = false
    }
}
