/*
 * Displays a main text with a smaller superscript flag beside it. Colors and pixel sizes come from
 * the SuperScriptView styleable attributes at construction and are applied once in initLayout.
 * After that, the setters change the content text, the flag text and its visibility, or both
 * colors.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallaza.travel.geelytravel.R
import kotlinx.android.synthetic.main.view_super_script.view.*
import org.jetbrains.anko.textColor

/**
 * @Description:
 * 上标控件
 */
class SuperScriptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These are the fallbacks when no attribute is set. Sizes are applied as raw pixels, so the 14
     * and 7 defaults are pixels, not sp.
     */
    private var mContentColor = Color.GRAY
    private var mContentSize = 14f
    private var mHintColor = Color.GRAY
    private var mHintSize = 7f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SuperScriptView).apply {
            mContentColor = getColor(R.styleable.SuperScriptView_superContentColor, Color.GRAY)
            mContentSize =
                getDimensionPixelSize(R.styleable.SuperScriptView_superContentSize, 14).toFloat()
            mHintColor = getColor(R.styleable.SuperScriptView_superHintColor, Color.GRAY)
            mHintSize = getDimensionPixelSize(R.styleable.SuperScriptView_superHintSize, 7).toFloat()
        }.recycle()

        initLayout()
    }

    /**
     * Must run after init has read the attribute fields, since it pushes them onto the inflated
     * text views.
     */
    private fun initLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_super_script, this, true)
        // This view may carry the id of its inner tv_duration (RouteInfoView's layout): the first lookups, which the
        // synthetic view cache keeps, run without it so that they find the inner text views rather than this view.
        val ownId = id
        id = View.NO_ID
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentSize)
        tv_content.textColor=mContentColor

        tv_duration.setTextSize(TypedValue.COMPLEX_UNIT_PX, mHintSize)
        tv_duration.textColor=mHintColor
        id = ownId
    }

    /**
     * A null duration leaves the flag's text and visibility unchanged. A non-null one shows the
     * flag, undoing hideDurationFlag.
     */
    fun setDuration(duration: String?) {
        duration?.let {
            tv_duration.text = it
            tv_duration.visibility= View.VISIBLE
        }
    }

    fun hideDurationFlag() {
        tv_duration.visibility= View.GONE
    }

    /**
     * Overrides both colors read from the attributes.
     */
    fun setDurationColor(color: Int) {
        tv_content.textColor=color
        tv_duration.textColor=color
    }

    fun setDurationContent(content: CharSequence?) {
        tv_content.text=content
    }

    companion object
}
