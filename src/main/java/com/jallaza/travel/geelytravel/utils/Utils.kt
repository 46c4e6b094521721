package com.jallaza.travel.geelytravel.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.jallaza.travel.geelytravel.net.request.HttpConfig
import com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelWarnDialogFragment
import java.text.DecimalFormat

/**
 * 杂项工具：软键盘、放弃预订确认、距离文字、assets 拷贝、H5 地址、导航栏占用高度。
 * 调用处的同义名字转到同一个实现。
 */
object Utils {

    /** 收起当前获得焦点的输入框的软键盘 */
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftInput(activity: Activity) = hideKeyboard(activity)
    fun hideInput(activity: Activity) = hideKeyboard(activity)
    fun hideSoftInputFromWindow(activity: Activity) = hideKeyboard(activity)

    /** 让输入框获得焦点并弹出软键盘 */
    fun showKeyboard(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showSoftInput(view: View) = showKeyboard(view)
    fun openKeyboard(view: View) = showKeyboard(view)
    fun focusAndShowKeyboard(view: View) = showKeyboard(view)

    /** 询问是否放弃当前填写；确认后回调 [onConfirm] 并关闭页面 */
    fun showCancelDialog(activity: FragmentActivity, onConfirm: () -> Unit) {
        GeelyTravelWarnDialogFragment("您确定要放弃本次填写的内容吗？", confirmStr = "放弃").apply {
            setDialogClickListener(object : GeelyTravelWarnDialogFragment.WarnDialogClickListener {
                override fun onConfirm() {
                    onConfirm()
                    activity.finish()
                }

                override fun onCancel() = Unit
            })
        }.show(activity.supportFragmentManager)
    }

    fun handleBack(activity: FragmentActivity) = showCancelDialog(activity) {}
    fun finishActivity(activity: FragmentActivity) = showCancelDialog(activity) {}

    /** 米转公里文字：不足 1000 米显示米，否则保留一位小数的公里 */
    fun m2km(meters: Int): String =
        if (meters < 1000) "${meters}m" else DecimalFormat("0.0").format(meters / 1000.0) + "km"

    /** H5 页面的根地址（与接口同一主机） */
    fun webBaseUrl(): String = HttpConfig.httpHost

    /** 屏幕真实高度中未给应用显示区的部分（导航栏等）的高度，px */
    @Suppress("DEPRECATION")
    fun getTakeUpRealHeight(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        val real = DisplayMetrics()
        display.getRealMetrics(real)
        val shown = DisplayMetrics()
        display.getMetrics(shown)
        return real.heightPixels - shown.heightPixels
    }
}
