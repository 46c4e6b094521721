/*
 * Base fragment that can create a ViewModel before the view is built. onCreateView asks
 * getViewModelClass for a class, creates an instance with NewInstanceFactory and registers it as a
 * lifecycle observer. onDestroy unregisters it only if it was created. onViewCreated then calls
 * the onFragmentViewReady hook.
 */
package com.jallaza.travel.geelytravel.function

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.jallaza.travel.geelytravel.base.BaseViewModel

abstract class BaseVMExtendFragment<VM : BaseViewModel> : BaseExtendFragment(), LifecycleObserver {
    lateinit var mViewModel: VM

    private fun initViewModel() {
        // With the default null class no view model is created and mViewModel stays unset.
        getViewModelClass()?.let {
            // NewInstanceFactory calls the class's no-argument constructor directly. Each
            // onCreateView therefore builds a fresh instance that is not kept in a ViewModelStore.
            mViewModel = ViewModelProvider.NewInstanceFactory().create(it)

            // 将viewModel 添加进观察者 则viewModel可以监听生命周期 方便处理
            lifecycle.addObserver(mViewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViewModel()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        if (::mViewModel.isInitialized) lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }

    /**
     * 由子类提供ViewModel的类型
     */
    open fun getViewModelClass(): Class<VM>? = null

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)

        onFragmentViewReady()
    }

    /**
     * 在view生命周期创建完成后
     */
    open fun onFragmentViewReady() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
