package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.common.manager.ApproveManager

/**
 * One traveller's order remark in an approval notification: the traveller (numbered when the
 * order holds several remarks) and the remark text under it.
 */
class RemarkItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val userView = TextView(context)
    private val remarkView = TextView(context)

    init {
        orientation = VERTICAL
        userView.textSize = 13f
        userView.setTextColor(Color.parseColor("#999999"))
        remarkView.textSize = 14f
        remarkView.setTextColor(Color.parseColor("#333333"))
        addView(userView)
        addView(remarkView)
    }

    fun init(index: Int, userName: String?, remark: String?, isLast: Boolean, type: String?) {
        val label = "${ApproveManager.getApplyUserType(type)}${userName ?: ""}"
        userView.text = if (isLast) label else "${index + 1}. $label"
        remarkView.text = remark ?: ""
    }
}
