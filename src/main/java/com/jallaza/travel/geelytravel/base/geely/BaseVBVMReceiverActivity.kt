/*
 * Creates a view model from the class each subclass supplies and connects its error, error-message
 * and loading LiveData to centred toasts and a shared loading dialog. onCreate builds the model
 * and calls onViewModelReady before super.onCreate. onDestroy releases the model and detaches it
 * from the lifecycle. Error messages pass through initErrorMessage to showToast, so subclasses can
 * override either step.
 */
package com.jallaza.travel.geelytravel.base.geely

import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.extend.getErrorMessage
import com.jallaza.travel.geelytravel.net.dialog.LoadingDialogUtil

/**
 * 封装 activity 类
 * */
abstract class BaseVBVMReceiverActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseVBReceiverActivity<VB>() {

    protected lateinit var mViewModel: VM

    private fun initViewModel() {
        // Calling the factory directly builds a new instance on every onCreate through a
        // no-argument constructor, without a ViewModelStore.
        mViewModel = ViewModelProvider.NewInstanceFactory().create(getViewModelClass())
        lifecycle.addObserver(mViewModel)
        // 只负责错误弹框
        mViewModel.error.observe(this) {
            val getErrorMessage = getErrorMessage(this, it)
            val toast = Toast.makeText(this, getErrorMessage, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
        mViewModel.errorMessage.observe(this) {
            // The code is whatever the model's code holds when the message arrives, so it can be
            // null or belong to an earlier call.
            initErrorMessage(mViewModel.code.value, it)
        }
        // 负责加载弹窗控制
        mViewModel.loading.observe(this) {
            if (it.isLoading) {
                LoadingDialogUtil.showLoadingDialog(this, it.message)
            } else {
                LoadingDialogUtil.onDismiss()
            }
        }
    }

    /**
     * A null message shows nothing; the first argument is not used here.
     */
    protected open fun showToast(com: String?, message: String?) {
        if (message != null) {
            val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /** A failed call's code and message (code not Z000); a toast by default. */
    protected open fun initErrorMessage(code: String?, message: String?) = showToast(code, message)

    protected fun showToast(message: String) = showToast(null, message)

    fun getViewModel(): VM = mViewModel

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The model and its observers are ready before super.onCreate, so code run from the
        // parent's onCreate can already use mViewModel.
        initViewModel()
        onViewModelReady()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        mViewModel.release()
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()

    }


    open fun onViewModelReady() {

    }

}
