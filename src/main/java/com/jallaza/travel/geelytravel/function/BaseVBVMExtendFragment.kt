/*
 * Standalone base fragment that inflates its ViewBinding by reflection from the first generic
 * argument of its direct superclass and returns the binding's root from onCreateView.
 * onPreCreateView runs before inflation, and onViewCreated then calls the onFragmentViewReady
 * hook.
 */
package com.jallaza.travel.geelytravel.function

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import com.jallaza.travel.geelytravel.base.BaseViewModel
import receiver.BaseFragmentView
import java.lang.reflect.ParameterizedType

abstract class BaseVBVMExtendFragment<VB : ViewBinding, VM : BaseViewModel> :
    Fragment(),
    BaseFragmentView, LifecycleObserver {

    protected lateinit var viewBinding: VB

    protected lateinit var mViewModel: VM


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

        // This requires the concrete class to extend this one directly with concrete type
        // arguments, e.g. class X : BaseVBVMExtendFragment<FooBinding, FooVM>(). Otherwise the
        // ParameterizedType cast or the Class cast fails.
        val superClass = javaClass.genericSuperclass

        // 通过泛型参数反射调用ViewBinding的inflate方法
        val vbClass = (superClass as ParameterizedType).actualTypeArguments[0] as Class<VB>

        // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method.
        // Boolean::class.java is the primitive boolean type, which matches that signature.
        val inflate = vbClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )

        // The receiver is null because inflate is static. Passing false means the root is not
        // attached to the container, so the framework adds it.
        @Suppress("UNCHECKED_CAST")
        viewBinding = inflate.invoke(
            null,
            layoutInflater,
            container,
            false
        ) as VB


        return viewBinding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }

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
