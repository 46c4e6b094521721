package com.jallaza.travel.geelytravel.ui.main.main.hotel

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R

/**
 * The quick filter chips (free cancellation, instant confirmation ...). Each chip's on/off state is
 * kept in [selectedMap] by its text; a selected chip is drawn highlighted.
 */
class FastFilterAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hotel_fast_filter) {

    val selectedMap: HashMap<String, Boolean> = HashMap()

    fun getMap(): HashMap<String, Boolean> = selectedMap

    override fun convert(helper: BaseViewHolder, item: String?) {
        val selected = selectedMap[item] == true
        helper.setText(R.id.tv_fast_filter, item)
        helper.setTextColor(R.id.tv_fast_filter, ContextCompat.getColor(mContext, if (selected) R.color.colorPM else R.color.color_717171))
        helper.getView<android.view.View>(R.id.tv_fast_filter).isSelected = selected
    }
}
