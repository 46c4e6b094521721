package com.jallaza.travel.geelytravel.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder

abstract class BasePopupWindow(protected val context: Context) : PopupWindow(context) {

    protected var rootView: View? = null
        private set

    /**
     * This runs from the base constructor, so subclass property initializers have not run yet when
     * these hooks and layoutId are read.
     */
    init {
        onPreInit()
        initWindow()
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), null)
        setContentView(rootView)
        rootView?.let {
            onContentViewCreated(it)
            onViewReady()
            onPostInit()
        }
    }

    /** Shows the window at the bottom of the screen that [anchor] belongs to. */
    open fun showPopup(anchor: android.view.View) {
        showAtLocation(anchor, android.view.Gravity.BOTTOM, 0, 0)
    }

    /** The content layout. */
    open fun getLayoutId(): Int = 0

    /** By default runs the hooks of the other form: initView(root), initData(), initListener(). */
    open fun onContentViewCreated(mRootView: View) {
        initView(mRootView)
        initData()
        initListener()
    }

    open fun initView(mRootView: View) {
    }

    open fun initData() {
    }

    open fun initListener() {
    }

    /** By default runs initBase(), which runs before the content view is inflated. */
    open fun onPreInit() {
        initBase()
    }

    open fun initBase() {
    }

    open fun onViewReady() {
    }

    open fun onPostInit() {
    }

    open fun initWindow() {
        val config = getConfig()
        width = config.width
        height = config.height
        setBackgroundDrawable(null)
        isFocusable = config.isFocusable
        isOutsideTouchable = config.isOutsideTouchable
        // Only cancelable windows get the dialog animation. Others keep the default.
        if (config.isCancelable) {
            animationStyle = android.R.style.Animation_Dialog
        }
    }

    /** The window's size and flags: override getConfig(), or getPopupWindowBuilder(). */
    protected open fun getConfig(): WindowBuilder = getPopupWindowBuilder()

    open fun getPopupWindowBuilder(): WindowBuilder = WindowBuilder()
}
