/*
 * Builds a compound view of an image and a text label from layout_custom_text_view, configured
 * only from XML attributes. The init block reads customText and customDrawable first, then looks
 * up the child views, then applies the values. This order matters because initData needs both the
 * attribute fields and the lateinit views.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.StringUtils

class CustomTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These lateinit views are assigned in initView, which must run before initData touches them.
     */
    private lateinit var mImageIv: ImageView
    private lateinit var mContentTv: TextView
    private var mText: String = ""
    private var leftDrawable: Drawable? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_custom_text_view, this, true)
        initAttrs(attrs)
        initView(view)
        initData()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // getString returns null when customText is unset, and that null becomes an empty string.
        // getDrawable likewise yields null when customDrawable is absent.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
        // index 0: text, index 1: drawable
        mText = ta.getString(R.styleable.CustomTextView_customText) ?: ""
        leftDrawable = ta.getDrawable(R.styleable.CustomTextView_customDrawable)
    }

    private fun initView(view: View) {
        mContentTv = view.findViewById(R.id.tv_content)
        mImageIv = view.findViewById(R.id.iv_image)
    }

    /**
     * Overrides the inflated views only when a value was supplied, so empty text and a null
     * drawable leave the layout's own defaults in place.
     */
    private fun initData() {
        if (StringUtils.isNotEmpty(mText)) {
            mContentTv.text = mText
        }
        leftDrawable?.let { drawable -> mImageIv.setImageDrawable(drawable) }

    }

}
