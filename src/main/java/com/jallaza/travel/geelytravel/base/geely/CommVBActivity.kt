/*
 * Base activity that inflates the ViewBinding class named as its generic argument by reflection,
 * and sets it as content before the parent onCreate runs its init hooks. When the root is a
 * GeelyTravelLinearLayout, that layout's cancel setting decides whether the left icon and the back
 * key finish directly or go through the overridable exitActivity. It also offers error, warning
 * and call dialogs built on the shared dialog fragments.
 */
package com.jallaza.travel.geelytravel.base.geely

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.jallaza.travel.geelytravel.bean.ModeSetting
import com.jallaza.travel.geelytravel.extend.makeCall as callPhone
import com.jallaza.travel.geelytravel.widget.GeelyTravelLinearLayout
import com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelErrorDialogFragment
import com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelWarnDialogFragment
import java.lang.reflect.ParameterizedType

/**
 * @className  CommVBActivity
 * @describe   带ViewBinding的基类
 */
abstract class CommVBActivity<VB : ViewBinding> : GeelyTravelBaseActivity() {
    protected lateinit var viewBinding: VB
    /**
     * Read from the root layout in onCreate; when true, the left icon and back key call
     * exitActivity instead of finish.
     */
    private var defineCancel = false
    // 代理模式且具备预订权限
    private val proxyMode: Boolean by lazy { ModeSetting.isProxy && ModeSetting.isBookAuth }
    // 缓存使用
    val viewCache4: MutableMap<Int, View> = mutableMapOf()

    /**
     * Runs before inflation, while viewBinding is still unset and before any parent onCreate step.
     */
    open fun beforeInflate() = Unit

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        beforeInflate()

        // 通过泛型参数反射调用 ViewBinding 的 inflate 方法
        val type = javaClass.genericSuperclass
        // Only the direct superclass is read, so this holds only for a subclass declared as
        // CommVBActivity<SomeBinding> with a concrete binding class. The generated binding's
        // static inflate(LayoutInflater) is then invoked with a null receiver.
        if (type is ParameterizedType) {
            val clazz = type.actualTypeArguments[0] as Class<VB>
            val method = clazz.getMethod("inflate", LayoutInflater::class.java)
            viewBinding = method.invoke(null, layoutInflater) as VB
            setContentView(viewBinding.root)
            // This must come after setContentView, because GeelyTravelBaseActivity.onCreate calls
            // initViews and initData, which expect viewBinding to be set.
            super.onCreate(savedInstanceState)
        }

        viewBinding.root.let {
            if (it is GeelyTravelLinearLayout) {
                defineCancel = it.getIsDefineCancel()
                it.setLeftIconClick { handleLeftIconClick(it)}
            }
        }
    }

    private fun handleLeftIconClick(v: View) {
        if (!defineCancel) {
            finish()
        } else {
            exitActivity()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (!defineCancel) {
                    finish()
                } else {
                    exitActivity()
                }
            }
        }
        // Returns false for every key, including back after finishing has begun.
        return false
    }

    protected open fun exitActivity() {
        finish()
    }

    // 设置窗口透明度
    fun setWindowAlpha(alpha: Float): Unit {
        // Editing the attributes object alone does not update the window; assigning it back
        // applies the new alpha.
        window.attributes.apply {
            this.alpha = alpha
        }.let {
            window.attributes = it
        }
    }

    fun setTitle2(title: String) {
        (viewBinding.root as? GeelyTravelLinearLayout)?.setTitle(title)
    }

    /**
     * The lazy value is fixed on the first call, so later ModeSetting changes are not seen.
     */
    protected fun isProxyMode() = proxyMode

    /**
     * The span array always has one entry, an empty string when spanStr is omitted.
     */
    protected fun showErrorDialog(message: String, spanStr: String = "") {
        GeelyTravelErrorDialogFragment(message, arrayOf(spanStr)).show(supportFragmentManager)
    }

    protected fun showErrorDialog(
        message: String,
        spanStr: String = "",
        onConfirmListener: () -> Unit
    ) {
        val geelyErrorDialogFragment = GeelyTravelErrorDialogFragment(message, arrayOf(spanStr))
        geelyErrorDialogFragment.setDialogClickListener(ErrorDialogCallback(onConfirmListener))
        geelyErrorDialogFragment.show(supportFragmentManager)
    }

    private class ErrorDialogCallback(private val onConfirmListener: () -> Unit) :
        GeelyTravelErrorDialogFragment.ErrorDialogClickListener {
        override fun onConfirm() {
            onConfirmListener.invoke()
        }
    }

    protected fun showWarnDialog(message: String, title: String = "温馨提示", confirmStr: String = "确定", spanStr: String = "", onConfirmListener: () -> Unit) {
        GeelyTravelWarnDialogFragment(message, arrayOf(spanStr), title, confirmStr).let {
            it.setDialogClickListener(WarnDialogCallback(onConfirmListener))
            it.show(supportFragmentManager)
        }
    }

    private class WarnDialogCallback(private val onConfirmListener: () -> Unit) : GeelyTravelWarnDialogFragment.WarnDialogClickListener {
        /**
         * Cancel runs nothing; only confirm invokes the lambda.
         */
        override fun onCancel() {
        }

        override fun onConfirm() {
            onConfirmListener.invoke()
        }
    }

    // 展示拨号弹窗
    protected fun showCallDialog(title: String, phoneNum: String) {
        // The number is shown as the message, and pressing 拨打 passes it to makeCall.
        showWarnDialog(
            message = phoneNum,
            title = title,
            confirmStr = "拨打",
        ) {
            this.callPhone(phoneNum)
        }

    }
}
