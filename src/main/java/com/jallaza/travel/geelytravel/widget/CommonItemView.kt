/*
 * Builds one labelled form row from a fixed header (a required marker and a key label) plus a
 * ViewStub body. An integer mode picks the body: a value text with a go icon (0), a drop-down hint
 * with a rotated arrow (1), an edit box with a clear button (2), a read-only display text (3), a
 * switch (4), or an edit box whose clear button stays hidden (5). The init block runs in a fixed
 * order: it inflates the layout, reads XML attributes into the fields, looks up the header views,
 * then sets the background, inflates the chosen body and styles the key. Only the body views of
 * the active mode are ever assigned, so most mode-specific accessors check mMode first and return
 * an empty string, false or null for other modes.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.StringUtils

import org.jetbrains.anko.dip

/**
 * The mode argument is only a starting value. When attrs is non-null, initAttr replaces it with
 * the itemMode attribute, which defaults to 0 when absent, so the constructor's mode takes effect
 * only for views built without attributes.
 */
open class CommonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    mode: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    //背景图
    private var itemDrawable: Drawable? = null
    //是否必须
    private var isRequired = false
    //字段标题
    private var itemKey: String = ""
    //字段标题显示的颜色值
    private var itemKeyColor: Int = Color.parseColor("#FF646B7F")
    //标题文字大小
    private var itemKeySize: Float = context.dip(15).toFloat()
    //字段内容
    private var itemValue: String = ""
    //提示内容
    private var itemValueHolder: String = ""
    //下拉框箭头方向
    private var itemArrowTheme: Int = 3
    //下拉框提示内容
    private var dropDownHolder: String = "请选择"
    //下拉框已有内容
    private var dropDownText: String = ""
    //编辑框提示内容
    private var editPlaceHolder: String = "请输入"
    //回显框输入内容
    private var showText: String = ""
    //文案对齐方向
    private var itemTextDir: Int = 2
    //输入框限制
    private var inputFlags: Int = 0x0
    //回显框左对齐时的左边距
    private var itemLeftTextMargin: Int = 0

    /**
     * Expected to be 0 to 5. With any other value, initMode inflates nothing and every body view
     * stays unassigned.
     */
    protected var mMode = 0

    /**
     * These lateinit views are assigned only inside the initMode branch of their own mode. Reading
     * one from another mode throws UninitializedPropertyAccessException.
     */
    private lateinit var tvItemValue: TextView
    lateinit var mEtItemEdit: EditText
    private lateinit var ivItemDropIcon: ImageView
    private lateinit var tvItemDropHint: TextView
    private lateinit var ivClearEdit: ImageView
    private lateinit var tvShowText: TextView
    private lateinit var itemSwitch: Switch

    private lateinit var tvItemRequire: TextView
    private lateinit var tvItemKey: TextView

    private lateinit var stubItem: ViewStub

    /**
     * With attachToRoot true, inflate returns this view itself, so the later findViewById calls
     * search the freshly attached children. initAttr must run before initData, because initMode
     * and the header styling read the fields it fills.
     */
    init {
        mMode = mode
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.widget_common_item_view, this, true)
        //初始化自定义属性
        initAttr(attrs)
        //构造布局
        initView(contentView)
        initData()
    }

    /**
     * A ViewStub can be inflated only once. This method is called only from initData during
     * construction, and the mode cannot change body afterwards.
     */
    private fun initMode() {
        when (mMode) {
            0 -> {
                //初始化类型设置基本布局
                stubItem.layoutResource = R.layout.widget_common_layout
                val stubView = stubItem.inflate()
                val llTextLayout = stubView.findViewById<LinearLayout>(R.id.layout_item_go_area)
                tvItemValue = stubView.findViewById(R.id.tv_common_item_go_content)
                val ivGoIcon = stubView.findViewById<ImageView>(R.id.iv_item_go)
                tvItemValue.hint = itemValueHolder
                if (StringUtils.isNotEmpty(itemValue)) {
                    tvItemValue.text = itemValue
                }
            }
            1 -> {
                //下拉列表类型
                stubItem.layoutResource = R.layout.input_layout
                val inputView = stubItem.inflate()
                tvItemDropHint = inputView.findViewById(R.id.tv_item_drop_hint)
                ivItemDropIcon = inputView.findViewById(R.id.iv_item_drop_down)
                // An arrow theme outside 0 to 3 leaves the rotation the icon's layout gives it.
                when (itemArrowTheme) {
                    0 -> ivItemDropIcon.rotation = 270f
                    1 -> ivItemDropIcon.rotation = 180f
                    2 -> ivItemDropIcon.rotation = 90f
                    3 -> ivItemDropIcon.rotation = 0f
                }
                // The text is set before the hint, and the hint shows only while dropDownText is
                // empty.
                tvItemDropHint.text = dropDownText
                tvItemDropHint.hint = dropDownHolder
            }
            2 -> {
                //输入框类型
                stubItem.layoutResource = R.layout.widget_common_input_layout
                val inputView = stubItem.inflate()
                mEtItemEdit = inputView.findViewById(R.id.et_item_input_edit)
                ivClearEdit = inputView.findViewById(R.id.iv_item_edit_clear)
                initKeyListener()
                // The listener fires on every text change, including setText("") from the clear
                // icon, so clearing the field also hides the icon. Before the first change, the
                // icon keeps the visibility from its layout.
                mEtItemEdit.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (s == null || s.isEmpty()) {
                            ivClearEdit.visibility = View.GONE
                        } else {
                            ivClearEdit.visibility = View.VISIBLE
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                })
                mEtItemEdit.hint = editPlaceHolder
                ivClearEdit.setOnClickListener {
                    mEtItemEdit.setText("")
                }
            }
            3 -> {
                //回显框类型
                stubItem.layoutResource = R.layout.widget_show_text_dir
                // The cast requires the root of widget_show_text_dir to be a TextView.
                tvShowText = stubItem.inflate() as TextView
                // ViewStub hands its own LayoutParams object to the inflated view, so editing the
                // stub's params here sizes and places tvShowText to the right of the key label.
                val lParams =stubItem.layoutParams as RelativeLayout.LayoutParams
                lParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                lParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                lParams.addRule(RelativeLayout.RIGHT_OF,R.id.tv_common_item_key)//在标题右边
                tvShowText.text = showText
                // Value 1 aligns left and indents by itemLeftTextMargin pixels. Value 2, and any
                // other value, aligns right with no extra padding.
                when (itemTextDir) {
                    1 ->{
                        tvShowText.gravity = Gravity.LEFT
                        tvShowText.setPadding(itemLeftTextMargin,0,0,0)
                    }
                    2 -> tvShowText.gravity = Gravity.RIGHT
                    else -> {
                        tvShowText.gravity = Gravity.RIGHT
                    }
                }
            }
            4 -> {
                //开关类型
                stubItem.layoutResource = R.layout.widget_common_switch
                // The cast requires the root of widget_common_switch to be a Switch.
                itemSwitch = stubItem.inflate() as Switch
            }
            5 -> {
                //无清除按钮的输入框类型
                stubItem.layoutResource = R.layout.widget_common_input_layout
                // No TextWatcher is added here, so nothing ever makes the clear icon visible again
                // after it is hidden.
                val inputView = stubItem.inflate()
                mEtItemEdit = inputView.findViewById(R.id.et_item_input_edit)
                ivClearEdit = inputView.findViewById(R.id.iv_item_edit_clear)
                initKeyListener()
                mEtItemEdit.hint = editPlaceHolder
                ivClearEdit.visibility = View.GONE
            }
        }
    }

    /**
     * Concatenates the allowed characters for each set bit. For example, inputFlags 0x50 allows
     * digits plus uppercase letters. When no known bit is set, keysString stays empty and the
     * EditText keeps its default key listener.
     */
    private fun initKeyListener() {
        var keysString: String = ""
        if (inputFlags and 0x10 != 0) keysString += "0123456789"
        if (inputFlags and 0x20 != 0) keysString += "abcdefghijklmnopqrstuvwxyz"
        if (inputFlags and 0x40 != 0) keysString += "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        if (keysString.isNotEmpty()) {
            mEtItemEdit.keyListener = DigitsKeyListener.getInstance(keysString)
        }
    }

    fun getDropDownText(): String {
        return dropDownText
    }

    /**
     * Modes 2 and 5 both hold an EditText. getEditView below returns it only for mode 2.
     */
    fun getEditText(): String = when (mMode) {
        2, 5 -> mEtItemEdit.text.toString()
        else -> ""
    }

    fun getEditView(): EditText? = when (mMode) {
        2 -> mEtItemEdit
        else -> null
    }


    /**
     * Reads the TextView itself, so the result reflects setItemValue or the XML itemValue
     * attribute.
     */
    fun getItemValue(): String {
        return when (mMode) {
            0 -> tvItemValue.text.toString()
            else -> ""
        }
    }

    fun getSwitchState(): Boolean = when (mMode) {
        4 -> itemSwitch.isChecked
        else -> false
    }

    fun getSwitchView(): Switch? = when (mMode) {
        4 -> itemSwitch
        else -> null
    }

    fun getTextView(): TextView? = when (mMode) {
        3 -> tvShowText
        else -> null
    }

    /**
     * In other modes the call is ignored, and getDropDownText keeps returning the attribute value.
     */
    fun setDropDownText(text: String) {
        if (mMode == 1) {
            dropDownText = text
            tvItemDropHint.text = text
        }
    }

    /**
     * In mode 2 the clear icon follows the enabled state. A later programmatic setEditText can
     * still show it again through the TextWatcher whenever the new text is non-empty.
     */
    fun setEditEnable(state: Boolean) {
        if (mMode == 2) {
            mEtItemEdit.isEnabled = state
            if (state) {
                ivClearEdit.visibility = View.VISIBLE
            } else {
                ivClearEdit.visibility = View.GONE
            }
        }
        if (mMode == 5) {
            mEtItemEdit.isEnabled = state
            ivClearEdit.visibility = View.GONE
        }
    }
    /**
     * Passing true makes the clear icon visible and false hides it. No mode check is made, so it
     * must only be called in modes 2 and 5, where ivClearEdit is assigned.
     */
    fun hideEditClear(state: Boolean) {

        if (state) {
            ivClearEdit.visibility = View.VISIBLE
        } else {
            ivClearEdit.visibility = View.GONE
        }

    }

    /**
     * In mode 2 this also runs the TextWatcher, which shows the clear icon for non-empty text and
     * hides it for empty or null text.
     */
    fun setEditText(text: String?) {
        when (mMode) {
            2, 5 -> mEtItemEdit.setText(text)
        }
    }

    fun setItemKey(text: String) {
        itemKey = text
        tvItemKey.text = itemKey
    }

    /**
     * Only the plain string is kept in itemKey, while the label itself shows the span with its
     * styling.
     */
    fun setItemKey(span: SpannableStringBuilder) {
        itemKey = span.toString()
        tvItemKey.text = span
    }

    fun setItemKeyColor(color: Int) {
        itemKeyColor = color
        tvItemKey.setTextColor(itemKeyColor)
    }

    fun setItemValue(text: String) {
        if (mMode == 0) {
            itemValue = text
            tvItemValue.text = itemValue
        }
    }

    fun setOnSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        if (mMode == 4) {
            itemSwitch.setOnCheckedChangeListener(listener)
        }
    }

    fun setRequire(isRequire: Boolean) {
        isRequired = isRequire
        tvItemRequire.visibility = when (isRequired) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * CompoundButton calls the listener set by setOnSwitchListener when the checked state actually
     * changes, so this can trigger it.
     */
    fun setSwitchState(state: Boolean) {
        if (mMode == 4) {
            itemSwitch.isChecked = state
        }
    }

    fun setTextValue(text: String) {
        if (mMode == 3) {
            showText = text
            tvShowText.text = showText
        }
    }

    /**
     * Each default matches the matching field initializer, so a missing attribute behaves as if no
     * attrs were given. The one exception is mode, which falls back to 0 rather than the
     * constructor value. recycle must come after the last read. Dimensions come back already in
     * pixels, for example a 15dp default at density 2 gives 30.
     */
    private fun initAttr(attrs: AttributeSet?) {
        if (attrs != null) {
            attrs.let {
                val typedArray = context.obtainStyledAttributes(it, R.styleable.CommonItemView)
                itemDrawable = typedArray.getDrawable(R.styleable.CommonItemView_itemIcon)
                    ?: ColorDrawable(ContextCompat.getColor(context, R.color.color_E0E0E0))
                isRequired = typedArray.getBoolean(R.styleable.CommonItemView_commonRequired, false)
                mMode = typedArray.getInt(R.styleable.CommonItemView_itemMode, 0)
                itemKey = typedArray.getString(R.styleable.CommonItemView_commonKey) ?: ""
                itemKeyColor = typedArray.getColor(
                    R.styleable.CommonItemView_commonKeyColor,
                    Color.parseColor("#FF646B7F")
                )
                itemKeySize = typedArray.getDimension(
                    R.styleable.CommonItemView_commonKeySize,
                    context.dip(15).toFloat()
                )
                itemValueHolder = typedArray.getString(R.styleable.CommonItemView_itemHint) ?: ""
                itemValue = typedArray.getString(R.styleable.CommonItemView_itemValue) ?: ""
                itemArrowTheme = typedArray.getInt(R.styleable.CommonItemView_arrowTheme, 3)
                dropDownHolder = typedArray.getString(R.styleable.CommonItemView_dropDownHint) ?: "请选择"
                dropDownText = typedArray.getString(R.styleable.CommonItemView_dropDownValue) ?: ""
                editPlaceHolder = typedArray.getString(R.styleable.CommonItemView_editHint) ?: "请输入"
                inputFlags = typedArray.getInt(R.styleable.CommonItemView_editInputType, 0x0)
                showText = typedArray.getString(R.styleable.CommonItemView_commonShowText) ?: ""
                itemTextDir = typedArray.getInt(R.styleable.CommonItemView_showTextGravity, 2)
                itemLeftTextMargin  = typedArray.getDimensionPixelOffset(R.styleable.CommonItemView_showTextMarginLeft, 0)
                typedArray.recycle()
            }
        }
    }

    /**
     * Must run before initData, because initMode inflates stubItem and initData writes to the two
     * header views.
     */
    private fun initView(view: View) {
        stubItem = view.findViewById(R.id.view_common_item_stub)
        val rlItem = view.findViewById<RelativeLayout>(R.id.layout_item_root)
        tvItemRequire = view.findViewById(R.id.tv_common_require_flag)
        tvItemKey = view.findViewById(R.id.tv_common_item_key)
    }

    private fun initData() {
        // With no attrs, itemDrawable is null and the row has no background. With attrs but no
        // itemIcon, the background is a solid color_E0E0E0 drawable.
        background = itemDrawable
        initMode()
        tvItemRequire.visibility = when (isRequired) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        tvItemKey.text = itemKey
        // itemKeySize is already in pixels, either from dip or getDimension, so the pixel unit
        // keeps it from being scaled a second time.
        tvItemKey.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemKeySize)
        tvItemKey.setTextColor(itemKeyColor)
    }

    companion object

}
