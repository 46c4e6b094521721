/*
 * A selectable row made of a check icon and a hint text, inflated from a layout. Its starting text
 * and selection state come from XML attributes. The onSelect and onNormal overrides swap the icon
 * and text colour and keep the private flag in step with what is shown.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jallaza.travel.geelytravel.R

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class PayMethodView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0 )
    : LinearLayout(context, attrs, defStyleAttr), ViewSelectImpl {

    private lateinit var mIvSelectHint: ImageView
    private lateinit var mTvReasonHint: TextView
    private var isSelect = false
    private var mReason = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.view_pay_method, this, true)
        // The order here matters: attributes are read first, then the child views are looked up,
        // then initData applies both. initData touches mIvSelectHint and mTvReasonHint, so it must
        // run after initView.
        initAttr(attrs)
        initView()
        initData()
    }

    private fun initAttr(attrs: AttributeSet?) {
        // With no AttributeSet, as when built from code, the defaults of an empty text and an
        // unselected state stay in force.
        attrs?.let {
            val types = context.obtainStyledAttributes(it, R.styleable.SelectReasonView)
            // index 1: hint text, index 0: initial selection state
            mReason = types.getString(R.styleable.SelectReasonView_reasonText) ?: ""
            isSelect = types.getBoolean(R.styleable.SelectReasonView_reasonSelected, false)
            // The TypedArray is returned to the pool only after both values have been read from
            // it.
            types.recycle()
        }
    }

    private fun initData() {
        // The flag read from XML picks the starting look. For example, reasonSelected="true" shows
        // the check icon with textColorPrimary text.
        if (isSelect) {
            onSelect()
        } else {
            onNormal()
        }
        setReason(mReason)
    }

    private fun initView() {
        mIvSelectHint = this.findViewById(R.id.iv_select_hint)
        mTvReasonHint = this.findViewById(R.id.tv_reason_hint)
    }

    /**
     * The text is stored in mReason as well as shown, so both always hold the same value after a
     * call.
     */
    fun setReason(reason: String) {
        mReason = reason
        mTvReasonHint.text = reason
    }

    override fun onSelect() {
        isSelect = true
        mIvSelectHint.imageResource = R.drawable.activity_check_icon
        mTvReasonHint.textColorResource = R.color.textColorPrimary
    }

    override fun onNormal() {
        isSelect = false
        mIvSelectHint.imageResource = R.drawable.activity_uncheck_icon
        mTvReasonHint.textColorResource = R.color.colorPrimary
    }
}
