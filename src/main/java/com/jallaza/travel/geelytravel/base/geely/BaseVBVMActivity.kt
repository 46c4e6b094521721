/*
 * Activity base that pairs a ViewBinding with a BaseViewModel. The view model is created and wired
 * before super.onCreate, so it exists throughout the base setup. Its error and errorMessage
 * LiveData become centred toasts, and its loading state shows or dismisses the shared loading
 * dialog. The view model is also registered as a lifecycle observer, which onDestroy releases and
 * removes.
 */
package com.jallaza.travel.geelytravel.base.geely

import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.extend.getErrorMessage
import com.jallaza.travel.geelytravel.net.dialog.LoadingDialogUtil

/**
 * 基础activity
 * VB: ViewBinding
 * VM: BaseViewModel
 */
abstract class BaseVBVMActivity<VB : ViewBinding, VM : BaseViewModel>: CommVBActivity<VB>(){
    private lateinit var vm: VM

    // subclasses read it as `viewModel` (a JVM name apart from getViewModel())
    protected val viewModel: VM @JvmName("viewModelRef") get() = vm

    /**
     * 获取model的class
     * @return Class<VM>
     */
    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {

        // startObserve and afterCreate run only after super.onCreate has completed.
        initViewModel()
        super.onCreate(savedInstanceState)
        startObserve()
        afterCreate()
    }

    override fun onDestroy() {
        // The view model is released and detached from the lifecycle before the activity's own
        // teardown runs.
        getViewModel().let {
            it.release()
            lifecycle.removeObserver(it)
            super.onDestroy()
        }
    }


    /**
     * 创建viewModel
     */
    private fun initViewModel() {
        // NewInstanceFactory calls the class's no-argument constructor and the result is not kept
        // in a ViewModelStore, so each onCreate, including after rotation, gets a new instance.
        setViewModel(ViewModelProvider.NewInstanceFactory().create(getViewModelClass()))
        getViewModel().let {
            //使已创建的viewModel满足生命周期
            lifecycle.addObserver(it)
            //错误
            it.error.observe(this, Observer { e ->
                showToast(it.title.value, getErrorMessage(this, e))
            })
            //消息
            it.errorMessage.observe(this, Observer { i ->
                showToast(it.title.value, i)
            })
            //加载状态
            it.loading.observe(this, Observer { state ->
                if (state.isLoading) {
                    LoadingDialogUtil.showLoadingDialog(this, state.message)
                } else {
                    LoadingDialogUtil.onDismiss()
                }
            })
        }
    }

    /**
     * 显示信息
     * @param msg String?
     * @param code String?
     */
    protected open fun showToast(msg: String?, code: String?){
        // Only the second argument is shown; the title passed as msg is ignored, and a null
        // message shows nothing.
        if (code == null) {
            return
        }
        Toast.makeText(this, code, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    /** Shows the message as a centred toast (showToast's message form). */
    protected fun showMessage(message: String) = showToast(null, message)

    /** LiveData hook: runs after onCreate's init steps (initParams ... initData). */
    open fun startObserve() {}

    open fun afterCreate() {

    }

    fun setViewModel(viewModel: VM) {
        this.vm = viewModel
    }

    fun getViewModel(): VM {
        return vm
    }
}
