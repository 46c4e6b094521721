package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.jallaza.travel.geelytravel.R

/**
 * 自定义 AutoCompleteEditText 类，继承自 AppCompatAutoCompleteTextView，并实现 TextWatcher 接口，
 * 用于在 EditText 的右侧显示一个清除图标，当用户输入内容时，显示该图标，点击图标时，清空输入内容。
 * 功能：在 EditText 的右侧显示一个清除图标，当用户输入内容时，显示该图标，点击图标时，清空输入内容。
 */
class AutoCompleteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyle), TextWatcher {

    private var clearIcon: Drawable? = null

    init {
        initClearIcon()
    }

    /**
     * 初始化清除图标，设置图标的位置和大小，并添加文本变化监听器。
     */
    private fun initClearIcon() {
        // The right-hand drawable from XML is used if one is set, otherwise the default close
        // icon.
        clearIcon = compoundDrawables[2] ?: resources.getDrawable(R.mipmap.login_ic_input_close)
        // Bounds are required because setCompoundDrawables draws nothing for a drawable without
        // bounds.
        clearIcon!!.setBounds(0, 0, clearIcon!!.intrinsicWidth, clearIcon!!.intrinsicHeight)
        // The icon starts hidden, and the view listens to its own text changes.
        setClearIconVisible(false)
        addTextChangedListener(this)
    }

    /**
     * 当焦点改变时，根据焦点状态和文本长度设置清除图标的可见性。
     *
     * @param focused 是否获得焦点
     * @param direction 焦点改变的方向
     * @param previouslyFocusedRect 之前获得焦点的矩形区域
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            val length = text?.length!!
            if (length > 0) {
                setClearIconVisible(true)
            }
        } else {
            setClearIconVisible(false)
        }
    }

    /**
     * 文本变化回调方法，由TextWatcher接口提供
     *
     * @param s 当前文本
     * @param start 改变的起始位置
     * @param before 原文本中被替换的字符数
     * @param count 新插入的字符数
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // 根据文本长度和焦点状态决定是否显示清除图标
        if (hasFocus()) {
            // The icon shows only while focused and with non-empty text.
            setClearIconVisible(s.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
    }

    /**
     * 文本变化前回调方法，由TextWatcher接口提供
     *
     * @param s 原文本
     * @param start 改变的起始位置
     * @param count 原始文本中被替换的字符数
     * @param after 新文本中插入的字符数
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * 文本变化后回调方法，由TextWatcher接口提供
     *
     * @param s 改变后的文本
     */
    override fun afterTextChanged(s: Editable) {}

    /**
     * 触摸事件处理函数，处理触摸事件（如点击图标清除文本）
     *
     * @param event 触摸事件
     * @return 返回值表示是否消耗了这个事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // 判断触摸点是否在清除图标的位置，如果是，则清空文本
            if (compoundDrawables[2] != null) {
                // totalPaddingRight covers the right padding plus the drawable width, so a tap
                // anywhere in that strip counts as on the icon.
                val isInnerWidth = event.x > width - totalPaddingRight
                val isInnerHeight = event.x < width
                if (isInnerWidth && isInnerHeight) {
                    setText("")
                }
            }
        }
        // The event still goes to super, so normal touch handling continues after the text is
        // cleared.
        return super.onTouchEvent(event)
    }

    /**
     * 设置清除图标的可见性。
     *
     * @param visible 是否显示图标
     */
    fun setClearIconVisible(visible: Boolean) {
        // Hiding only swaps the right drawable for null and keeps the other three. clearIcon is
        // kept so it can be shown again.
        val right = if (visible) clearIcon else null
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3])
    }
}
