/*
 * Base for dialog fragments whose layout is inflated from getLayoutId and whose window look comes
 * from a WindowBuilder. The lifecycle order is fixed: arguments reach initBundle in onCreate, then
 * initView, initData and initListener run in that order once the view exists. The window settings
 * are applied in onStart, when the dialog's window exists. getWindowBuild is called on every
 * onStart, so the settings are re-read each time the dialog starts. applyWindowBuild is shared
 * with the ViewBinding dialog base.
 */
package com.jallaza.travel.geelytravel.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder

/**
 * 基类弹窗：窗口大小、位置、遮罩与可取消由 getWindowBuild 决定，onStart 时应用
 */
abstract class BaseDialogFragment : DialogFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** 窗口设置，子类在 super 的基础上修改 */
    open fun getWindowBuild(): WindowBuilder = WindowBuilder()

    open fun initBundle(bundle: Bundle) {}

    open fun initView(mRootView: View) {}

    open fun initData() {}

    open fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment without arguments skips initBundle entirely.
        arguments?.let { initBundle(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        val windowBuilder = getWindowBuild()
        // Re-read from the builder on every start, so a value set on isCancelable elsewhere before
        // onStart is overwritten.
        isCancelable = windowBuilder.isCancelable
        applyWindowBuild(dialog, windowBuilder)
    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}

/**
 * 把 [builder] 的设置应用到弹窗窗口
 */
internal fun applyWindowBuild(dialog: Dialog?, builder: WindowBuilder) {
    // With no dialog or no window there is nothing to apply, and the function returns without
    // changes.
    val window = dialog?.window ?: return
    dialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
    // The transparent background leaves only the inflated layout to draw what the dialog looks
    // like.
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    if (builder.fullScreen) {
        // Without the decor padding the content reaches the window edges.
        window.decorView.setPadding(0, 0, 0, 0)
    }
    val metrics = window.context.resources.displayMetrics
    val attributes = window.attributes
    // A proportion is a percentage of the screen; MATCH_PARENT / WRAP_CONTENT stay as they are.
    attributes.width = if (builder.isWidthProportion && builder.width > 0)
        metrics.widthPixels * builder.width / 100 else builder.width
    // For example, height 50 with isHeightProportion on a 2400-pixel-tall screen gives 2400 * 50 /
    // 100 = 1200 pixels. Width is worked the same way, and the integer division drops any
    // fraction.
    attributes.height = if (builder.isHeightProportion && builder.height > 0)
        metrics.heightPixels * builder.height / 100 else builder.height
    attributes.gravity = builder.gravity
    if (builder.isDimBehind) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    // The flag is only ever added here; it is not cleared when isFocusable is true.
    if (!builder.isFocusable) {
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
    // Assigning the attributes back to the window is what makes the width, height and gravity
    // changes take effect.
    window.attributes = attributes
}
