/*
 * Lists the travelers sharing a room, showing each one's number, name, company and scene text.
 * Key/value pairs parsed from the traveler's orderExtendInfo.costCenter JSON are also shown. Gson
 * decodes the pairs into a map, HotelSceneUtils.isValidScenePair filters them, and each remaining
 * pair becomes a HotelScenePairView in the row's layout container.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.Traveler
import com.jallaza.travel.geelytravel.databinding.ItemShareRoomExtendInfoLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.utils.HotelSceneUtils
import com.jallaza.travel.geelytravel.widget.HotelScenePairView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShareRoomExtendInfoAdapter(data: MutableList<Traveler>) :
    BaseVBQuickAdapter<ItemShareRoomExtendInfoLayoutBinding, Traveler>(data) {


    override fun convert(
        viewBinding: ItemShareRoomExtendInfoLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemShareRoomExtendInfoLayoutBinding>,
        item: Traveler
    ) {
        // Rows are numbered from 1 using the holder's adapter position.
        viewBinding.textView4.text = "入住人${viewHolder.adapterPosition + 1}"
        viewBinding.textView3.text = item.name
        viewBinding.textView1.text = item.companyName
        viewHolder.setGone(R.id.text_view5, item.sceneText != "")
        viewBinding.textView2.text = item.sceneText
        // With no extension info, the whole pair container is hidden.
        if (item.orderExtendInfo == null) {
            viewBinding.layout.visibility = View.GONE
        } else {
            val extendInfo = item.orderExtendInfo?.costCenter
            if (extendInfo.isNotNullOrEmpty()) {
                viewBinding.layout.visibility = View.VISIBLE
                // The cost center is a JSON object of key/value pairs
                val type =
                    object : TypeToken<HashMap<String, String>>() {}.getType()
                val gson = Gson()
                // The JSON must be a flat object of string values. If three entries parse and one
                // fails isValidScenePair, two pair views are added.
                val map = gson.fromJson<HashMap<String, String>>(extendInfo, type)
                    .filter {
                        HotelSceneUtils.isValidScenePair(it.key, it.value)
                    }
                // Rows are recycled, so old pair views are cleared first. Otherwise the previous
                // traveler's pairs would remain above the new ones.
                viewBinding.layout.removeAllViews()
                map.forEach {
                    val view = HotelScenePairView(mContext)
                    // Each pair view spans the container's width and wraps its height.
                    view.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    view.setScenePair(it.key, it.value)
                    viewBinding.layout.addView(view)
                }
            }
        }

    }

}
