/*
 * Binds each fare rule to a row with a title and an optional fee text, choosing the title from the
 * rule's changeFlag.
 */
package com.jallaza.travel.geelytravel.ui.main

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.Regression

class IntroAdapter : BaseQuickAdapter<Regression, BaseViewHolder>(R.layout.item_intro) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: Regression) {
        val changeFee: String? = item.fee
        // Flags "0" and "1" are handled identically, with the rule text as title and the fee
        // beside it. Any other flag sets nothing, so a recycled row keeps its previous texts.
        when (item.changeFlag) {
            "0" -> {
                helper.setText(R.id.tv_intro_title, item.changeRuleContent)
                helper.setText(R.id.tv_intro_carousel, changeFee)
            }
            "签转" -> {
                // Here changeRuleContent is a code rather than display text. "1" and "0" map to
                // fixed titles, anything else falls back to the third, and the fee view is left
                // untouched.
                when (item.changeRuleContent) {
                    "1" -> {
                        helper.setText(R.id.tv_intro_title, "允许签转")
                    }
                    "0" -> {
                        helper.setText(R.id.tv_intro_title, "不允许签转")
                    }
                    else -> {
                        helper.setText(R.id.tv_intro_title, "以航司为准")
                    }
                }
            }
            "1" -> {
                helper.setText(R.id.tv_intro_title, item.changeRuleContent)
                helper.setText(R.id.tv_intro_carousel, changeFee)
            }
        }
    }
}
