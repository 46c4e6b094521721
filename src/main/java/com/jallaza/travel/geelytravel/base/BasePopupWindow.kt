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
        rootView = LayoutInflater.from(context).inflate(layoutId, null)
        setContentView(rootView)
        rootView?.let {
            onContentViewCreated(it)
            onViewReady()
            onPostInit()
        }
    }

    protected abstract val layoutId: Int

    open fun onContentViewCreated(mRootView: View) {
    }

    open fun onPreInit() {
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
        isFocusable = config.focusable
        isOutsideTouchable = config.outsideTouchable
        // Only cancelable windows get the dialog animation. Others keep the default.
        if (config.cancelable) {
            animationStyle = android.R.style.Animation_Dialog
        }
    }

    protected abstract fun getConfig(): WindowBuilder
}
