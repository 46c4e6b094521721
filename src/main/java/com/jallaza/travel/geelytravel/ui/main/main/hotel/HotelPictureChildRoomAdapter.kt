/*
 * Binds one room-type row: a header with the room name, photo count and lowest price, plus a
 * nested two-column grid of that room's photos. With more than four photos, only the first four
 * are shown at first. A visible show-more button then swaps in the full list and hides itself.
 * With four or fewer photos, the button is hidden and every photo is shown. Each bind creates a
 * fresh child adapter and grid layout manager.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.PhysicalRoomPhotoInfo

/**
 * 二级列表加载子项列表数据
 */
class HotelPictureChildRoomAdapter :
    BaseQuickAdapter<PhysicalRoomPhotoInfo, BaseViewHolder>(R.layout.item_hotel_detail_picture_child_room) {

    override fun convert(helper: BaseViewHolder, item: PhysicalRoomPhotoInfo) {
        val btnLoadMore = helper.getView<RelativeLayout>(R.id.rlShowMore)
        // For a room with six photos this reads like "Name（6）"; a null photo list prints as
        // "null".
        helper.setText(R.id.tvRoomName, "${item.roomName}（${item.physicalRoomPhoto?.size}）")
        helper.setText(R.id.tvPrice, "均 ¥${item.lowestPrice}起")

        val imgGrid = helper.getView<RecyclerView>(R.id.rvChildPicture)
        val imageAll = item.physicalRoomPhoto // 酒店详情图片列表
        val hotelPictureAdapter = HotelAllPictureChildGridAdapter()
        imgGrid.layoutManager = GridLayoutManager(imgGrid.context, 2)
        imgGrid.adapter = hotelPictureAdapter

        // 处理数据源赋值给绑定的子适配器
        if (imageAll != null) {
            // 默认显示[展开] 加：如果没有需要隐藏【btnLoadMore】
            if (imageAll.size > 4) {
                btnLoadMore.visibility = View.VISIBLE
                // For six photos, indices 0 to 3 are shown until the button is tapped.
                val list = imageAll.subList(0, 4) // 截取前4张图片显示
                hotelPictureAdapter.setNewData(list)
                // 展开功能
                btnLoadMore.setOnClickListener {
                    hotelPictureAdapter.setNewData(imageAll)
                    btnLoadMore.visibility = View.GONE
                }
            }
            // 不加 [展开]
            else {
                btnLoadMore.visibility = View.GONE
                hotelPictureAdapter.setNewData(imageAll)
            }

        }
    }


}
