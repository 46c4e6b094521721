/*
 * A selectable reason row: inflates a layout with a mark icon and a reason label, reads the
 * initial text and selected flag from XML attributes, then keeps the icon, label colour and the
 * isSelect flag in step. All state changes go through onSelect and onNormal, which both overwrite
 * the icon and colour, so setSelectStatus, click and setSelectStatusIcon all end up there.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

import com.jallaza.travel.geelytravel.R
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

open class CancelReasonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), ViewSelectImpl {

    private var mReason = ""
    private var isSelect = false
    private lateinit var mIvSelectHint : ImageView
    private lateinit var mTvReasonHint : TextView

    /**
     * Order matters: the layout must be inflated and initView must bind the views before initData,
     * because onSelect and onNormal write to the lateinit views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_select_reason, this, true)
        initAttr(attrs)
        initView()
        initData()
    }

    private fun initAttr(attrs: AttributeSet?) {
        // With no XML attributes the defaults stay: empty reason, not selected.
        attrs?.let {
            val mArray = context.obtainStyledAttributes(attrs, R.styleable.SelectReasonView)
            // index 1 holds the reason text, index 0 the initial select state
            mReason = mArray.getString(R.styleable.SelectReasonView_reasonText) ?: ""
            isSelect = mArray.getBoolean(R.styleable.SelectReasonView_reasonSelected, false)
            // The typed array must be recycled once both values have been read.
            mArray.recycle()
        }
    }

    private fun initData() {
        if(isSelect) {
            onSelect()
        } else {
            onNormal()
        }
        setReason(mReason)
    }

    private fun initView() {
        mIvSelectHint = findViewById(R.id.iv_select_hint)
        mTvReasonHint = findViewById(R.id.tv_reason_hint)
    }

    override fun onNormal() {
        isSelect = false
        mIvSelectHint.imageResource = R.drawable.icon_no_select
        mTvReasonHint.textColorResource = R.color.color_40a9ff
    }

    /**
     * Routes to the same two methods that handle initialisation, so the flag, icon and colour
     * cannot drift apart.
     */
    fun setSelectStatus(selected: Boolean) {
        if (selected) onSelect() else onNormal()
    }

    fun getSelectStatus(): Boolean = isSelect

    /** Toggles the selection. */
    fun click() {
        // A row shown as selected becomes normal and the reverse.
        setSelectStatus(!isSelect)
    }

    /** Sets the state and shows the given mark in place of the default one. */
    fun setSelectStatusIcon(selected: Boolean, @DrawableRes icon: Int) {
        setSelectStatus(selected)
        // This must run after setSelectStatus, which resets the icon to the default for the state;
        // the given icon then replaces it.
        mIvSelectHint.imageResource = icon
    }

    /**
     * Stores the text and shows it without touching the selection state.
     */
    fun setReason(reason: String) {
        mReason = reason
        mTvReasonHint.text = reason
    }

    override fun onSelect() {
        isSelect = true
        mIvSelectHint.imageResource = R.drawable.icon_select
        mTvReasonHint.textColorResource = R.color.color_262626
    }
}
