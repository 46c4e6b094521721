/*
 * Changes an activity window's status bar through Window flags and decor view system UI flags.
 * transparentStatusBar, setStatusBarLightMode and setStatusBarColor do the work. fitTitleBar makes
 * the bar transparent and then adds getStatusBarHeight to a title view's padding. Each other
 * method forwards to one of these under a name its callers use.
 */
package com.jallaza.travel.geelytravel.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * 状态栏工具：透明沉浸、状态栏颜色、浅色模式（深色图标）与状态栏高度。
 * 调用处的多个名字指同一操作，各自转到下面的一个实现。
 */
object StatusBarUtils {

    /**
     * Both properties return the object itself, for callers that reach it through a helper
     * property.
     */
    val helper: StatusBarUtils get() = this
    val statusBarHelper: StatusBarUtils get() = this
    /**
     * statusBarHelper and StatusBarHelper would both compile to a getStatusBarHelper getter, so
     * this one gets another JVM name.
     */
    @Suppress("PropertyName")
    @get:JvmName("statusBarHelperAlias")
    val StatusBarHelper: StatusBarUtils get() = this

    /** 状态栏高度（px） */
    fun getStatusBarHeight(context: Context): Int {
        // The height is looked up by the system resource name at run time, and it is 0 if the
        // system has no such resource.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    /** 透明状态栏，内容延伸到状态栏下 */
    fun transparentStatusBar(window: Window) {
        // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, so both flags change before the color is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        // OR keeps the flags already set. LAYOUT_FULLSCREEN lays content out under the status bar,
        // and LAYOUT_STABLE keeps the insets from changing as the bars show or hide.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Same transparent setup, applied to the activity's window.
     */
    fun transparentStatusBar(activity: Activity) = transparentStatusBar(activity.window)

    /** 浅色状态栏（深色图标文字）；light 为 false 时恢复浅色图标 */
    fun setStatusBarLightMode(window: Window, light: Boolean) {
        val decorView = window.decorView
        // Only the light-status-bar bit changes; other system UI bits are kept.
        decorView.systemUiVisibility = if (light) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Same as the Window form, applied to the activity's window.
     */
    fun setStatusBarLightMode(activity: Activity, light: Boolean) = setStatusBarLightMode(activity.window, light)

    /** 状态栏颜色，alpha 为 0..1 的不透明度 */
    fun setStatusBarColor(window: Window, color: Int, alpha: Float) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The color's own alpha is scaled: an opaque color with alpha 0.5 gets 127. Results
        // outside 0..255 are held to that range.
        val a = (Color.alpha(color) * alpha).toInt().coerceIn(0, 255)
        window.statusBarColor = Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
    }

    /** 状态栏颜色取自颜色资源 */
    fun setStatusBarColor(window: Window, @ColorRes colorRes: Int) =
        setStatusBarColor(window, ContextCompat.getColor(window.context, colorRes), 1f)

    /** 白色状态栏、深色图标 */
    fun setStatusBarColor(activity: Activity) {
        // The white background is set first, then dark icons so they stay readable on it.
        setStatusBarColor(activity.window, Color.WHITE, 1f)
        setStatusBarLightMode(activity.window, true)
    }

    /** 透明状态栏，并给标题栏加上状态栏高度的上边距 */
    fun fitTitleBar(activity: Activity, titleView: View) {
        transparentStatusBar(activity.window)
        // The height is added to the current top padding, so each further call adds it again.
        titleView.setPadding(titleView.paddingLeft, titleView.paddingTop + getStatusBarHeight(activity),
            titleView.paddingRight, titleView.paddingBottom)
    }

    /**
     * Same as fitTitleBar.
     */
    fun initStatusBar(activity: Activity, titleView: View) = fitTitleBar(activity, titleView)

    // 透明沉浸（Window）
    fun setStatusBar(window: Window) = transparentStatusBar(window)
    /**
     * Each name from here to makeTransparent runs transparentStatusBar on the window and adds no
     * padding.
     */
    fun transparencyBar(window: Window) = transparentStatusBar(window)
    fun setupStatusBar(window: Window) = transparentStatusBar(window)
    fun setTranslucent(window: Window) = transparentStatusBar(window)
    fun setImmersiveStatusBar(window: Window) = transparentStatusBar(window)
    fun immersiveStatusBar(window: Window) = transparentStatusBar(window)
    fun initWindow(window: Window) = transparentStatusBar(window)
    fun fitStatusBar(window: Window) = transparentStatusBar(window)
    fun applyStatusBar(window: Window) = transparentStatusBar(window)
    fun applyTo(window: Window) = transparentStatusBar(window)
    fun initStatusBar(window: Window) = transparentStatusBar(window)
    fun setupWindow(window: Window) = transparentStatusBar(window)
    fun setup(window: Window) = transparentStatusBar(window)
    fun setStatusBarTransparent(window: Window) = transparentStatusBar(window)
    fun setFullTransparent(window: Window) = transparentStatusBar(window)
    fun makeTransparent(window: Window) = transparentStatusBar(window)

    // 透明沉浸（Activity）
    fun setStatusBar(activity: Activity) = transparentStatusBar(activity.window)
    /**
     * Activity forms of the same transparent setup, from here to applyTo, each using
     * activity.window.
     */
    fun setTranslucent(activity: Activity) = transparentStatusBar(activity.window)
    fun initStatusBar(activity: Activity) = transparentStatusBar(activity.window)
    fun setup(activity: Activity) = transparentStatusBar(activity.window)
    fun fitActivity(activity: Activity) = transparentStatusBar(activity.window)
    fun setupActivity(activity: Activity) = transparentStatusBar(activity.window)
    fun applyTo(activity: Activity) = transparentStatusBar(activity.window)

    // 深色图标
    fun setLightStatusBar(window: Window) = setStatusBarLightMode(window, true)
    /**
     * Each of these one-argument names turns dark icons on and never off.
     */
    fun setLightStatusBar(activity: Activity) = setStatusBarLightMode(activity.window, true)
    fun statusBarLightMode(window: Window) = setStatusBarLightMode(window, true)
    fun setStatusBarMode(activity: Activity) = setStatusBarLightMode(activity.window, true)
    fun applyStatusBarStyle(activity: Activity) = setStatusBarLightMode(activity.window, true)
    /**
     * dark true means dark icons (light mode), and false restores light icons.
     */
    fun setStatusBarDark(activity: Activity, dark: Boolean) = setStatusBarLightMode(activity.window, dark)
}
