/*
 * Base fragment that inflates its ViewBinding by reflection, creates its view model, and shows the
 * model's errors and loading state as toasts and a loading dialog. onCreate makes a
 * ReceiverManager, then runs initHook, initIntent with the host activity's intent and initBundle
 * with the arguments. onViewCreated builds the model, then calls initView, initData, initListener
 * and initAfterView in that order. onDestroy releases the model and unregisters the actions added
 * through registerAction. A warning-dialog helper backs the phone-call prompt.
 */
package com.jallaza.travel.geelytravel.base.geely

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.common.manager.ReceiverManager
import com.jallaza.travel.geelytravel.extend.makeCall as callPhone
import com.jallaza.travel.geelytravel.extend.getErrorMessage
import com.jallaza.travel.geelytravel.net.dialog.LoadingDialogUtil
import com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelWarnDialogFragment
import com.jallaza.travel.geelytravel.receiver.ReceiverImpl as BaseFragmentView
import java.lang.reflect.ParameterizedType

//创建绑定的ViewBinding的模板
/*
* VB 为 ViewBinding 类型
* VM 为 ViewModel 类型
* 初始化 view 的一系列操作
* */
abstract class BaseVBVMReceiverFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseCommonFragment(), BaseFragmentView {

    /**
     * Evaluated once, on the first isProxy call, so later changes to ModeSetting are not seen by
     * this fragment.
     */
    private val proxyFlag: Boolean by lazy {
        ModeSetting.isProxy && ModeSetting.isBookAuth
    }
    protected lateinit var mViewModel: VM
    protected lateinit var viewBinding: VB
    /**
     * Assigned in onCreate; registerAction and unregisterAction need onCreate to have run.
     */
    private lateinit var mReceiverManager: ReceiverManager

    /** 是否处于代理模式且有预订权限*/
    protected fun isProxy() = proxyFlag

    override fun getReceiverContext(): Context {
        // Requires an attached fragment; a null activity fails the cast.
        return this@BaseVBVMReceiverFragment.activity as Context
    }

    private fun initViewModel() {
        // Runs from onViewCreated, so each new view builds a fresh model with its own observers.
        mViewModel = ViewModelProvider.NewInstanceFactory().create(getViewModelClass())
        lifecycle.addObserver(mViewModel)
        // 仅仅处理错误弹窗
        mViewModel.error.observe(viewLifecycleOwner) {
            // If the fragment is detached, the error is dropped.
            activity?.let { context ->
                showToast(mViewModel.code.value, getErrorMessage(context, it))
            }
        }
        mViewModel.errorMessage.observe(viewLifecycleOwner) {
            showToast(mViewModel.code.value, it)
        }
        mViewModel.loading.observe(viewLifecycleOwner) {
            if (it.isLoading) {
                LoadingDialogUtil.showLoadingDialog(requireActivity(), it.message)
            } else {
                LoadingDialogUtil.onDismiss()
            }
        }
    }

    protected open fun showToast(com: String?, message: String?) {
        if (message != null) {
            // Throws if the fragment is detached when a message arrives.
            val toast = Toast.makeText(activity!!, message, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    abstract fun getViewModelClass(): Class<VM>

    open fun registerAction(action: String) {
        mReceiverManager.registerAction(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mReceiverManager = ReceiverManager(this)
        initHook()
        this::class.simpleName
        activity?.intent?.also { initIntent(it) }
        arguments?.also { initBundle(it) }
    }

    // 通过反射调用 VB 的 inflate 方法创建 ViewBinding
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Works only when the concrete subclass extends this class directly with VB as its first
        // type argument; otherwise the cast or the method lookup fails.
        val type = javaClass.genericSuperclass as ParameterizedType
        val binding = type.actualTypeArguments[0]
            .let { it as Class<*> }
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )

        // The binding's static inflate(inflater, parent, attachToParent) is called with a null
        // receiver and false, so the fragment manager attaches the returned root itself.
        viewBinding =
            (binding.invoke(null, layoutInflater, container, false) as VB)
        return viewBinding.root
    }

    override fun onDestroy() {
        // Assumes onViewCreated has run, since mViewModel is assigned there.
        mViewModel.release()
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()
        unregisterAction()

    }

    protected fun showCallDialog(title: String, phoneNum: String) {
        // The number is the dialog message, title its title, and confirming starts the call.
        showWarnDialog(phoneNum, title, "拨打") {
            callPhone(requireActivity(), phoneNum)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The model exists before the init hooks run, and views exist before listeners and
        // initAfterView.
        initViewModel()
        initView()
        initData()
        initListener()
        initAfterView()
        super.onViewCreated(view, savedInstanceState)
    }

    open fun unregisterAction() {
        mReceiverManager.unRegisterAllAction()
    }

    open fun initHook() {

    }

    open fun initBundle(bundle: Bundle) {

    }

    open fun initData() {
    }

    open fun initIntent(intent: Intent) {
    }


    open fun initListener() {
    }

    open fun initView() {

    }

    open fun initAfterView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Does nothing here; subclasses override it.
     */
    override fun onReceive(context: Context?, intent: Intent?) {

    }

    protected fun showWarnDialog(
        message: String,
        title: String,
        confirmStr: String,
        onConfirmListener: () -> Unit,
    ) {
        // Cancel does nothing; the dialog uses the host activity's fragment manager, so the
        // fragment must be attached.
        GeelyTravelWarnDialogFragment(message, titleStr = title, confirmStr = confirmStr).also {
            it.setDialogClickListener(object : GeelyTravelWarnDialogFragment.WarnDialogClickListener {
                override fun onConfirm() {
                    onConfirmListener()
                }

                override fun onCancel() {

                }
            })
        }.show(requireActivity().supportFragmentManager)
    }

}
