/*
 * Shows a compliance badge for an Int state by giving StateChangeView parallel arrays. Position 0
 * holds the rule-violation text, the fail drawable and the primary text colour. Position 1 holds
 * the within-rule text, the success drawable and white.
 */
package com.jallaza.travel.geelytravel.widget.state

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.drawable
import com.jallaza.travel.geelytravel.extend.string

class RuleStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StateChangeView<Int>(context, attrs, defStyleAttr) {
    override fun stateBgs(): Array<Drawable?> {
        return arrayOf(
            drawable(R.drawable.ic_fail_rule),
            drawable(R.drawable.ic_success_rule)
        )
    }

    override fun stateHotelTexts(): Array<String?> {
        return arrayOf(string(R.string.rule_violation), string(R.string.rule_within_hotel))
    }

    override fun stateTextColors(): Array<Int> {
        return arrayOf(
            R.color.colorTxtPrimary,
            R.color.colorWhite
        )
    }

    override fun states(): Array<Int> {
        // State 1 maps to index 0 (violation) and state 0 to index 1 (within rule). Any other
        // value makes showState hide the view.
        return arrayOf(1, 0)
    }

    override fun stateTexts(): Array<String?> {
        return arrayOf(string(R.string.rule_violation), string(R.string.rule_within))
    }
}
