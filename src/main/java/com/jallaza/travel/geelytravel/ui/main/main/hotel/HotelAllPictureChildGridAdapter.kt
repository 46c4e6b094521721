/*
 * Binds each photo URL to a square thumbnail sized for a two-column grid. The image is loaded with
 * Glide, center-cropped with rounded corners, and a tap opens PhotoReviewActivity with that URL.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.main.PhotoReviewActivity
import org.jetbrains.anko.windowManager

class HotelAllPictureChildGridAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hotel_picture_grid_child) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<ImageView>(R.id.imageView)

        var width = mContext.windowManager.defaultDisplay.width
        // Half the display width minus 16 px. For example, a 1080 px display gives 540 − 16 = 524
        // px.
        width = (width/2 - 16)

        // Height is also derived from the display width, so every tile is square.
        var height = mContext.windowManager.defaultDisplay.width
        height = (height/2 - 16)

        // The LayoutParams type must match the ImageView's parent in
        // item_hotel_picture_grid_child.
        imageView.layoutParams = LinearLayout.LayoutParams(width, height)
        // CenterCrop runs before RoundedCorners, so the corners are cut after cropping. The radius
        // of 6 is in pixels.
        Glide.with(imageView).load(item).apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(6))).into(imageView)

        imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                PhotoReviewActivity.start(mContext, item)
            }
        })
    }
}
