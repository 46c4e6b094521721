/*
 * Fragment base that creates its ViewModel from providerVMClass before the base onCreate and
 * registers it as a lifecycle observer. Once the view exists, it wires the ViewModel's loading,
 * errorMessage and error LiveData to a loading dialog and centered toasts. It then runs the
 * BaseFragment init steps, followed by startObserve. In onDestroy it calls release to cancel the
 * ViewModel's requests and removes the observer.
 */
package com.jallaza.travel.geelytravel.base

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.jallaza.travel.geelytravel.extend.getErrorMessage
import com.jallaza.travel.geelytravel.net.dialog.LoadingDialogUtil
import io.reactivex.disposables.Disposable

/**
 * 带 ViewModel 的 Fragment：onCreate 中由 providerVMClass 创建 ViewModel，
 * 视图创建后在 initView/initData/initListener 之后调用 startObserve
 */
abstract class BaseVMFragment<VM : BaseViewModel> : BaseFragment() {

    /**
     * Initialized only when providerVMClass returns a class; a subclass that returns null must not
     * read this or viewModel.
     */
    lateinit var mViewModel: VM

    val viewModel: VM
        get() = mViewModel

    /** 页面持有的 Rx 订阅，onDestroyView 时取消 */
    var disposable: Disposable? = null

    open fun providerVMClass(): Class<VM>? = null

    /** 观察 ViewModel 的数据 */
    open fun startObserve() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        providerVMClass()?.let {
            // NewInstanceFactory builds a fresh instance on every call, so the ViewModel is
            // neither shared with the Activity nor kept across recreation.
            mViewModel = ViewModelProvider.NewInstanceFactory().create(it)
            lifecycle.addObserver(mViewModel)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base observers are added before super, so they are in place before initView,
        // initData and initListener run.
        if (this::mViewModel.isInitialized) {
            observeBase()
        }
        super.onViewCreated(view, savedInstanceState)
        startObserve()
    }

    /**
     * 加载框、失败提示与异常提示
     */
    private fun observeBase() {
        mViewModel.loading.observe(viewLifecycleOwner) {
            if (it.isLoading) {
                LoadingDialogUtil.showLoadingDialog(requireActivity(), it.message)
            } else {
                LoadingDialogUtil.onDismiss()
            }
        }
        mViewModel.errorMessage.observe(viewLifecycleOwner) { showToast(it) }
        mViewModel.error.observe(viewLifecycleOwner) { showToast(getErrorMessage(activity, it)) }
    }

    protected open fun showToast(message: String?) {
        // A null or empty message, or a fragment no longer attached to a context, shows nothing.
        if (message.isNullOrEmpty()) return
        val context = context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (this::mViewModel.isInitialized) {
            mViewModel.release()
            lifecycle.removeObserver(mViewModel)
        }
        super.onDestroy()
    }
}
