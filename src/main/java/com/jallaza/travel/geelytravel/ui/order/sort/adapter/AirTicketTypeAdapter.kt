/*
 * Renders a horizontal row of ticket-type labels as a segmented selector in which exactly one
 * position is highlighted. Each bind picks the text colour from whether the row is the selected
 * one, and picks the background from both that and the row's place in the list: first, last or
 * middle. A click moves the single selectedPosition, reports it to the item-click listener, and
 * rebinds every row so the old and new highlights both update.
 */
package com.jallaza.travel.geelytravel.ui.order.sort.adapter

import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemAirTicketTypeLayoutBinding

class AirTicketTypeAdapter :
    BaseVBQuickAdapter<ItemAirTicketTypeLayoutBinding, String>() {

    /**
     * Starts at 0, so the first item shows as selected before any click.
     */
    private var selectedPosition:Int=0

    override fun bindItem(
        viewBinding: ItemAirTicketTypeLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirTicketTypeLayoutBinding>,
        item: String
    ) {
        viewBinding.textView.text = item
        if (selectedPosition == viewHolder.adapterPosition) {
            viewBinding.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            viewBinding.textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
        // The branches are checked in order, so with a single item position 0 takes the left-edge
        // drawables rather than the right-edge ones. With three items, positions 0, 1 and 2 get
        // the left, middle and right drawables.
        when (viewHolder.adapterPosition) {
            0 -> {
                if (selectedPosition == viewHolder.adapterPosition) {
                    viewBinding.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_select_item_leftbg)
                } else {
                    viewBinding.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_select_no_item_leftbg)
                }
            }
            data.size - 1 -> {
                if (selectedPosition == viewHolder.adapterPosition) {
                    viewBinding.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_select_item_rightbg)
                } else {
                    viewBinding.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_select_no_item_rightbg)
                }
            }
            else -> {
                if (selectedPosition == viewHolder.adapterPosition) {
                    viewBinding.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_select_item_no_bg)
                } else {
                    viewBinding.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_select_no_item_bg)
                }
            }

        }
        // The listener is reattached on every bind and reads adapterPosition at click time, so it
        // uses the row's current position rather than the one it had when bound.
        viewBinding.root.setOnClickListener {
            // Tapping the already selected item does nothing: no callback and no rebind.
            if (selectedPosition != viewHolder.adapterPosition) {
                selectedPosition = viewHolder.adapterPosition
                // The position is passed twice, as a string and as an int.
                mOnItemClickListener.invoke(selectedPosition.toString(), selectedPosition)
                notifyDataSetChanged()
            }
        }
    }
}
