/*
 * Shows a row of status tags on an approval item, each tag a child of an inflated layout that
 * callers switch on or off and restyle. defaultState hides every tag, and most setters only make a
 * single tag visible with fixed text, a background drawable and a text colour. Some setters also
 * hide their tag on null, empty or unmatched input. The rule tag is a RuleStateView driven through
 * its own showState and showRuleState calls, and the other tags are plain TextViews. Views are
 * fetched through the same id-to-view cache pattern as ApproveReasonShowView.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.drawable
import com.jallaza.travel.geelytravel.widget.state.RuleStateView
import org.jetbrains.anko.textColorResource

class ApproveTagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.ui_approve_list_tag_layout, this, true)
    }


    fun defaultState() {
        (findCachedView(R.id.tv_approve_rule) as RuleStateView).visibility = View.GONE
        (findCachedView(R.id.tv_approve_change_tag) as TextView).visibility = View.GONE
        (findCachedView(R.id.tv_approve_refund_tag) as TextView).visibility = View.GONE
        (findCachedView(R.id.tv_approve_pay_type_tag) as TextView).visibility = View.GONE
        (findCachedView(R.id.tv_approve_index_tag) as TextView).visibility = View.GONE
        (findCachedView(R.id.tv_approve_urgent_tag) as TextView).visibility = View.GONE
    }

    /**
     *  个人支付
     */
    fun setPayPersonalTagStyle() {
        val tv = findCachedView(R.id.tv_approve_pay_type_tag) as TextView
        tv.visibility = View.VISIBLE
        tv.text = "个人支付"
        tv.background = tv.drawable(R.drawable.ui_bg_approve_tag_yellow)
        tv.textColorResource = R.color.color_FFC445
    }

    /**
     * 通用的 匹配到了那个选项（合规、订单取消、超出差标等）
     */
    fun setCommonTagStyle(tagContent: String) {
        val tv = findCachedView(R.id.tv_approve_rule) as RuleStateView
        tv.visibility = View.VISIBLE
        tv.text = tagContent
        // The text is set whatever its value, but only the listed labels change the colours. Any
        // other label keeps the background and colour the view already had, for example from an
        // earlier call with a different label.
        when (tagContent) {
            "合规" -> {
                tv.background = tv.drawable(R.drawable.ui_bg_approve_tag_green)
                tv.textColorResource = R.color.color_13D171
            }
            "超出差标", "订单取消" -> {
                tv.background = tv.drawable(R.drawable.ui_bg_approve_tag_red)
                tv.textColorResource = R.color.color_FF606A
            }
            "个人补差" -> {
                tv.background = tv.drawable(R.drawable.ui_bg_approve_tag_yellow)
                tv.textColorResource = R.color.color_FFC445
            }
            "紧急公出" -> {
                tv.background = tv.drawable(R.drawable.ui_bg_approve_tag_rose)
                tv.textColorResource = R.color.color_FF4589
            }
        }

    }

    fun setApproveType(type: String?) {
        // The also block runs even for a null type, so the change and refund tags are always
        // hidden first. Only a non-null type reaches let, where "2" shows the change tag, "3"
        // shows the refund tag, and any other code leaves both hidden.
        type.also {
            (findCachedView(R.id.tv_approve_change_tag) as TextView).visibility = View.GONE
            (findCachedView(R.id.tv_approve_refund_tag) as TextView).visibility = View.GONE
        }?.let {
            when (it) {
                "2" -> {
                    (findCachedView(R.id.tv_approve_change_tag) as TextView).visibility =
                        View.VISIBLE
                }
                "3" -> {
                    (findCachedView(R.id.tv_approve_refund_tag) as TextView).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    fun setMatchState(violationFlag: Int?) {
        // A null flag hides the rule tag. A non-null flag is handed to RuleStateView.showState,
        // which decides the display.
        violationFlag?.let {
            (findCachedView(R.id.tv_approve_rule) as RuleStateView).showState(it)
        } ?: run {
            (findCachedView(R.id.tv_approve_rule) as RuleStateView).visibility = View.GONE
        }
    }

    /**
     * Takes a non-null flag, so unlike setMatchState and setHotelMatchState it has no path that
     * hides the rule tag.
     */
    fun setCarMatchState(violationFlag: Int) {
        (findCachedView(R.id.tv_approve_rule) as RuleStateView).showRuleState(violationFlag)
    }

    /**
     * Same null handling as setMatchState, but forwards to showRuleState instead of showState.
     */
    fun setHotelMatchState(violationFlag: Int?) {
        violationFlag?.let {
            (findCachedView(R.id.tv_approve_rule) as RuleStateView).showRuleState(it)
        } ?: run {
            (findCachedView(R.id.tv_approve_rule) as RuleStateView).visibility = View.GONE
        }
    }

    /**
     * Writes to the same pay-type tag as setPayPersonalTagStyle and setHotelMatchPayTypeState, so
     * whichever of them runs last decides its text.
     */
    fun setCommonPayTagStyle() {
        val tv = findCachedView(R.id.tv_approve_pay_type_tag) as TextView
        tv.visibility = View.VISIBLE
        tv.text = "个人补差"
        tv.background = tv.drawable(R.drawable.ui_bg_approve_tag_yellow)
        tv.textColorResource = R.color.color_FFC445
    }

    fun setCommonUrgentTagStyle() {
        val tv = findCachedView(R.id.tv_approve_urgent_tag) as TextView
        tv.visibility = View.VISIBLE
        tv.text = "紧急公出"
        tv.background = tv.drawable(R.drawable.ui_bg_approve_tag_rose)
        tv.textColorResource = R.color.color_FF4589
    }

    fun setTravelName(name: String) {
        // An empty name hides the index tag instead of showing a blank one.
        if (name.isEmpty()) {
            (findCachedView(R.id.tv_approve_index_tag) as TextView).visibility = View.GONE
        } else {
            (findCachedView(R.id.tv_approve_index_tag) as TextView).visibility = View.VISIBLE
            (findCachedView(R.id.tv_approve_index_tag) as TextView).text = name
        }
    }

    fun setHotelMatchPayTypeState(payType: String) {
        val tv = findCachedView(R.id.tv_approve_pay_type_tag) as TextView
        // Only "PP" and "FG" show the pay-type tag, both in the yellow style. Any other code hides
        // it, which also removes a tag set earlier by the other pay-type setters.
        when (payType) {
            "PP" -> {
                tv.visibility = View.VISIBLE
                tv.text = "企业付"
                tv.background = tv.drawable(R.drawable.ui_bg_approve_tag_yellow)
                tv.textColorResource = R.color.color_FFC445
            }
            "FG" -> {
                tv.visibility = View.VISIBLE
                tv.text = "到店支付"
                tv.background = tv.drawable(R.drawable.ui_bg_approve_tag_yellow)
                tv.textColorResource = R.color.color_FFC445
            }
            else -> {
                tv.visibility = View.GONE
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
        // The map is created on first use rather than at construction, so views that never call
        // findCachedView never allocate it.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        if (viewCache!![id] == null) {
            viewCache!![id] = findViewById(id)
        }
        return viewCache!![id]
    }
}
