package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input for a fixed-length verification code (the length is android:maxLength, 6 by default).
 * Once the whole code has been typed, the listener set with setOnTextFinishListener receives the
 * text and its length.
 */
class VerificationCodeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onTextFinishListener: ((CharSequence, Int) -> Unit)? = null

    /** The code length: the field's maxLength filter, else 6. */
    val codeLength: Int
        get() = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 6

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == codeLength) {
                    onTextFinishListener?.invoke(s.toString(), s.length)
                }
            }
        })
    }

    fun setOnTextFinishListener(listener: (text: CharSequence, length: Int) -> Unit) {
        onTextFinishListener = listener
    }
}
