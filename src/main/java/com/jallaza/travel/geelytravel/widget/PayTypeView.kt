/*
 * A pay-type badge inflated from a layout. setPayTypeStype styles its single TextView and fills it
 * with a fixed label picked by a code string.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jallaza.travel.geelytravel.R

class PayTypeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0 )
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.pay_type_layout, this, true)
    }

    /**
     * Every call applies the background and the accent text colour, whatever the code is. Only
     * "1", "2" and "3" set a label. Any other value, null included, leaves the text as it was
     * before the call.
     */
    fun setPayTypeStype(payType: String?) {
        this.findViewById<TextView>(R.id.tvPayType).setBackgroundResource(R.drawable.pay_type_bg)
        this.findViewById<TextView>(R.id.tvPayType).setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        when (payType) {
            "1" -> {
                this.findViewById<TextView>(R.id.tvPayType).text = "企业付 · 预订"
            }
            "2" -> {
                this.findViewById<TextView>(R.id.tvPayType).text = "到店付 · 预订"
            }

            "3" -> {
                this.findViewById<TextView>(R.id.tvPayType).text = "到店担保"
            }
        }
    }

}
