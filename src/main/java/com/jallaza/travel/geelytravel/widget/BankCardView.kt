/*
 * Shows a bank card as an icon chosen from a card-type code, together with the bank's name. The
 * two child views are found once, when the view is built.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R

class BankCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.ui_bank_card_view, this, true)
    }

    /**
     * These initializers run after the init block above because Kotlin runs initializers and init
     * blocks in declaration order, so the inflated children already exist. Moving these lines
     * above init would make findViewById return null.
     */
    private val bankCardIcon: ImageView = findViewById(R.id.bank_card_icon)
    private val bankCardName: TextView = findViewById(R.id.bank_card_name)

    /**
     * 绑定卡类型样式
     * [cardType] 卡类型
     * [bankName] 银行名
     */
    fun bindCardStyle(cardType: String, bankName: String) {
        // Codes are compared as whole strings, so "06" matches no branch. The name is set after
        // the when block whatever code is given.
        when (cardType) {
            "6" -> {
                bankCardIcon.setImageResource(R.drawable.icon_bank_card_unionpay)
            }
            "7" -> {
                bankCardIcon.setImageResource(R.drawable.icon_bank_card_visa)
            }
            "8" -> {
                bankCardIcon.setImageResource(R.drawable.icon_bank_card_debit)
            }
            "9" -> {
                bankCardIcon.setImageResource(R.drawable.icon_bank_card_credit)
            }
            "10" -> {
                bankCardIcon.setImageResource(R.drawable.icon_bank_card_master)
            }
            "14" -> {
                bankCardIcon.setImageResource(R.drawable.icon_bank_card_jcb)
            }
            else -> {
                // 未知卡类型时清除图标
                bankCardIcon.setImageResource(0)
            }
        }
        bankCardName.text = bankName
    }
}
