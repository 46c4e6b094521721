/*
 * A header bar built as a vertical LinearLayout: it reads its styled attributes into fields,
 * inflates a header layout into itself and fills a left icon and text, a title, and a right text
 * and icon. In init, applyAttributes runs first, then initViews and updateViews, unless
 * deferInflate is set. When inflation is deferred, the view references stay null, so every view
 * setter, click hook and hideRootView below silently does nothing. isDefineCancel is only stored
 * and handed back through its getter and setter.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import org.jetbrains.anko.backgroundColor

class GeelyTravelLinearLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // default header layout resource
    private var layoutResId: Int = 2131493245
    /**
     * Field initialisers run before the init block, so these starting values are replaced by
     * applyAttributes; resources is usable here because the LinearLayout constructor has already
     * run.
     */
    private var rootColor: Int = resources.getColor(R.color.colorPrimary)
    /**
     * When true, init skips inflation entirely and nothing in this class inflates the header
     * later.
     */
    private var deferInflate: Boolean = false

    // default icon drawable resource
    private var leftIconResId: Int = 2131231268
    private var hideLeftIcon: Boolean = false
    /**
     * If the layout omits the attribute, applyAttributes sets this to an empty string, not to this
     * app name value.
     */
    private var leftText: String = resources.getString(R.string.app_name)
    // Colours and sizes stay null unless the layout sets them, so the inflated header keeps its own.
    private var leftTextColor: Int? = null
    private var leftTextSize: Int? = null
    /**
     * Defaults to true, so the left text is hidden unless the layout sets the hide flag to false.
     */
    private var hideLeftText: Boolean = true

    /**
     * Unlike the side texts, the title falls back to the app name when the attribute is absent.
     */
    private var title = resources.getString(R.string.app_name)
    private var titleSize: Int? = null
    private var titleColor: Int? = null

    private var rightIconResId: Int = 2131231268
    private var hideRightIcon: Boolean = true
    private var rightText: String = resources.getString(R.string.app_name)
    private var rightTextColor: Int? = null
    private var rightTextSize: Int? = null
    private var hideRightText: Boolean = true

    private var isDefineCancel: Boolean = false

    /**
     * Set only by initViews, and null if the inflated layout lacks the matching id.
     */
    private var leftIconView: ImageView? = null
    private var leftTextView: TextView? = null

    private var titleView: TextView? = null

    private var rightTextView: TextView? = null
    private var rightIconView: ImageView? = null

    init {
        this.orientation = VERTICAL

        // With null attrs this still returns an array, and every read below then yields its
        // default.
        val array = context.obtainStyledAttributes(attrs, R.styleable.GeelyTravelLinearLayout)
        applyAttributes(array)

        // initViews must come first, because updateViews writes through the references it fills.
        if (!deferInflate) {
            initViews()
            updateViews()
        }
    }

    /**
     * Reads every attribute into its field and then recycles the array, so the array must not be
     * touched after this returns.
     */
    private fun applyAttributes(array: TypedArray) {
        layoutResId = array.getResourceId(R.styleable.GeelyTravelLinearLayout_gtl_p_layout, 2131493245)
        rootColor = array.getColor(R.styleable.GeelyTravelLinearLayout_gtl_g_rootColor, ContextCompat.getColor(context, R.color.colorPrimary))
        deferInflate = array.getBoolean(R.styleable.GeelyTravelLinearLayout_gtl_e_deferInflate, false)

        leftIconResId = array.getResourceId(R.styleable.GeelyTravelLinearLayout_gtl_h_leftIcon, 2131231268)
        hideLeftIcon = array.getBoolean(R.styleable.GeelyTravelLinearLayout_gtl_a_hideLeftIcon, false)
        leftText = array.getString(R.styleable.GeelyTravelLinearLayout_gtl_i_leftText) ?: ""
        // hasValue separates an unset colour from an explicit 0 (transparent); unset gives null,
        // and updateViews then leaves the inflated colour alone.
        leftTextColor = if (array.hasValue(R.styleable.GeelyTravelLinearLayout_gtl_j_leftTextColor)) array.getColor(R.styleable.GeelyTravelLinearLayout_gtl_j_leftTextColor, 0) else null
        // The size is read as a plain integer and later passed to TextView.textSize, which is in
        // sp, so 16 gives 16f sp.
        leftTextSize = if (array.hasValue(R.styleable.GeelyTravelLinearLayout_gtl_k_leftTextSize)) array.getInt(R.styleable.GeelyTravelLinearLayout_gtl_k_leftTextSize, 14) else null
        hideLeftText = array.getBoolean(R.styleable.GeelyTravelLinearLayout_gtl_b_hideLeftText, true)

        title = array.getString(R.styleable.GeelyTravelLinearLayout_gtl_q_title) ?: context.getString(R.string.app_name)
        titleColor = if (array.hasValue(R.styleable.GeelyTravelLinearLayout_gtl_r_titleColor)) array.getColor(R.styleable.GeelyTravelLinearLayout_gtl_r_titleColor, 0) else null
        titleSize = if (array.hasValue(R.styleable.GeelyTravelLinearLayout_gtl_s_titleSize)) array.getInt(R.styleable.GeelyTravelLinearLayout_gtl_s_titleSize, 18) else null

        rightIconResId = array.getResourceId(R.styleable.GeelyTravelLinearLayout_gtl_l_rightIcon, 2131231268)
        hideRightIcon = array.getBoolean(R.styleable.GeelyTravelLinearLayout_gtl_c_hideRightIcon, true)
        rightText = array.getString(R.styleable.GeelyTravelLinearLayout_gtl_m_rightText) ?: ""
        rightTextColor = if (array.hasValue(R.styleable.GeelyTravelLinearLayout_gtl_n_rightTextColor)) array.getColor(R.styleable.GeelyTravelLinearLayout_gtl_n_rightTextColor, 0) else null
        rightTextSize = if (array.hasValue(R.styleable.GeelyTravelLinearLayout_gtl_o_rightTextSize)) array.getInt(R.styleable.GeelyTravelLinearLayout_gtl_o_rightTextSize, 14) else null
        hideRightText = array.getBoolean(R.styleable.GeelyTravelLinearLayout_gtl_d_hideRightText, true)


        isDefineCancel = array.getBoolean(R.styleable.GeelyTravelLinearLayout_gtl_f_isDefineCancel, false)

        // Recycling returns the array to the framework's pool.
        array.recycle()
    }

    /**
     * Pushes the stored fields into the found views. Colours and sizes are applied only when
     * non-null, and visibility is only ever set to GONE, so a false hide flag keeps whatever
     * visibility the inflated layout declared.
     */
    private fun updateViews() {
        leftTextView?.text = leftText
        leftTextColor?.let { leftTextView?.setTextColor(it) }
        leftTextSize?.let { leftTextView?.textSize = it.toFloat() }
        leftIconView?.setImageResource(leftIconResId)

        titleView?.text = title
        titleColor?.let { titleView?.setTextColor(it) }
        titleSize?.let { titleView?.textSize = it.toFloat() }

        rightTextView?.text = rightText
        rightTextColor?.let { rightTextView?.setTextColor(it) }
        rightTextSize?.let { rightTextView?.textSize = it.toFloat() }
        rightIconView?.setImageResource(rightIconResId)

        if (hideLeftIcon) {
            leftIconView?.visibility = View.GONE
        }
        if (hideLeftText) {
            leftTextView?.visibility = View.GONE
        }


        if (hideRightText) {
            rightTextView?.visibility = View.GONE
        }

        if (hideRightIcon) {
            rightIconView?.visibility = View.GONE
        }
    }

    private fun initViews() {
        val layoutInflater = LayoutInflater.from(context)
        // Because attachToRoot is true, the layout's root becomes a child of this view, and the
        // lookups below search that subtree.
        layoutInflater.inflate(layoutResId, this, true)
        // The header layout must contain this id, since its result is used right away without a
        // null check.
        val rootView = findViewById<View>(R.id.root_view_layout)
        rootView.backgroundColor = rootColor
        leftIconView = findViewById(R.id.iv_left_icon)
        leftTextView = findViewById(R.id.tv_left_text)

        titleView = findViewById(R.id.tv_title)

        rightTextView = findViewById(R.id.tv_right_text)
        rightIconView = findViewById(R.id.iv_right_icon)

    }

    /**
     * Hides only the inflated header root; this container itself keeps its visibility.
     */
    fun hideRootView() {
        findViewById<View>(R.id.root_view_layout)?.visibility = View.GONE
    }

    /**
     * Copies this container's current visibility onto the header root.
     */
    fun restoreRootVisibility() {
        findViewById<View>(R.id.root_view_layout)?.visibility = visibility
    }

    fun setLeftIconClick(listener: OnClickListener) {
        leftIconView?.setOnClickListener(listener)
    }

    /**
     * Writes only to the view; the leftText field keeps its attribute value.
     */
    fun setLeftText(text: String) {
        leftTextView?.text = text
    }

    fun setLeftTextClick(listener: OnClickListener) {
        leftTextView?.setOnClickListener(listener)
    }

    fun setRightIconClick(listener: OnClickListener) {
        rightIconView?.setOnClickListener(listener)
    }

    fun setRightText(text: String) {
        rightTextView?.text = text
    }

    fun setRightTextClick(listener: OnClickListener) {
        rightTextView?.setOnClickListener(listener)
    }

    fun setTitle(title: String) {
        titleView?.text = title
    }

    fun getIsDefineCancel(): Boolean {
        return isDefineCancel
    }

    fun setIsDefineCancel(isDefineCancel: Boolean) {
        this.isDefineCancel = isDefineCancel
    }

    fun setLeftImageResource(resId: Int) {
        leftIconView?.setImageResource(resId)
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setLeftImageVisibility(visibility: Int) {
        leftIconView?.visibility = visibility
    }

    fun setLeftTextVisibility(visibility: Int) {
        leftTextView?.visibility = visibility
    }

    fun setRightImageResource(resId: Int) {
        rightIconView?.setImageResource(resId)
    }

    fun setRightImageVisibility(visibility: Int) {
        rightIconView?.visibility = visibility
    }

    fun setRightTextVisibility(visibility: Int) {
        rightTextView?.visibility = visibility
    }
}
