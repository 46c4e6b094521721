/*
 * A RecyclerView that never intercepts touch events, so each gesture goes to the child under it
 * first and reaches this list only when no child handles it.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    var childViews = mutableMapOf<Int, View>()

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
