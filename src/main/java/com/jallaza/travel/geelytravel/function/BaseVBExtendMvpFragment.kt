/*
 * Base view-binding fragment for the MVP pattern. initBase creates the presenter through the
 * subclass's createPresenter, initView attaches this fragment to it as the view, and onDestroyView
 * detaches it. onPreCreateView runs before the parent builds the view.
 */
package com.jallaza.travel.geelytravel.function

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jallaza.travel.geelytravel.base.BaseVBFragment
import receiver.BaseFragmentView
import mvp.BaseMvpView
import mvp.BasePresenter

abstract class BaseVBExtendMvpFragment<VB : ViewBinding, V : BaseMvpView, P : BasePresenter<V>> :
    BaseVBFragment<VB>(), BaseFragmentView, BaseMvpView {
    protected lateinit var mPresenter: P

    override fun initBase() {
        super.initBase()
        mPresenter = createPresenter()
    }

    open fun onPreCreateView() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        onPreCreateView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detach()
    }

    override fun onReceive(context: Context?, intent: Intent?) {

    }

    abstract fun createPresenter(): P

    override fun initView() {
        // V is erased at runtime, so this cast is not checked here. mPresenter must already be set
        // by initBase when initView runs.
        mPresenter.attach(this as V)
    }

    override fun getHostContext() = activity as Context
}
