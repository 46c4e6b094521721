/*
 * Binds each hotel tag string to a row that shows the tag name with a fixed explanation below it.
 * bindItem compares the string with two hard-coded labels to choose a background drawable and a
 * description. Any other tag gets a placeholder description and the same hollow blue background as
 * the first label.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel.adapter

import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemHotelInfoTagDescLayoutBinding

class HotelInfoTagDescAdapter  : BaseVBQuickAdapter<ItemHotelInfoTagDescLayoutBinding, String>() {

    override fun bindItem(
        viewBinding: ItemHotelInfoTagDescLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemHotelInfoTagDescLayoutBinding>,
        item: String
    ) {
        viewBinding.tvTagName.text = item
        if (item == "协议酒店") {
            viewBinding.tvTagName.background = ContextCompat.getDrawable(mContext,R.drawable.bg_blue_depth_hollowed)
            viewBinding.tvTagDesc.text = "酒店和公司之间签订的协议，让员工可享受更优惠的房价。建议选择住宿时，优先预订协议产品。"
        }else if (item == "内宾") {
            viewBinding.tvTagName.background = ContextCompat.getDrawable(mContext,R.drawable.bg_gradient_green_linear)
            viewBinding.tvTagDesc.text = "仅接待持有中国内地签发的有效居民身份证的客人"
        }else {
            viewBinding.tvTagName.background = ContextCompat.getDrawable(mContext,R.drawable.bg_blue_depth_hollowed)
            viewBinding.tvTagDesc.text = "暂无描述文案"
        }
    }
}
