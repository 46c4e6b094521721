/*
 * Shows a full-width, wrap-height popup of seven tag views over a mask view in the hosting
 * SendWishesActivity. Construction inflates the layout, shows and fades in the mask and wires
 * every tag to onClick. A click maps the tag to a number, hands it to the registered listener and
 * dismisses the popup. This class never hides the mask itself; callers do that through
 * setMaskVisible(false).
 */
package com.jallaza.travel.geelytravel.popup

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.wish.SendWishesActivity

class WishTagPopupWindow(context: Context) : PopupWindow(), View.OnClickListener {

    private val popupView = LayoutInflater.from(context).inflate(R.layout.popup_wish_tag, null)
    /**
     * The cast means the popup can only be built from a SendWishesActivity context; any other
     * context throws ClassCastException.
     */
    private val activity = context as SendWishesActivity
    private val maskView: View = activity.findViewById<View>(R.id.mask_view)
    private var maskAnimator: ObjectAnimator? = null
    /**
     * Defaults to 1 and keeps the last choice: tags one to six map to 1 to 6, and the seventh tag
     * maps to 0.
     */
    private var selectedTag: Int = 1
    private var onTagClickListener: OnTagClickListener? = null

    private fun bindTagClicks() {
        popupView.findViewById<TextView>(R.id.tv_tag1).setOnClickListener(this)
        popupView.findViewById<TextView>(R.id.tv_tag2).setOnClickListener(this)
        popupView.findViewById<TextView>(R.id.tv_tag3).setOnClickListener(this)
        popupView.findViewById<TextView>(R.id.tv_tag4).setOnClickListener(this)
        popupView.findViewById<TextView>(R.id.tv_tag5).setOnClickListener(this)
        popupView.findViewById<TextView>(R.id.tv_tag6).setOnClickListener(this)
        popupView.findViewById<TextView>(R.id.tv_tag7).setOnClickListener(this)
    }

    init {
        contentView = popupView
        //设置焦点为true,可以点击
        isFocusable = true
        //设置动画
        animationStyle = R.style.Popupwindow
        //设置宽高
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        //显示遮罩
        setMaskVisible(true)

        bindTagClicks()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_tag1 -> {
                selectedTag = 1
            }
            R.id.tv_tag2 -> {
                selectedTag = 2
            }
            R.id.tv_tag3 -> {
                selectedTag = 3
            }
            R.id.tv_tag4 -> {
                selectedTag = 4
            }
            R.id.tv_tag5 -> {
                selectedTag = 5
            }
            R.id.tv_tag6 -> {
                selectedTag = 6
            }
            R.id.tv_tag7 -> {
                selectedTag = 0
            }
        }
        // The listener is optional; with none set, a click still dismisses the popup.
        onTagClickListener?.onTagSelected(selectedTag)
        dismiss()
    }

    fun setMaskVisible(visible: Boolean) {
        maskView.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // A running fade is cancelled first so an earlier fade does not keep changing alpha
        // alongside the new one.
        maskAnimator?.apply {
            if (isRunning) {
                cancel()
            }
        }
        // The start value is 1 minus the end value: showing fades alpha from 0 to 1, and hiding
        // fades from 1 to 0.
        maskAnimator = ObjectAnimator.ofFloat(maskView, "alpha", (1 - if (visible) 1f else 0f), if (visible) 1f else 0f)
        maskAnimator?.duration = 200L
        maskAnimator?.start()
    }

    fun setOnTagClickListener(listener: OnTagClickListener) {
        onTagClickListener = listener
    }

    interface OnTagClickListener {
        fun onTagSelected(tag: Int)
    }
}
