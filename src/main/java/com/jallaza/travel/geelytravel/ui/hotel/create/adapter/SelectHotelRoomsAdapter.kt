/*
 * Shows selectable room counts as integers, with the first row selected at the start. A tap
 * records that row's position and redraws the list so only it is selected. It then passes the
 * count to onSelectRoomCount.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.adapter

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemSelectHotelRoomsLayoutBinding

class SelectHotelRoomsAdapter(private val onSelectRoomCount: (Int) -> Unit) : BaseVBQuickAdapter<ItemSelectHotelRoomsLayoutBinding, Any>(){

    private var selectedPosition = 0

    /**
     * Items are typed Any but cast to Int, so any non-Int item throws ClassCastException when
     * bound.
     */
    override fun convert(binding: ItemSelectHotelRoomsLayoutBinding, holder: BaseVBViewHolder<ItemSelectHotelRoomsLayoutBinding>, o: Any) =
        convert(binding, holder, o as Int)

    @SuppressLint("SetTextI18n")
    fun convert(viewBinding: ItemSelectHotelRoomsLayoutBinding, viewHolder: BaseVBViewHolder<ItemSelectHotelRoomsLayoutBinding>, item: Int) =
        viewBinding.run {
        textView.text = item.toString()
            textView.isSelected = viewHolder.adapterPosition == selectedPosition
            // Tapping the row showing 3 at position 2 sets selectedPosition to 2, redraws so only
            // that row is selected, and calls onSelectRoomCount(3).
            textView.setOnClickListener {
                textView.isSelected = !textView.isSelected
                selectedPosition = viewHolder.adapterPosition
                notifyDataSetChanged()
                onSelectRoomCount(item)
            }
    }
}
