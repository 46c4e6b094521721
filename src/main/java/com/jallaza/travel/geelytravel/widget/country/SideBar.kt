/*
 * Draws a column of index letters and reports the one under the finger. setLetters replaces the
 * default A to Z. onDraw splits the height into equal cells, one per letter, and
 * dispatchTouchEvent maps the touch y to the same cell, fires the listener and shows the letter in
 * the hint view. choose links the two: it marks the highlighted letter and stops a letter from
 * firing again while the finger stays in its cell.
 */
package com.jallaza.travel.geelytravel.widget.country

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import org.jetbrains.anko.sp

/**
 * 国家列表右侧的字母索引条：按下或滑到一个字母时回调该字母，并在 hint TextView 中显示它
 */
class SideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var letters: List<String> = ('A'..'Z').map { it.toString() }
    /**
     * -1 means no letter is held; it is reset when the finger lifts or the gesture is cancelled.
     */
    private var choose = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = context.sp(11).toFloat()
        textAlign = Paint.Align.CENTER
    }
    private var hintView: TextView? = null
    private var listener: ((String) -> Unit)? = null

    fun setOnTouchingLetterChangedListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun setTextView(textView: TextView) {
        hintView = textView
    }

    /** 只显示列表中出现的首字母 */
    fun setLetters(letters: List<String>) {
        this.letters = letters
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, s ->
            paint.color = if (i == choose) Color.parseColor("#1890FF") else Color.parseColor("#666666")
            // Adding a third of the text size lowers the baseline so each letter sits roughly in
            // the middle of its cell.
            canvas.drawText(s, width / 2f, cell * i + cell / 2 + paint.textSize / 3, paint)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty() || height == 0) return true
        // With 26 letters on a 520 px bar, y = 130 gives 6.5, so index 6 ("G"). A y past the
        // bottom gives an index beyond the last letter, which the check below skips.
        val index = (event.y / height * letters.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                hintView?.visibility = INVISIBLE
                invalidate()
            }
            else -> if (index != choose && index in letters.indices) {
                choose = index
                listener?.invoke(letters[index])
                hintView?.text = letters[index]
                hintView?.visibility = VISIBLE
                invalidate()
            }
        }
        // The event is consumed in every case, so the bar keeps receiving the rest of the gesture.
        return true
    }
}
