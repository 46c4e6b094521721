/*
 * Dialog base that creates its ViewBinding by reflection. The first type argument of the direct
 * superclass must be the concrete binding class, and that class's static inflate(LayoutInflater,
 * ViewGroup, boolean) is called. Once the view exists, initView, initData and initListener run in
 * order. onStart applies getWindowBuild's settings through the shared applyWindowBuild.
 */
package com.jallaza.travel.geelytravel.base.geely.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.jallaza.travel.geelytravel.base.applyWindowBuild
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import java.lang.reflect.ParameterizedType

/**
 * ViewBinding 弹窗基类。VB 由直接父类的第一个类型参数反射得到，子类须直接继承并给出具体的 Binding
 */
abstract class BaseDialogVBFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    protected lateinit var viewBinding: VB

    /** 弹窗是否正在显示 */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    /** 窗口设置，子类在 super 的基础上修改 */
    open fun getWindowBuild(): WindowBuilder = WindowBuilder()

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A subclass of a subclass fails here: its genericSuperclass is not parameterized, so the
        // cast throws ClassCastException.
        val inflate = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0].let { it as Class<*> }
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        viewBinding = inflate.invoke(null, inflater, container, false) as VB
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        val windowBuilder = getWindowBuild()
        isCancelable = windowBuilder.isCancelable
        applyWindowBuild(dialog, windowBuilder)
    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
