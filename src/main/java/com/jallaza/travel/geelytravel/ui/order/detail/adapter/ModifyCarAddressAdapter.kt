/*
 * Binds one address search result per row: the title with the search keyword highlighted, an
 * optional detail line, a flag and time shown only for expanded items, and a nested list of
 * sub-POIs. Clicks on a row and clicks on one of its sub-POIs both reach the same
 * itemClickListener as an AddressItem, so the caller handles them the same way.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemModifyCarAddressLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasText
import com.jallaza.travel.geelytravel.utils.AddressItem
import com.jallaza.travel.geelytravel.utils.TextHighlighter
import com.jallaza.travel.geelytravel.utils.rv.AlbumItemDecoration

class ModifyCarAddressAdapter : BaseVBQuickAdapter<ItemModifyCarAddressLayoutBinding, AddressItem>() {

    /**
     * Set by setSearchText; it takes effect only when rows are bound again, so the list must be
     * refreshed after changing it.
     */
    private var searchKeyword: String = ""

    override fun bindItem(
        viewBinding: ItemModifyCarAddressLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemModifyCarAddressLayoutBinding>,
        item: AddressItem
    ) {
        // These holders are kept out of the recycled pool, so each row builds its own
        // SubPOIAdapter and decoration and is not reused once it scrolls away.
        viewHolder.setIsRecyclable(false)
        if (item.isExpanded) {
            viewBinding.imgFlagLeft.visibility = View.VISIBLE
            viewBinding.tvTime.visibility = View.VISIBLE
        } else {
            viewBinding.imgFlagLeft.visibility = View.GONE
            viewBinding.tvTime.visibility = View.GONE
        }
        viewBinding.tvPlace.text = TextHighlighter.highlight(item.title, searchKeyword, ContextCompat.getColor(mContext, R.color.colorPrimary))
        if (item.detail.hasText()) {
            viewBinding.tvReplace.visibility = View.VISIBLE
            viewBinding.tvReplace.text = item.detail
        } else {
            viewBinding.tvReplace.visibility = View.GONE
        }

        val subPoiAdapter = SubPOIAdapter()

        viewBinding.rv.adapter = subPoiAdapter
        viewBinding.rv.addItemDecoration(AlbumItemDecoration(3, 8, 8))

        subPoiAdapter.setNewData(item.subPois)
        // A sub-POI is turned into an AddressItem with its title, coordinates as strings and
        // poiId; the position passed on is the sub-POI's index, not this row's.
        subPoiAdapter.registerItemClickListener { item, position ->
            val addressItem = AddressItem().apply {
                title = item.title
                latitude = item.latLonPoint.latitude.toString()
                longitude = item.latLonPoint.longitude.toString()
                poiId = item.poiId
            }
            itemClickListener.invoke(addressItem, position)
        }

        // The divider is hidden only under the last item in data.
        if (viewHolder.adapterPosition == data.lastIndex) {
            viewBinding.lineView.visibility = View.GONE
        } else {
            viewBinding.lineView.visibility = View.VISIBLE
        }

        viewBinding.root.setOnClickListener {
            itemClickListener.invoke(item, viewHolder.adapterPosition)
        }
    }

    fun setSearchText(searchText: String) {
        searchKeyword = searchText
    }

}
