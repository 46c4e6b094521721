/*
 * Inflates a fixed layout into itself and fills it from outside calls: one text line holds a
 * violation reason, and a container is rebuilt with one ReasonView row per rule. Child views are
 * looked up through a lazily created id-to-view map, so once an id has been found it is not
 * searched for in the hierarchy again.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R

class ApproveReasonShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        // Runs at construction and attaches to this view, so the ids that findCachedView looks up
        // later exist as children by the time any setter is called.
        LayoutInflater.from(context).inflate(R.layout.ui_approve_rule_reason, this, true)
    }

    fun setViolationReason(reason: String) {
        (findCachedView(R.id.tv_not_match_reason) as TextView).text = reason
    }

    private fun addSingleRule(rule: Pair<String, String>) {
        ReasonView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setReason(rule)
        }.let { (findCachedView(R.id.layout_reason_container) as LinearLayout).addView(it) }
    }

    private fun showSingleRule(rule: Pair<String, String>) {
        ReasonView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setSingleReason(rule)
        }.let { (findCachedView(R.id.layout_reason_container) as LinearLayout).addView(it) }
    }

    /**
     * Clears the container first, so repeated calls replace the rows instead of adding to them. A
     * map with exactly one entry gets the single-rule style, a larger map gets one row per entry
     * in HashMap iteration order, and an empty map leaves the container empty.
     */
    fun addAllRule(map: HashMap<String, String>) {
        (findCachedView(R.id.layout_reason_container) as LinearLayout).removeAllViews()
        map.forEach {
            val rule = Pair(it.key, it.value)
            if (map.size == 1) {
                showSingleRule(rule)
            } else {
                addSingleRule(rule)
            }
        }
    }

    /**
     * 用来临时存储findViewById之后的View，减少findViewById的调用
     */
    private var viewCache: HashMap<Int,View?>? = null
    /**
     * kotlin版本的[View.findViewById]
     * 将findViewById所找到的视图保存到[viewCache]中，下次findViewById时直接拿出来用，这样能减少findViewById的时间消耗
     */
    fun findCachedView(id: Int) : View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null lookup is stored as well, but because this check treats null as missing, the
        // search is repeated on the next call.
        if (viewCache!![id] == null) {
            viewCache!![id] = findViewById(id)
        }
        return viewCache!![id]
    }
}
