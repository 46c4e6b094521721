/*
 * Feeds a ViewPager one full-size, centre-cropped ImageView per hotel photo, loaded by Glide over
 * the default hotel background. setData swaps the whole list and notifies the pager. Each page's
 * tap opens HotelAllPictureActivity with the params given at construction.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.HotelPhotos
import com.jallaza.travel.geelytravel.bean.params.HotelPictureParam
import org.jetbrains.anko.startActivity

/**
 * The photo banner on top of the hotel screen. Tapping a photo opens all the hotel's photos.
 */
class HotelDetailBannerAdapter(
    private val context: Context,
    photos: List<HotelPhotos>,
    private val params: HotelPictureParam
) : PagerAdapter() {

    /**
     * Replaced by setData; getCount and instantiateItem always read the current list.
     */
    private var photos: List<HotelPhotos> = photos

    fun setData(photos: List<HotelPhotos>) {
        this.photos = photos
        notifyDataSetChanged()
    }

    override fun getCount(): Int = photos.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so no page keeps
     * a photo from the previous list.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(imageView).load(photos[position].photoUrl).placeholder(R.drawable.travel_ic_hotel_default_bg).into(imageView)
        // The tapped position is not passed on: every photo opens the picture screen with the same
        // params, under the key "request".
        imageView.setOnClickListener { context.startActivity<HotelAllPictureActivity>("request" to params) }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
