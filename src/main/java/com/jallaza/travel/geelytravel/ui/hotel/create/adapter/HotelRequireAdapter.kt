/*
 * Shows a single-choice list of strings, each row with a checkbox and a divider that is hidden
 * under the last row. selectedPosition starts at 0, so the first row shows as checked until
 * another row is tapped. A tap records that row's position and redraws the whole list so only that
 * row stays checked.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.adapter

import android.view.View
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemHotelRequireLayoutBinding

class HotelRequireAdapter : BaseVBQuickAdapter<ItemHotelRequireLayoutBinding, String>() {
    private var selectedPosition = 0
    override fun convert(
        viewBinding: ItemHotelRequireLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemHotelRequireLayoutBinding>,
        item: String
    ) {
        viewBinding.run {
            textView.text = item
            checkBox.isChecked = viewHolder.adapterPosition == selectedPosition
            root.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
                selectedPosition = viewHolder.adapterPosition
                notifyDataSetChanged()
            }
            // indexOf returns the first match, so if the last string also appears earlier in the
            // list, the last row keeps its divider.
            if (data.lastIndex == data.indexOf(item)) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }
        }
    }
}
