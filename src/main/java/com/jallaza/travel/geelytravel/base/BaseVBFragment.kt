/*
 * Base fragment that inflates the ViewBinding named by its generic type argument and drives a
 * fixed setup order for subclasses. onCreate passes the host activity's Intent and the fragment
 * arguments to initIntent and initBundle, then calls initBase. onViewCreated runs initView,
 * initData and initListener. tryLazyLoad then calls lazyLoad once, after both the view exists and
 * the visibility hint is true, whichever of the two comes last. Helpers show a warn dialog, an
 * error dialog and a phone-call confirmation.
 */
package com.jallaza.travel.geelytravel.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jallaza.travel.geelytravel.base.geely.BaseCommonFragment
import com.jallaza.travel.geelytravel.extend.makeCall as callPhone
import com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelErrorDialogFragment
import com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelWarnDialogFragment
import java.lang.reflect.ParameterizedType

abstract class BaseVBFragment<VB : ViewBinding> : BaseCommonFragment() {

    /**
     * 保存当前的 ViewBinding
     */
    protected lateinit var viewBinding: VB

    /**
     * 是否已创建 View
     */
    private var isViewCreated: Boolean = false

    /**
     * 数据是否已加载
     */
    private var isLoadDataOnce: Boolean = false

    /**
     * 点击时触发 lazyLoad
     */
    private val clickListener = View.OnClickListener {
        lazyLoad()
    }

    /**
     * 进行 ViewBinding 的初始化
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The first type argument of the direct superclass is read, so the concrete fragment must
        // extend BaseVBFragment with a concrete binding class. Otherwise one of the casts here
        // throws. The generated class's static inflate(LayoutInflater, ViewGroup, boolean) is then
        // looked up by reflection.
        val createMethod = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments.let {
                it[0] as Class<*>
            }.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // The receiver is null because inflate is static. attachToParent is false, so the root is
        // only returned here and the fragment adds it to the container.
        viewBinding = createMethod.invoke(null, layoutInflater, container, false) as VB
        return viewBinding.root
    }

    /**
     * 初始化子类继承的 BaseFragment 基类
     */
    open fun initBase() {
    }

    /**
     * 初始化 Intent 以及 Bundle
     * 在 onCreate 中调用，早于 onViewCreated 执行。
     */
    open fun initIntent(intent: Intent) {}

    open fun initBundle(bundle: Bundle) {}

    /**
     * 初始化 View
     */
    abstract fun initView()

    /**
     * 初始化 Data 数据
     */
    open fun initData() {}

    /**
     * 初始化 Listener 点击事件监听器
     */
    open fun initListener() {}

    /**
     * 尝试加载数据
     */
    private fun tryLazyLoad() {
        // All three conditions must hold. Example: a true hint arriving before the view exists
        // does nothing, and the call from onViewCreated then loads. isLoadDataOnce is set only
        // after lazyLoad returns, so a throwing lazyLoad leaves it false.
        if (userVisibleHint && isViewCreated && !isLoadDataOnce) {
            lazyLoad()
            isLoadDataOnce = true
        }
    }

    /**
     * 加载数据
     */
    open fun lazyLoad() {
    }

    protected fun showCallDialog(title: String, phoneNum: String) {
        // The phone number doubles as the dialog message. Confirming dials it with the current
        // activity, and requireActivity throws if the fragment is detached.
        showWarnDialog(message = phoneNum, title = title, confirmStr = "拨打") {
            callPhone(requireActivity(), phoneNum)
        }
    }

    protected fun showErrorDialog(message: String) {
        // No click listener is attached, so confirming this dialog triggers nothing in this
        // fragment.
        val errorDialogFragment = GeelyTravelErrorDialogFragment(message, arrayOf())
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

            // Cancel runs no callback.
            override fun onCancel() {
            }
        })
        dialog.show(requireActivity().supportFragmentManager)
    }

    /**
     * 完成 ViewBinding 实例化后，即可进行相关操作
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set before the hooks so that tryLazyLoad at the end can pass its view check.
        isViewCreated = true
        initView()
        initData()
        initListener()
        // This covers a visibility hint that arrived before the view was created.
        tryLazyLoad()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this::class.simpleName
        super.onCreate(savedInstanceState)

        // 获取启动该 Fragment 的 Intent
        activity?.let {
            // initIntent is skipped when the fragment is not attached or the activity has no
            // Intent.
            it.intent?.let { intent ->
                initIntent(intent)
            }
        }

        arguments?.let {
            initBundle(it)
        }
        // initBase runs after the intent and bundle hooks, so it can use values they stored.
        initBase()
    }

    /**
     * setUserVisibleHint：Fragment 变为可见时尝试懒加载
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only becoming visible attempts a load. Hiding resets neither flag, so lazyLoad fires at
        // most once per fragment instance through this path.
        if (isVisibleToUser) {
            tryLazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
