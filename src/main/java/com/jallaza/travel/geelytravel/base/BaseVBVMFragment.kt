/*
 * Base fragment that pairs reflective ViewBinding inflation with a ViewModel whose class the
 * subclass supplies. The ViewModel is built lazily on first access and registered as a lifecycle
 * observer in onViewCreated. There its error, errorMessage and loading LiveData are bound to
 * toasts and a shared loading dialog. Subclass hooks then run in a fixed order. onDestroy releases
 * the ViewModel and unregisters it. Helpers wrap warn and error dialogs and a phone-call
 * confirmation.
 */
package com.jallaza.travel.geelytravel.base

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.jallaza.travel.geelytravel.base.geely.BaseCommonFragment
import com.jallaza.travel.geelytravel.extend.makeCall as callPhone
import com.jallaza.travel.geelytravel.extend.getErrorMessage as toErrorMessage
import com.jallaza.travel.geelytravel.net.dialog.LoadingDialogUtil
import com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelErrorDialogFragment
import com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelWarnDialogFragment
import java.lang.reflect.ParameterizedType

abstract class BaseVBVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseCommonFragment() {
    /**
     * 保存当前的 ViewBinding
     */
    protected lateinit var viewBinding: VB
    /**
     * ViewModel 初始化方创建
     */
    protected val mViewModel: VM by lazy {
        // NewInstanceFactory instantiates the class through its no-argument constructor, which VM
        // must therefore have. The instance is not placed in a ViewModelStore, so each fragment
        // instance creates its own.
        ViewModelProvider.NewInstanceFactory().create(getViewModelClass())
    }

    /**
     * 抽象方法，获取 ViewModel 对应的 Class 对象
     */
    abstract fun getViewModelClass(): Class<VM>

    /**
     * 观察
     */
    private fun initViewModel() {
        // The LiveData observers below are bound to viewLifecycleOwner. They are dropped when the
        // view is destroyed and attached again on the next onViewCreated.
        lifecycle.addObserver(mViewModel)
        //  展示 ToastMessage：
        mViewModel.error.observe(viewLifecycleOwner, {
            // Errors are shown only while attached. getErrorMessage converts the error value to
            // text using the activity as context. The title is read at the moment the error
            // arrives.
            activity?.let { activity ->
                showToast(
                    title = mViewModel.title.value,
                    message = toErrorMessage(activity, it)
                )
            }
        })
        // 提示
        mViewModel.errorMessage.observe(viewLifecycleOwner, {
            showToast(
                title = mViewModel.title.value, message = it
            )
        })
        // 加载状态
        mViewModel.loading.observe(viewLifecycleOwner, {
            // A true isLoading shows the dialog with the supplied message. Any other state
            // dismisses it through the same static utility.
            if (it.isLoading) {
                LoadingDialogUtil.showLoadingDialog(requireActivity(), it.message)
            } else {
                LoadingDialogUtil.onDismiss()
            }
        })
    }

    /**
     * 若需要添加其他 ToastMessage 形式，建议在子类对此进行重写
     */
    protected open fun showToast(title: String?, message: String?) {
        // A null message shows nothing. The title is ignored here and only overrides can use it.
        // activity!! throws if the fragment is detached.
        message?.apply {
            Toast.makeText(
                activity!!, message, Toast.LENGTH_SHORT
            ).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
    }

    protected fun showCallDialog(title: String, phoneNum: String) {
        showWarnDialog(
            message = phoneNum,
            title = title,
            confirmStr = "拨打"
        ) {
            callPhone(requireActivity(), phoneNum)
        }
    }

    protected fun showErrorDialog(message: String) {
        // This overload attaches no click listener.
        val errorDialogFragment = GeelyTravelErrorDialogFragment(message, emptyArray())
        errorDialogFragment.show(requireActivity().supportFragmentManager)
    }

    /**
     * spanStr is always wrapped in a one-element array, even at its default. A call with only a
     * message resolves to the overload above, since this one needs the trailing lambda.
     */
    protected fun showErrorDialog(message: String, spanStr: String = "", onConfirmListener: () -> Unit) {
        val errorDialogFragment = GeelyTravelErrorDialogFragment(message, arrayOf(spanStr))
        errorDialogFragment.setDialogClickListener(object : GeelyTravelErrorDialogFragment.ErrorDialogClickListener {
            override fun onConfirm() {
                onConfirmListener.invoke()
            }
        })
        errorDialogFragment.show(requireActivity().supportFragmentManager)
    }

    /**
     * 展示 Warn 弹窗
     * onConfirmListener:点击了确定
     */
    protected fun showWarnDialog(
        message: String,
        title: String = "温馨提示",
        confirmStr: String = "确定",
        onConfirmListener: () -> Unit
    ) {
        val dialog = GeelyTravelWarnDialogFragment(message, titleStr = title, confirmStr = confirmStr)
        dialog.setDialogClickListener(object : GeelyTravelWarnDialogFragment.WarnDialogClickListener {
            override fun onConfirm() {
                onConfirmListener.invoke()
            }

            override fun onCancel() {
            }
        })
        dialog.show(requireActivity().supportFragmentManager)
    }

    /**
     * 进行 ViewBinding 的初始化
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This requires the concrete fragment to extend BaseVBVMFragment directly with a concrete
        // binding class as the first type argument. The static inflate method is then resolved
        // from that class.
        val createMethod = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.let { arguments ->
            arguments[0] as Class<*>
        }.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // The method is static, hence the null receiver. The view is returned unattached for the
        // fragment to add.
        viewBinding = createMethod.invoke(null, layoutInflater, container, false) as VB
        return viewBinding.root
    }

    /**
     * 初始化 Intent 以及 Bundle
     */
    open fun initIntent(intent: Intent) {

    }

    open fun initBundle(bundle: Bundle) {

    }

    /**
     * 子类初始化 View
     */
    abstract fun initView()

    /**
     * 初始化 Listener 点击事件监听器
     */
    open fun initListener() {

    }

    /**
     * 用于加载数据的方法
     */
    open fun initData() {

    }

    /**
     * 设置 ViewModel 中的数据
     */
    open fun initViewModelData() {

    }

    /**
     * onCreate：初始化 Intent 以及 Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this::class.simpleName

        // 获取启动该 Fragment 的 Intent
        activity?.let {
            // initIntent runs only if an activity with an Intent is present. Unlike
            // BaseVBFragment, no initBase call follows.
            it.intent?.let { intent ->
                initIntent(intent)
            }
        }

        arguments?.let {
            initBundle(it)
        }
    }

    override fun onDestroy() {
        // Accessing mViewModel here creates it if the view was never created. In that case release
        // runs on a fresh instance.
        mViewModel.release()
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModel observers are registered before any hook runs, so loading and error states
        // raised in initData or initViewModelData are already observed. The superclass call comes
        // last.
        initViewModel()
        initView()
        initData()
        initListener()
        initViewModelData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
