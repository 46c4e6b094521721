/*
 * Builds one centre-cropped ImageView per room photo address when the pager asks for a page, and
 * removes it when the pager lets the page go.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R

/**
 * The room photos of the room detail popup, one page a photo; an empty address shows the
 * no-photo image.
 */
class RoomPhotoViewPagerAdapter(private val photos: List<String>?) : PagerAdapter() {

    /**
     * A null list counts as zero pages, so the pager does not ask instantiateItem for any
     * position.
     */
    override fun getCount(): Int = photos?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val url = photos?.get(position)
        // Covers both a null and an empty address: the no-photo image is set directly and Glide is
        // not used. Any other address shows ic_hotel_room_default until Glide's load completes.
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.mipmap.ic_hotel_room_no_photo)
        } else {
            Glide.with(imageView).load(url).placeholder(R.mipmap.ic_hotel_room_default).into(imageView)
        }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
