/*
 * Binds each HotelPhotoBean to a row that holds a nested RecyclerView. When photoType is anything
 * other than "2", the row shows a title with a photo count and a two-column grid of photo URLs.
 * That grid is capped at four photos until the load-more view is tapped. When photoType is "2",
 * the row hides the title and lists physicalRoomPhotoInfos vertically through
 * HotelPictureChildRoomAdapter.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.HotelPhotoBean

class HotelAllPictureAdapter : BaseQuickAdapter<HotelPhotoBean, BaseViewHolder>(R.layout.item_hotel_all_picture) {

    override fun convert(helper: BaseViewHolder, item: HotelPhotoBean) {
        val recyclerImg = helper.getView<RecyclerView>(R.id.recyclerImg)
        val mLoadMore = helper.getView<RelativeLayout>(R.id.mLoadMore)

        if (item.photoType != "2") {//其他类型图片按网格展示

               // For example, a photoTypeName of "A" with 7 photos gives the title "A（7）".
               helper.setText(R.id.tv_pic_type, item.photoTypeName + "（" + item.photo?.size + "）")
               // With this helper, true means the view is shown (VISIBLE) rather than hidden
               // (GONE).
               helper.setGone(R.id.tv_pic_type, true)

                //网格布局
                val adapter = HotelAllPictureChildGridAdapter()
                // A fresh layout manager and adapter are set on every bind, because a recycled row
                // may have held the room-type list before.
                recyclerImg.layoutManager = GridLayoutManager(mContext, 2)
                recyclerImg.adapter = adapter

                adapter.setNewData(item.photo)

                val photoList = item.photo
                if (photoList != null) {
                    // For example, 6 photos show the first 4. Tapping mLoadMore swaps in all 6 and
                    // hides the button. subList is a view of photoList, so both lists share
                    // elements.
                    if (photoList.size > 4) {
                        mLoadMore.visibility = View.VISIBLE
                        val subDataList = photoList.subList(0, 4)
                        adapter.setNewData(subDataList)

                        mLoadMore.setOnClickListener(object: View.OnClickListener {
                            override fun onClick(v: View?) {
                                adapter.setNewData(photoList)
                                mLoadMore.visibility = View.GONE
                            }
                        })
                    } else {
                        // Visibility is reset explicitly because a recycled row may still show the
                        // button from an earlier bind.
                        mLoadMore.visibility = View.GONE
                        adapter.setNewData(photoList)
                    }
                }
        } else {//	图片按房型分类
                helper.setGone(R.id.tv_pic_type, false)
                // The load-more control is hidden for room-type rows, since they always show their
                // whole list.
                mLoadMore.visibility = View.GONE

                //图片按房型分类布局
                val adapter = HotelPictureChildRoomAdapter()
                recyclerImg.layoutManager = LinearLayoutManager(recyclerImg.context)
                recyclerImg.adapter = adapter

                adapter.setNewData(item.physicalRoomPhotoInfos)
        }
    }
}
