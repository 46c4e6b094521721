/*
 * An image view that works as a toggle. It starts in the state given by the checked XML attribute,
 * each click flips that state, and every change redraws the checked or unchecked drawable.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.jallaza.travel.geelytravel.R

class CheckButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    private var checked = false

    init {
        // When the button is built in code with no attributes, it starts unchecked.
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.CheckButton)
            checked = typeArray.getBoolean(R.styleable.CheckButton_checked, false)
            typeArray.recycle()

        }
        updateImage()
        setOnClickListener {
            // The click goes through setCheck so that the image always matches the new state.
            setCheck(!checked)
        }
    }

    private fun updateImage() {
        if (checked) {
            setImageResource(R.drawable.shape_btn_checked)
        } else {
            setImageResource(R.drawable.shape_btn_unchecked)
        }
    }

    /**
     * This changes only the state and the image; it notifies nothing.
     */
    fun setCheck(checked: Boolean) {
        this.checked = checked
        updateImage()
    }

    fun isCheck():Boolean= checked
}
