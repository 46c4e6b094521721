/*
 * Binds one row per filter option and forwards each row tap to a callback. The name colour and the
 * select or unselect icon follow isSelected. The callback must be set through
 * setOnConditionSelected before any row is tapped, because reading the unset lateinit field
 * throws.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R

class HotelFilterThirdAdapter : BaseQuickAdapter<CommonFilterChildBean, BaseViewHolder>(R.layout.item_hotel_filter_third) {
    private lateinit var onConditionSelected:(CommonFilterChildBean)->Unit

    fun setOnConditionSelected(onConditionSelected: (CommonFilterChildBean) -> Unit) {
        this.onConditionSelected = onConditionSelected
    }

    override fun convert(helper: BaseViewHolder, item: CommonFilterChildBean) {
        val ivCheck = helper.getView<ImageView>(R.id.iv_condition)
        helper.setText(R.id.tv_name, item.conditionName)
        if (item.isSelected) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_282c31))
            ivCheck.setImageResource(R.drawable.select_icon)
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_717171))
            ivCheck.setImageResource(R.drawable.unselect_icon)
        }
        // The check icon shows only for options whose parentName contains "品牌". INVISIBLE rather
        // than GONE keeps the icon's space, so every row keeps the same layout.
        if (item.parentName.contains("品牌")) {
            ivCheck.visibility = View.VISIBLE
        } else {
            ivCheck.visibility = View.INVISIBLE
        }
        // A fresh listener is attached on every bind, so a recycled view reports the item it
        // currently shows.
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onConditionSelected(item)
            }
        })
    }
}
