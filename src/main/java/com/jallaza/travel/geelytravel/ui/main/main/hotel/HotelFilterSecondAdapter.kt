/*
 * Binds one row per filter category, showing its filterType as the name. The row whose adapter
 * position equals clickPos gets the lighter background. The name is darkened and the tip icon
 * shown when any option in that category is selected.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import org.jetbrains.anko.backgroundColorResource

class HotelFilterSecondAdapter : BaseQuickAdapter<CommonFilterBean, BaseViewHolder>(R.layout.item_hotel_filter_second) {
    /**
     * Position of the highlighted row, 0 by default. Changing it does not repaint rows by itself,
     * so callers must cause a rebind.
     */
    var clickPos: Int = 0
    override fun convert(helper: BaseViewHolder, item: CommonFilterBean) {
        if (clickPos == helper.adapterPosition) {
            helper.itemView.backgroundColorResource = R.color.color_fff
        } else {
            helper.itemView.backgroundColorResource = R.color.color_f5f7f9
        }
        when (item.filterType) {

            else -> {
                helper.setText(R.id.tv_name, item.filterType)
                // An empty filterData counts as no selection, so the tip stays hidden.
                val existSelect = item.filterData.any { it.isSelected }
                if (existSelect) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_282c31))
                    helper.setVisible(R.id.iv_tip, true)
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_717171))
                    helper.setVisible(R.id.iv_tip, false)
                }
            }
        }
    }
}
