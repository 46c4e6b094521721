/*
 * Builds one row of an order detail form: a required flag, a key label, an arrow icon and a value
 * view. The value view is either a read-only TextView (mode 0) or an EditText with a clear icon
 * (mode 1). The constructor inflates the row, reads the OrderItemView attributes into fields, then
 * updateViews inflates the ViewStub with the layout for the mode and copies those fields onto the
 * views. A setter that stores into a field survives a later setMode, because setMode puts the stub
 * back and runs updateViews again. A setter that only touches a view is lost on such a switch.
 */
package com.jallaza.travel.geelytravel.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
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
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.extend.TextColorHelper

/**
 * 备注:订单信息明细
 */
class HistoryGeelyOrderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var mode: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var tvRequireFlag: TextView
    private lateinit var tvOrderKey: TextView
    private lateinit var stubOrderItem: ViewStub
    private lateinit var ivOrderGo: ImageView
    /**
     * Set only when the stub is inflated for that mode, as are etItemEdit and ivItemClear, so
     * reaching one for a mode never shown throws.
     */
    private lateinit var tvItemValue: TextView
    private lateinit var etItemEdit: EditText
    private lateinit var ivItemClear: ImageView
    private var require: Boolean = false
    private var textStyle: Int = 0

    /**
     * Returns the trimmed EditText text in mode 1 and an empty string otherwise; getItemEdit gives
     * the same result.
     */
    fun getEdItemEditText():String{
        if(mode == 1) {
            return etItemEdit.text.toString().trim()
        }else{
            return  ""
        }
    }


    /**
     * Only changes the current value view, so a view inflated by a later setMode is not
     * single-line.
     */
    fun setSingleLineMode() {
        if (mode == 1) {
            etItemEdit.setMaxLines(1)
            etItemEdit.setSingleLine(true)
        } else {
            tvItemValue.setSingleLine(true)
            tvItemValue.setMaxLines(1)
        }

    }

    fun setRequire(require: Boolean) {
        // Stored as well, so updateViews reapplies the flag after a mode switch.
        this.require = require
        if (require) {
            tvRequireFlag.visibility = View.VISIBLE
        } else {
            tvRequireFlag.visibility = View.GONE
        }
    }

    private var goStatus = true

    private var itemKey: String? = ""
    // Kotlin callers read and write itemValue / key / leftItemHolder as properties; the get/set functions stay.
    @get:JvmName("itemValueText")
    @set:JvmName("itemValueText")
    var itemValue: String = ""
        set(value) {
            field = value
            // During parseAttributes neither value view exists yet, so the isInitialized checks
            // leave only the field set and updateViews copies it on later. Typing does not update
            // the field, so in mode 1 it holds the last value set from code, not what the user
            // entered.
            if (mode == 0 && ::tvItemValue.isInitialized) tvItemValue.text = value
            else if (mode == 1 && ::etItemEdit.isInitialized) etItemEdit.setText(value)
        }

    /**
     * The renamed JVM accessors keep this property from clashing with the setLeftItemHolder
     * function, just as key avoids getKey and setKey and edItemEditText avoids getEdItemEditText.
     */
    @get:JvmName("leftItemHolderText")
    @set:JvmName("leftItemHolderText")
    var leftItemHolder: String?
        get() = tvOrderKey.text?.toString()
        set(value) = setLeftItemHolder(value)

    val isGoStatus: Boolean
        get() = goStatus

    @get:JvmName("edItemEditTextValue")
    val edItemEditText: String
        get() = getEdItemEditText()
    private var itemHolder: String? = ""
    /**
     * Pixels; 110dp unless the leftMargin attribute gives a dimension.
     */
    private var leftMargin = DensityUtils.dp2px(context, 110)

    fun setLeftItemHolder(holderStr: String?) {
        // Writes the label only and leaves itemKey unchanged, so the updateViews run by setMode
        // puts itemKey back on the label.
        tvOrderKey.text = holderStr
    }

    @SuppressLint("ResourceAsColor")
    private fun parseAttributes(attrs: AttributeSet?) {
        // With no attributes every field keeps its initializer, and mode stays the constructor
        // argument.
        attrs?.let { it ->
            val typedArray = context.obtainStyledAttributes(it, R.styleable.OrderItemView)
            require = typedArray.getBoolean(R.styleable.OrderItemView_require, false)
            goStatus = typedArray.getBoolean(R.styleable.OrderItemView_showArrow, true)
            itemKey = typedArray.getString(R.styleable.OrderItemView_itemKey) ?: ""
            orderKeyColor =
                typedArray.getColor(
                    R.styleable.OrderItemView_itemKeyColor,
                    context.resources.getColor(android.R.color.black)
                )
            hintColor = typedArray.getColor(
                R.styleable.OrderItemView_hintColor,
                context.resources.getColor(android.R.color.black)
            )
            textColor = typedArray.getColor(
                R.styleable.OrderItemView_textColor,
                context.resources.getColor(android.R.color.black)
            )
            itemValue = typedArray.getString(R.styleable.OrderItemView_itemValue) ?: ""
            itemHolder = typedArray.getString(R.styleable.OrderItemView_itemValueHolder) ?: ""
            leftMargin = typedArray.getDimensionPixelSize(
                R.styleable.OrderItemView_leftMargin,
                DensityUtils.dp2px(context, 110)
            )
            // When attributes are present, orderMode replaces the constructor's mode argument
            // before updateViews picks the layout to inflate.
            mode = typedArray.getInt(R.styleable.OrderItemView_orderMode, 0)
            textStyle = typedArray.getInt(R.styleable.OrderItemView_orderTextStyle, 0)
            typedArray.recycle()
        }
    }

    private var orderKeyColor = android.R.color.black

    private var hintColor = android.R.color.black

    private var textColor = android.R.color.black

    @get:JvmName("keyText")
    @set:JvmName("keyText")
    var key = ""
        get() {
            // In mode 1 every read replaces the stored value with the trimmed EditText text, so a
            // value from setKey is kept only in mode 0; for example, after setKey("A") with " 12 "
            // in the field, key reads "12".
            if (mode == 1 && ::etItemEdit.isInitialized) field = etItemEdit.text.toString().trim()
            return field
        }

    @SuppressLint("ResourceAsColor")
    private fun updateViews() {
        // Runs on every call, including each setMode, so padding, background, flag, arrow and
        // label are all reset from fields.
        setPadding(DensityUtils.dp2px(context, 16), 0, DensityUtils.dp2px(context, 16), 0)
        setBackgroundResource(R.color.white)

        if (require) {
            tvRequireFlag.visibility = View.VISIBLE
        } else {
            tvRequireFlag.visibility = View.GONE
        }

        if (goStatus) {
            ivOrderGo.visibility = View.VISIBLE
        } else {
            ivOrderGo.visibility = View.GONE
        }

        tvOrderKey.text = itemKey
        tvOrderKey.setTextColor(orderKeyColor)
        // The stub inflates the value view for the mode seen here; setMode puts the stub back
        // before it calls this again for another mode.
        if (mode == 1) {
            stubOrderItem.layoutResource = R.layout.view_item_edit
            // inflate() throws unless the stub is attached to a parent, which is why setMode
            // re-adds it first.
            val view = stubOrderItem.inflate()
            etItemEdit = view.findViewById(R.id.stub_et)
            etItemEdit.hint = itemHolder
            // Set before the watcher is added, so this first text does not touch the clear icon;
            // its first visibility comes from the layout.
            etItemEdit.setText(itemValue)
            etItemEdit.setTextColor(textColor)
            etItemEdit.setHintTextColor(hintColor)
            // Values other than 0, 1 and 2 leave the typeface the layout gave.
            when (textStyle) {
                0 -> {
                    etItemEdit.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                1 -> {
                    etItemEdit.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                2 -> {
                    etItemEdit.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
                }
            }

            ivItemClear = view.findViewById(R.id.stub_clear_iv)
            etItemEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Shows the clear icon only while there is text; it also fires for setText
                    // from code, such as clearEditText.
                    if (p0 == null || p0.isEmpty()) {
                        ivItemClear.visibility = View.GONE
                    } else {
                        ivItemClear.visibility = View.VISIBLE
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
            ivItemClear.setOnClickListener {
                clearEditText(it)

            }
        } else {
            stubOrderItem.layoutResource = R.layout.view_item_text
            // The cast requires the text layout's root to be the TextView itself.
            tvItemValue = stubOrderItem.inflate() as TextView
            tvItemValue.hint = itemHolder
            tvItemValue.setHintTextColor(hintColor)
            tvItemValue.text = itemValue
            tvItemValue.setTextColor(textColor)
            when (textStyle) {
                0 -> {
                    tvItemValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                1 -> {
                    tvItemValue.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                2 -> {
                    tvItemValue.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
                }
            }
        }
        // After inflation the value view holds the same LayoutParams object the stub had, so
        // margins set on the stub's params, here and in setLeftMargin, apply to the value view.
        var layoutParam = stubOrderItem.layoutParams as LayoutParams
        layoutParam.setMargins(leftMargin, 0, 0, 0)
    }


    private fun clearEditText(view: View) {
        etItemEdit.setText("")
    }

    init {
        val context = context
        // Attached to this row, so the returned view is the row and the lookups below search its
        // children.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_history_order_item, this, true)
        // Runs before updateViews so that mode and the styling fields are known when the stub is
        // inflated.
        parseAttributes(attrs)
        tvRequireFlag = inflate.findViewById(R.id.tv_require_flag)
        tvOrderKey = inflate.findViewById(R.id.tv_order_key)
        stubOrderItem = inflate.findViewById(R.id.stub_order_item)
        ivOrderGo = inflate.findViewById(R.id.iv_order_go)
        updateViews()
    }

    fun hideGoIcon() {
        // goStatus is kept in step so the updateViews run by setMode keeps the arrow hidden.
        goStatus = false
        ivOrderGo.visibility = View.GONE
    }

    fun showGoIcon() {
        goStatus = true
        ivOrderGo.visibility = View.VISIBLE
    }

    fun getIsGoStatus(): Boolean {
        return goStatus
    }

    /**
     * Acts only in mode 0, as setNormalTextColor and applyValueStyle do; in mode 1 nothing
     * changes.
     */
    fun setFixTextColor(color: Int) {
        if (mode == 0) {
            tvItemValue.setTextColor(color)
        }
    }

    fun setNormalTextColor(color: Int) {
        if (mode == 0) {
            tvItemValue.setTextColor(color)
        }
    }

    fun setMaxLength(length: Int) {
        if (mode == 1) {
            // Replaces any filters the view had with one length filter. On the TextView the filter
            // also cuts text set from code: with length 5, setItemValue("abcdefgh") shows "abcde",
            // while itemValue keeps all eight characters.
            etItemEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        } else {
            tvItemValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        }
    }

    fun getItemKey(): String {
        return itemKey ?: ""
    }

    fun setItemKey(itemKey: String?) {
        // Stored, so updateViews restores it on a mode switch.
        this.itemKey = itemKey
        tvOrderKey.text = itemKey
    }

    fun getItemValue(): String {
        return itemValue
    }

    fun setItemValue(itemValue: String?) {
        // Null is stored as an empty string; the property setter has already written the view
        // before the branch below.
        this.itemValue = itemValue ?: ""
        if (mode == 0) {
            tvItemValue.text = itemValue
        } else if (mode == 1) {
            etItemEdit.setText(itemValue)
        }
    }

    fun getItemHolder(): String {
        return itemHolder.toString()
    }

    fun setItemHolder(itemHolder: String?) {
        this.itemHolder = itemHolder
        if (mode == 0) {
            tvItemValue.hint = itemHolder

        } else if (mode == 1) {
            // In mode 1 this also forces plain text input and a Done action key, replacing the
            // input type and IME action the edit layout set.
            val etInput = etItemEdit
            etInput.inputType = InputType.TYPE_CLASS_TEXT
            etInput.hint = itemHolder
            etInput.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    fun setLeftMargin(margin: Int) {
        // Takes pixels, unlike the dp default.
        leftMargin = margin
        var view = stubOrderItem.layoutParams as LayoutParams
        view.setMargins(leftMargin, 0, 0, 0)
    }

    fun applyValueStyle() {
        if (mode == 0) {
            TextColorHelper.setTextColor(tvItemValue, R.color.color_EEEEEE)
        }
    }

    /**
     * Puts the stub back in the place of the earlier mode's value view; updateViews inflates it again for this mode.
     */
    fun setMode(mode: Int) {
        // Returns without rebuilding when the mode is unchanged, so the current value view and its
        // typed text are kept.
        if (mode == this.mode) return
        // In mode 1 the view removed is the clear icon's parent; in mode 0 it is the TextView. The
        // stub goes back at the same child index with its own LayoutParams, so the next inflate
        // lands in the same place.
        val shown = if (this.mode == 1) ivItemClear.parent as View else tvItemValue
        val parent = shown.parent as ViewGroup
        val index = parent.indexOfChild(shown)
        parent.removeViewAt(index)
        parent.addView(stubOrderItem, index)
        this.mode = mode
        // The old mode's views stay referenced but detached. The new value view gets itemValue,
        // not text the user typed.
        updateViews()
    }

    fun getItemEdit(): String {
        var itemText = ""

        if (mode == 1) {
            itemText = etItemEdit.text.toString().trim()
        }
        return itemText
    }

    fun setItemInputStatus(status: Boolean) {
        // Only blocks focus; the clear icon hidden here shows again if text is later set from
        // code, since the watcher stays attached.
        if (mode == 1) {
            etItemEdit.isFocusable = status
            etItemEdit.isFocusableInTouchMode = status
            if (!status) {
                ivItemClear.visibility = View.GONE
            }
        }
    }

    fun getKey(): String {
        // Same as reading key: in mode 1 the trimmed EditText text replaces the stored value.
        if (mode == 1) {
            key = etItemEdit.text.toString().trim()
        }
        return key
    }

    fun setKey(key: String) {
        this.key = key
    }

    companion object
}
