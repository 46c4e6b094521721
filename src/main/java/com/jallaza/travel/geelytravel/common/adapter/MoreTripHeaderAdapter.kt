/*
 * Renders one text tab per trip segment and highlights the tab at selectedPosition. Callers move
 * the highlight through setSelectedPosition, which rebinds every tab so the old tab loses its
 * highlight.
 */
package com.jallaza.travel.geelytravel.common.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TripIndexBean
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

/**
 * 多段行程的表头：每段一个标签，选中的一段高亮
 */
class MoreTripHeaderAdapter : BaseQuickAdapter<TripIndexBean, BaseViewHolder>(R.layout.holder_more_trip_header) {

    /**
     * This is an index into the data list, not an adapter position. It starts on the first
     * segment.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh is needed because both the previously selected tab and the newly selected
        // tab must be redrawn.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: TripIndexBean) {
        val tab = helper.itemView as TextView
        tab.text = item.travelName
        // Subtracting the header count turns the adapter position into a data index. For example,
        // with one header, the tab at adapter position 3 matches selectedPosition 2.
        if (helper.adapterPosition - headerLayoutCount == selectedPosition) {
            tab.backgroundResource = R.drawable.shape_trip_btn_go
            tab.textColorResource = R.color.common_while
        } else {
            tab.backgroundResource = R.drawable.shape_trip_btn_go_un
            tab.textColorResource = R.color.common_black
        }
    }
}
