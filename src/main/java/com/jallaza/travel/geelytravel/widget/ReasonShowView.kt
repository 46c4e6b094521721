/*
 * Shows a list of rules in a container, together with a separate violation-reason line. addAllRule
 * rebuilds the container with one ReasonView per map entry. A lone entry is drawn with its value
 * only, and several entries each show their key as well.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.jallaza.travel.geelytravel.R

import kotlin.Pair

class ReasonShowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0 )
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_reason_show, this, true)
    }


    /**
     * Used when the map holds exactly one rule, so the key column is hidden and only the value
     * shows.
     */
    private fun showSingleRule(rule : Pair<String, String>) {
        // 添加宽度为所有父容器，高度为 包裹内容
        val reasonView = ReasonView(context)
        reasonView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        reasonView.setSingleReason(rule)
        findViewById<LinearLayout>(R.id.layout_reason_container).addView(reasonView)
    }
    fun addAllRule(map : HashMap<String, String>) {
        // The old rows are cleared first, so each call replaces the list rather than appending to
        // it. An empty map leaves the container empty.
        findViewById<LinearLayout>(R.id.layout_reason_container).removeAllViews()
        map.forEach { rule -> run{
            var entryPair = Pair(rule.key, rule.value)
            // The layout is chosen from the map size, not from the entry. One entry gives one row
            // with no key, while three entries give three rows like "a." plus value. Rows follow
            // the HashMap's iteration order, not insertion order.
            if (1 == map.size) {
                showSingleRule(entryPair)
            }else {
                addSingleRule(entryPair)
            }
        } }
    }

    fun setViolationReason(reason : String) {
        // The given reason is shown after a fixed prefix, so "late" becomes "原因：late".
        findViewById<TextView>(R.id.tv_not_match_reason).text = "原因：$reason"
    }

    /**
     * Used when the map holds several rules, so each row shows its key followed by its value.
     */
    private fun addSingleRule(rule : Pair<String, String>) {
        // 添加宽度为所有父容器，高度为 包裹内容
        val reasonView = ReasonView(context)
        reasonView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        reasonView.setReason(rule)
        findViewById<LinearLayout>(R.id.layout_reason_container).addView(reasonView)
    }
}
