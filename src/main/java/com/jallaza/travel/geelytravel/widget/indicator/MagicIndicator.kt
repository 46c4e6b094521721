/*
 * Lays out one TextView per title in a horizontal row and styles the selected one. setTitles
 * rebuilds the row and reapplies the last selected index, clamped to the new titles.
 * onPageSelected restyles every title whenever it is called. Tapping a title only reports its
 * index; the highlight moves only when onPageSelected is called.
 */
package com.jallaza.travel.geelytravel.widget.indicator

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 页签指示器：一行标题，选中的标题加粗放大，点击标题回调其位置
 */
class MagicIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleViews = mutableListOf<TextView>()
    private var selectedIndex = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setTitles(titles: Array<String>, onTitleClick: (Int) -> Unit) {
        removeAllViews()
        titleViews.clear()
        titles.forEachIndexed { index, title ->
            val textView = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
                setPadding(padding, 0, padding, 0)
                setOnClickListener { onTitleClick(index) }
            }
            addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            titleViews.add(textView)
        }
        // A stored index of 4 with three new titles becomes 2; with no titles it becomes 0 and no
        // view is styled.
        onPageSelected(selectedIndex.coerceAtMost(titles.size - 1).coerceAtLeast(0))
    }

    fun onPageSelected(position: Int) {
        // Any index is stored as is; one outside the titles leaves every title styled as
        // unselected.
        selectedIndex = position
        titleViews.forEachIndexed { index, textView ->
            val selected = index == position
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 18f else 15f)
            textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            textView.setTextColor(if (selected) Color.WHITE else Color.parseColor("#CCFFFFFF"))
        }
    }
}
