/*
 * Builds a form row with a title on the left and a content area on the right. The content is
 * either a read-only TextView (mode 0) or an EditText with a clear icon (mode 1), each inflated on
 * demand from one shared ViewStub. The constructor sets default colors, inflates the row binding
 * and lets XML attributes override the fields. It then runs applyStyles, which copies the fields
 * into the views and inflates the content for the current mode. The public setters then change
 * single views, mostly branching on mode, and setMode swaps the inflated contents in and out of
 * the stub's slot in the parent.
 */
package com.jallaza.travel.geelytravel.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.databinding.ViewOrderItemBinding

import com.jallaza.travel.geelytravel.extend.DensityUtils
import com.jallaza.travel.geelytravel.extend.setHintColor

class GeelyOrderItemView : RelativeLayout {

    /**
     * Assigned in the constructor before readAttributes runs, which matters because the require
     * setter touches it.
     */
    private lateinit var binding: ViewOrderItemBinding

    // 左边标题
    private var leftText: String = ""
    private var leftHint: String = ""

    // 左边标题字体颜色
    private var leftTextColor = 0
    /**
     * Applied as the title's hint color by applyStyles.
     */
    private var leftHintColor = 0

    // 左边标题样式
    private var textStyle: Int = 0

    // 是否有分隔线
    private var dividerVisible: Boolean = true

    // 左边标题距离父容器左侧的距离
    private var leftMargin: Int = DensityUtils.dp2px(context, 110)

    // 内容的提示文案
    private var contentHint: String = ""

    // 内容的提示文案字体颜色
    private var contentHintColor = 0

    // 内容文案
    private var contentText: String = ""

    // 内容字体颜色
    private var contentTextColor: Int = 0
    /**
     * Content typeface: 1 is bold, 2 is italic and any other value is normal, in either mode.
     */
    private var editTextStyle = 0

    // 内容最大的字符数
    private var maxLength: Int = -1

    // === 是否必填标识 ＝ true：必填
    var require = false
    set(value) {
        // Updates the required marker at once, so the binding must already be inflated.
        // readAttributes sets require only after the constructor has inflated it.
        field = value
        binding.valueText.visibility = if (value) View.VISIBLE else View.GONE
    }

    // 展现方式 0：TextView， 1：EditText
    private var mode = 0

    /**
     * The defaults set here hold only when attrs is null. Otherwise readAttributes replaces them,
     * and it also replaces the mode argument with orderMode (default 0). So a mode passed from
     * code counts only when no attributes are given. Also, with attributes, a missing left hint
     * color falls back to black rather than grayS6.
     */
    @SuppressLint("ResourceAsColor")
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, mode: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        leftHintColor = ContextCompat.getColor(context,R.color.grayS6)
        leftTextColor = ContextCompat.getColor(context,android.R.color.black)
        contentHintColor = ContextCompat.getColor(context,R.color.orange)
        contentTextColor = ContextCompat.getColor(context,android.R.color.black)
        this.mode = mode

