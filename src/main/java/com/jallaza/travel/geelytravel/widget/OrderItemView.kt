/*
 * A form row for order screens: a label with an optional required mark and an arrow, plus a value
 * area that a ViewStub fills with either a read-only TextView (mode 0) or an EditText with a clear
 * button (mode 1). Construction inflates the row, reads XML attributes into the fields, finds the
 * fixed views, then bindData inflates the stub for the current mode. The key, value and hint
 * properties store their text in fields and push it to whichever value view the current mode
 * created. setMode puts the stub back and binds again. Typed text is read through getItemEdit, not
 * itemValue.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jallaza.travel.geelytravel.R

import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource

/**
 * The mode argument is only a starting value: when attrs is non-null, initAttrs replaces it with
 * the item_mode attribute, which defaults to 0.
 */
open class OrderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    mode: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // The four below are also properties for callers (view.itemValue = ..); a set after the
    // views exist shows the value at once, as the setXxx functions do.
    @get:JvmName("requireFlag")
    @set:JvmName("requireFlag")
    var require = false
        set(value) {
            field = value
            // The isInitialized check matters during construction: initAttrs runs this setter
            // before initView has found the views, so only the field is set and bindData shows it
            // later.
            if (::tvRequireFlag.isInitialized) tvRequireFlag.visibility = if (value) View.VISIBLE else View.GONE
        }
    /**
     * Controls the arrow icon; it defaults to true, comes from item_go, and is changed by
     * hideGo/showGo.
     */
    private var isGo = true

    /**
     * These JVM names stop the accessors from clashing with the explicit getItemKey, getItemValue,
     * setItemKey, setItemValue, setItemHolder and setRequire functions, which have the same
     * signatures.
     */
    @get:JvmName("itemKeyText")
    @set:JvmName("itemKeyText")
    var itemKey: String? = ""
        set(value) {
            field = value
            if (::tvOrderKey.isInitialized) tvOrderKey.text = value
        }

    @get:JvmName("itemValueText")
    @set:JvmName("itemValueText")
    var itemValue: String? = ""
        set(value) {
            field = value
            // Only the view for the current mode is written. Text the user types into the edit
            // field is never copied back into itemValue.
            if (mode == 0 && ::tvItemValue.isInitialized) tvItemValue.text = value
            else if (mode == 1 && ::etItemEdit.isInitialized) etItemEdit.setText(value)
        }

    @get:JvmName("itemHolderText")
    @set:JvmName("itemHolderText")
    var itemHolder: String? = ""
        set(value) {
            field = value
            if (mode == 0 && ::tvItemValue.isInitialized) tvItemValue.hint = value
            else if (mode == 1 && ::etItemEdit.isInitialized) etItemEdit.hint = value
        }
    /**
     * This is 110dp in pixels, used as the value column's left margin; item_margin or
     * setLeftMargin override it.
     */
    private var leftMargin = getContext().dip(110)
    // 0 normal, 1 edit
    private var mode = mode

    private lateinit var tvRequireFlag: TextView
    private lateinit var tvOrderKey: TextView
    private lateinit var stubOrderItem: ViewStub
    private lateinit var ivOrderGo: ImageView

    init {
        // The order matters: the attributes must be in the fields before bindData reads them, and
        // initView must find the views before bindData touches them.
        val view = LayoutInflater.from(context).inflate(R.layout.item_order_info, this, true)
        initAttrs(attrs)
        initView(view)
        bindData()
    }

    private fun bindData() {
        // This also runs again from setMode, so the padding, background, flags and key text are
        // reapplied on every mode change.
        setPadding(context.dip(16), 0, context.dip(16), 0)
        setBackgroundResource(R.color.white)
        if (require) {
            tvRequireFlag.visibility = View.VISIBLE
        } else {
            tvRequireFlag.visibility = View.GONE
        }
        if (isGo) {
            ivOrderGo.visibility = View.VISIBLE
        } else {
            ivOrderGo.visibility = View.GONE
        }
        tvOrderKey.text = itemKey

        if (mode == 1) {
            stubOrderItem.layoutResource = R.layout.item_order_edit
            // A ViewStub can inflate only once because it replaces itself in its parent; setMode
            // reinserts it before calling bindData again.
            val root = stubOrderItem.inflate()
            etItemEdit = root.findViewById(R.id.stub_et)
            etItemEdit.hint = itemHolder
            etItemEdit.setText(itemValue)
            ivItemClear = root.findViewById(R.id.stub_clear_iv)
            etItemEdit.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear icon shows only while the field has text. Its click empties the
                    // field, which comes back here and hides the icon.
                    if (s.isNullOrEmpty()) {
                        ivItemClear.visibility = View.GONE
                    } else {
                        ivItemClear.visibility = View.VISIBLE
                    }
                }
            })
            ivItemClear.setOnClickListener { etItemEdit.setText("") }

        } else {
            stubOrderItem.layoutResource = R.layout.item_order_normal
            val root = stubOrderItem.inflate()
            // The cast requires the root of item_order_normal to be a TextView itself.
            tvItemValue = root as TextView
            tvItemValue.hint = itemHolder
            tvItemValue.setHintTextColor(ContextCompat.getColor(context, R.color.text_color_tip))
            tvItemValue.text = itemValue
        }

        // The margin is set on the stub's layout params, which the inflated value view is added
        // with, so the value starts leftMargin pixels in.
        val params = stubOrderItem.layoutParams as LayoutParams
        params.setMargins(leftMargin, 0, 0, 0)
    }

    fun hideGo() { isGo = false; ivOrderGo.visibility = View.GONE }

    fun showGo() { isGo = true; ivOrderGo.visibility = View.VISIBLE }

    private lateinit var etItemEdit: EditText

    private lateinit var ivItemClear: ImageView

    private lateinit var tvItemValue: TextView

    /**
     * Returns the trimmed field text, so "  ab " becomes "ab"; in mode 0 it returns "".
     */
    fun getItemEdit() = if (mode == 1) {
        etItemEdit.text.toString().trim()
    } else { "" }

    /**
     * Both getters return "" instead of null.
     */
    fun getItemKey() = itemKey ?: ""
    fun getItemValue() = itemValue ?: ""

    fun setItemHolder(msg: String?) {
        itemHolder = msg
        if (mode == 0) {
            tvItemValue.hint = msg
        }
        else if (mode == 1) {
            // In edit mode this also resets the input type to plain text and the IME action to
            // Done, replacing any other input type set earlier.
            etItemEdit.inputType = InputType.TYPE_CLASS_TEXT
            etItemEdit.hint = msg
            etItemEdit.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    fun setItemKey(msg: String?) {
        itemKey = msg
    }

    fun setItemValue(msg: String?) {
        itemValue = msg
    }

    fun setLeftMargin(margin: Int) {
        leftMargin = margin
        val params = stubOrderItem.layoutParams as LayoutParams
        params.setMargins(leftMargin, 0, 0, 0)
    }

    fun setMaxLength(size: Int) {
        // This replaces any existing filters. It needs mode 1, because etItemEdit is only assigned
        // there and lateinit access otherwise throws.
        etItemEdit.filters = arrayOf(InputFilter.LengthFilter(size))
    }

    fun setMode(value: Int) {
        if (value == mode) return
        // bindData inflated the stub for the earlier mode: the stub goes back in that view's place
        // and bindData inflates it again for this mode.
        val shown = if (mode == 1) ivItemClear.parent as View else tvItemValue
        val parent = shown.parent as ViewGroup
        val index = parent.indexOfChild(shown)
        parent.removeViewAt(index)
        parent.addView(stubOrderItem, index)
        mode = value
        bindData()
    }

    fun setRequire(flag: Boolean) {
        require = flag
    }

    private fun initAttrs(attributeSet: AttributeSet?) {
        if (attributeSet == null) return
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.OrderItemView)
        require = ta.getBoolean(R.styleable.OrderItemView_item_require, false)
        isGo = ta.getBoolean(R.styleable.OrderItemView_item_go, true)
        itemKey = ta.getString(R.styleable.OrderItemView_item_key) ?: ""
        itemValue = ta.getString(R.styleable.OrderItemView_item_value) ?: ""
        itemHolder = ta.getString(R.styleable.OrderItemView_item_holder) ?: ""
        leftMargin = ta.getDimensionPixelSize(R.styleable.OrderItemView_item_margin, context.dip(110))
        // This overrides the constructor's mode whenever attributes are given.
        mode = ta.getInt(R.styleable.OrderItemView_item_mode, 0)
        ta.recycle()
    }

    // set normal text color
    fun setNormalTextColor() { if (mode == 0) tvItemValue.textColorResource = R.color.text_color_normal }

    // set fixed text color
    fun setFixTextColor() {
        // Both colour setters act only in mode 0 and do nothing in edit mode.
        if (mode == 0) tvItemValue.textColorResource = R.color.red_600
    }

    /**
     * This must run before bindData, which uses all four views.
     */
    private fun initView(root: View) {
        tvRequireFlag = root.findViewById(R.id.tv_require_flag)
        tvOrderKey = root.findViewById(R.id.tv_order_key)
        stubOrderItem = root.findViewById(R.id.stub_order_item)
        ivOrderGo = root.findViewById(R.id.iv_order_go)
    }

    companion object
}
