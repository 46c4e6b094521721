/*
 * Lists destinations in order, numbers each row, and passes taps on a row's icon to the click
 * listener held by the base adapter.
 */
package com.jallaza.travel.geelytravel.ui.application.adapter

import android.view.View
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemDestinationLayoutBinding
import model.Destination

class CarDestinationAdapter(
    data: MutableList<Destination>
) : BaseVBQuickAdapter<ItemDestinationLayoutBinding, Destination>(data) {


    private fun onItemClick(
        item: Destination,
        viewHolder: BaseVBViewHolder<ItemDestinationLayoutBinding>,
        view: View
    ) {
        // The position is read when the tap happens, not when the row was bound, so it reflects
        // any later moves.
        mOnItemClickListener.invoke(item,viewHolder.adapterPosition)
    }

    override fun bindItem(
        viewBinding: ItemDestinationLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemDestinationLayoutBinding>,
        item: Destination
    ) {
        viewBinding.run {
            // Numbers start at 1, so the item at position 0 shows "1".
            subtitleText.text = (viewHolder.adapterPosition + 1).toString()

            titleText.text = item.name

            iconImage.setOnClickListener {
                onItemClick(item,viewHolder,it)
            }
        }
    }
}