        // attachToRoot is true, so the layout's views become children of this RelativeLayout,
        // including the stub that the content lazies inflate from.
        binding = ViewOrderItemBinding.inflate(LayoutInflater.from(context), this, true)
        readAttributes(attrs)
        // Runs here, and again from setMode for a mode's first content. The other public setters
        // below update single views.
        applyStyles()
    }

    @SuppressLint("ResourceAsColor")
    private fun readAttributes(attrs: AttributeSet?) {
        // With null attrs nothing is read and every field keeps its constructor default.
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.GeelyOrderItemView)
            require = array.getBoolean(R.styleable.GeelyOrderItemView_orderRequire, false)
            dividerVisible = array.getBoolean(R.styleable.GeelyOrderItemView_orderDividerVisible, true)
            // getDimensionPixelSize returns pixels, so leftMargin is always held in px, like the
            // 110dp default converted through dp2px.
            leftMargin =
                array.getDimensionPixelSize(
                    R.styleable.GeelyOrderItemView_orderLeftMargin,
                    DensityUtils.dp2px(context, 110)
                )
            leftHint = array.getString(R.styleable.GeelyOrderItemView_leftTextHintValue) ?: ""
            leftHintColor = array.getColor(R.styleable.GeelyOrderItemView_orderLeftHintColor, ContextCompat.getColor(context,android.R.color.black))
            leftText = array.getString(R.styleable.GeelyOrderItemView_leftTextValue) ?: ""
            leftTextColor = array.getColor(R.styleable.GeelyOrderItemView_orderLeftTextColor, ContextCompat.getColor(context,android.R.color.black))
            textStyle = array.getInt(R.styleable.GeelyOrderItemView_orderLeftTextStyle, 0)
            contentHint = array.getString(R.styleable.GeelyOrderItemView_contentTextHintValue) ?: ""
            contentHintColor =
                array.getColor(R.styleable.GeelyOrderItemView_orderContentHintColor, ContextCompat.getColor(context,R.color.orange))
            contentText = array.getString(R.styleable.GeelyOrderItemView_contentTextValue) ?: ""
            contentTextColor =
                array.getColor(R.styleable.GeelyOrderItemView_orderContentTextColor, ContextCompat.getColor(context,android.R.color.black))
            editTextStyle = array.getInt(R.styleable.GeelyOrderItemView_orderContentTextStyle, 0)
            maxLength = array.getInt(R.styleable.GeelyOrderItemView_orderMaxLength, -1)
            mode = array.getInt(R.styleable.GeelyOrderItemView_orderMode, 0)
            // The typed array is recycled only after the last read, since its values can't be read
            // once recycled.
            array.recycle()
        }
    }

    /**
     * Pushes every stored field into the views. It is called once from the constructor and again
     * by setMode when a mode's content is first inflated.
     */
    private fun applyStyles() {
        setPadding(DensityUtils.dp2px(context, 16), 0, DensityUtils.dp2px(context, 16), 0)
        setBackgroundResource(R.color.white)
        binding.valueText.visibility = if (require) View.VISIBLE else View.GONE
        binding.iconView.visibility = if (dividerVisible) View.VISIBLE else View.GONE
        binding.titleText.text = leftText
        binding.titleText.setHintTextColor(leftHintColor)
        binding.titleText.setTextColor(leftTextColor)
        // textStyle 1 sets bold and 2 sets italic. Any other value leaves the title's current
        // typeface, whereas the content branches below reset to normal.
        when (textStyle) {
            1 -> {
                binding.titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            2 -> {
                binding.titleText.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
            }
            else -> {
            }
        }
        // Reading textValue or editText here inflates the stub. A ViewStub inflates only while it
        // stands in its parent, so the lazy for the other mode is read only after setMode has put
        // the stub back.
        when (mode) {
            0 -> {
                textValue.hint = contentHint
                textValue.setHintTextColor(contentHintColor)
                textValue.setTextColor(contentTextColor)
                textValue.text = contentText
                textValue.typeface = when (editTextStyle) {
                    1 -> {
                        Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    2 -> {
                        Typeface.defaultFromStyle(Typeface.ITALIC)
                    }
                    else -> {
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
            1 -> {
                editText.hint = contentHint
                editText.setHintColor(contentHintColor)
                // maxLength -1 (the default) adds no filter. Any other value replaces the
                // EditText's filters with one LengthFilter, so 11 caps input at 11 characters.
                if (maxLength != -1)
                editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                editText.setText(contentText)
                // Reads the enabled field on each change, so the icon shows only while the field
                // has text and the row is enabled.
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (s.isNullOrEmpty() || !enabled) {
                            clearIcon.visibility = View.GONE
                        } else {
                            clearIcon.visibility = View.VISIBLE
                        }
                    }
                })
                // Clearing the text fires onTextChanged with empty text, which hides the icon
                // again.
                clearIcon.setOnClickListener {
                    editText.setText("")
                }
                editText.typeface = when (editTextStyle) {
                    1 -> {
                        Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    2 -> {
                        Typeface.defaultFromStyle(Typeface.ITALIC)
                    }
                    else -> {
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
        }
        (binding.stubView.layoutParams as RelativeLayout.LayoutParams).setMargins(leftMargin, 0, 0, 0)
    }

// == 外部接口
    /**
     *  input value callback.
     */
    fun addInputListener(inputValue: ((String?) -> Unit)) {
        // Only mode 1 registers anything, so in mode 0 the callback never runs. Each call adds
        // another watcher beside the one from applyStyles, and every registered callback receives
        // the whole current text on each change.
        if (mode == 1) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputValue.invoke(s?.toString())
                    if (s.isNullOrEmpty()) {
                        clearIcon.visibility = View.GONE
                    } else {
                        clearIcon.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    /**
     * hide bottom divider.
     */
    fun hideDivider() {
        // Also clears the field so that a later applyStyles, run via setMode, keeps the divider
        // hidden.
        dividerVisible = false
        binding.iconView.visibility = View.GONE
    }

    /**
     * get item key.
     */
    fun getContextKey() = when (mode) {
        // Returns the tag set by setContextValue, or "" when none is set. Any mode other than 0 or
        // 1 gives "".
        0 -> {
            textValue.tag ?: ""
        }
        1 -> {
            editText.tag ?: ""
        }
        else -> {
            ""
        }
    }

    /**
     * get item text value.
     */
    fun getContextValue() = when (mode) {
        // Reads straight from the current mode's view, so it reflects typing and setContextValue
        // alike.
        0 -> {
            textValue.text.toString()
        }
        1 -> {
            editText.text.toString()
        }
        else -> {
            ""
        }
    }

    /**
     * get edit text ref.
     */
    fun getEditTextView(): EditText? {
        // Returning null outside mode 1 keeps the editText lazy unread, since reading it would
        // inflate the stub for a mode that isn't showing.
        return if (mode == 1) editText else null
    }

    /**
     * get textview ref, can clickable.
     */
    fun getTextView() = if (mode == 0) textValue else null

    /**
     * set item value.
     */
    fun setContextValue(value: String?, key: Any? = null) {
        // The key becomes the view's tag, which getContextKey reads back; a null key clears it. In
        // mode 1, setText fires every text watcher, including those from addInputListener.
        when (mode) {
            0 -> {
                textValue.text = value
                textValue.tag = key
            }
            1 -> {
                editText.setText(value)
                editText.tag = key
            }
        }
    }

    /**
     * set left text.
     */
    fun setLeftText(value: String?, key: Any? = null) {
        // Sets only the view; setMode copies the shown title back into leftText before applyStyles
        // so this value survives.
        binding.titleText.text = value
        binding.titleText.tag = key
    }

    /**
     * show bottom divider.
     */
    fun showDivider() {
        // Updates the field too, so applyStyles keeps the divider shown.
        dividerVisible = true
        binding.iconView.visibility = View.VISIBLE
    }

    /**
     * set hint text.
     */
    fun setContextHint(hint: String?) {
        // Changes only the view and not contentHint, so a mode shown for the first time still gets
        // the stored hint.
        when (mode) {
            0 -> {
                textValue.hint = hint
            }
            1 -> {
                editText.hint = hint
            }
        }
    }

    /**
     * set hint color.
     */
    fun setContextHintColor(colorId: Int) {
        // Passes colorId unchanged to the setHintColor extension for the current mode's view;
        // contentHintColor is not updated.
        when (mode) {
            0 -> {
                textValue.setHintColor(colorId)
            }
            1 -> {
                editText.setHintColor(colorId)
            }
        }
    }

    /**
     * set left margin of the content.
     */
    fun setLeftMargin(leftMargin: Int) {
        // Stored so that applyStyles applies the same margin again when setMode first shows
        // another mode.
        this.leftMargin = leftMargin
        (binding.stubView.layoutParams as RelativeLayout.LayoutParams).setMargins(this.leftMargin, 0, 0, 0)
    }

    /**
     * Read by the applyStyles text watcher on each change; starts true.
     */
    private var enabled = true
    /**
     * Enable or disable the content view.
     */
    fun setViewEnabled(enabled: Boolean) {
        this.enabled = enabled
        when (mode) {
            0 -> {
                textValue.isEnabled = enabled
            }
            1 -> {
                editText.isEnabled = enabled
                clearIcon.isClickable = enabled
                clearIcon.isEnabled = enabled
                // Enabling shows the icon even when the field is empty; the next text change
                // applies the empty check again.
                if (enabled) {
                    clearIcon.visibility = View.VISIBLE
                } else {
                    clearIcon.visibility = View.GONE
                }
            }
        }
    }

    /**
     * get left text key.
     */
    val leftTextKey get() = binding.titleText.tag

    /**
     * get left text value.
     */
    val leftTextValue get() = binding.titleText.text.toString()

    /**
     * set left text color.
     */
    fun setLeftTextColor(colorId: Int) {
        // setMode copies currentTextColor into leftTextColor before applyStyles, so this color
        // survives a mode change.
        binding.titleText.setTextColor(colorId)
    }

    fun setMode(mode: Int) {
        // Switching to the mode already shown does nothing, so no views move.
        if (mode == this.mode) return
        // applyStyles inflated the stub for the earlier mode: that content gives its place back to
        // the stub. This mode's content takes it: inflated and styled by applyStyles (keeping the
        // title as shown) the first time, or as it was when this mode showed before.
        val shown = when (this.mode) { 0 -> textValue; 1 -> editTextRoot; else -> binding.stubView }
        // Going from 0 to 1 the first time: textValue is removed at index i and the stub goes back
        // at i. Reading editTextRoot then inflates it over the stub, so it has a parent and
        // applyStyles styles it. Going back to 0, textValue already exists with no parent, so it
        // simply replaces the stub at i.
        val parent = shown.parent as ViewGroup
        val index = parent.indexOfChild(shown)
        parent.removeViewAt(index)
        parent.addView(binding.stubView, index)
        this.mode = mode
        val next = when (mode) { 0 -> textValue; 1 -> editTextRoot; else -> binding.stubView }
        // A null parent means this content was inflated earlier and later swapped out, so it only
        // goes back into the stub's slot. A mode other than 0 or 1 yields the re-added stub itself
        // and takes the else path.
        if (next.parent == null) {
            parent.removeViewAt(index)
            parent.addView(next, index)
        } else {
            // applyStyles rewrites the title from leftText and leftTextColor, which setLeftText
            // and setLeftTextColor don't update, so the shown values are saved first.
            leftText = binding.titleText.text.toString()
            leftTextColor = binding.titleText.currentTextColor
            applyStyles()
        }
    }

    private val editTextRoot: View by lazy {
        // Shares the stub with textValue: whichever lazy runs first consumes it, and setMode puts
        // it back for the other.
        binding.stubView.layoutResource = R.layout.view_order_edit_item
        // inflate puts the layout in the stub's place in its parent and returns its root, which
        // holds both the input and the clear icon.
        binding.stubView.inflate()
    }

    private val editText: EditText by lazy {
        // Reading editText reads editTextRoot first, so it inflates the edit layout if needed.
        editTextRoot.findViewById<EditText>(R.id.cerInput)
    }

    private val textValue: TextView by lazy {
        binding.stubView.layoutResource = R.layout.view_order_tv_item
        // The cast needs view_order_tv_item's root to be a TextView.
        binding.stubView.inflate() as TextView
    }

    private val clearIcon: ImageView by lazy {
        // Found in the same inflated root as editText, so it exists only once mode 1 content has
        // been inflated.
        editTextRoot.findViewById<ImageView>(R.id.clearIcon)
    }
}
