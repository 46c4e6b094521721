/*
 * Binds each HotelListBean to one row of the hotel list layout: a rounded, center-cropped photo
 * loaded through Glide, a score with a rating word, tags, a bookability flag, the lowest price,
 * the name and the address. convert runs for each row as views are recycled, so each branch writes
 * the views it owns. showTag is the only helper, and it turns the star rating into a colored
 * rounded label added to the end of the hotel name.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.text.Spannable
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.HotelListBean
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.spToPxInt
import com.jallaza.travel.geelytravel.widget.HotelTagsView
import com.jallaza.travel.geelytravel.widget.RoundRectTextSpan
import java.text.DecimalFormat

/**
 *   酒店列表adapter
 */

class HotelListAdapter :
    BaseQuickAdapter<HotelListBean, BaseViewHolder>(R.layout.item_hotel_list) {
    override fun convert(helper: BaseViewHolder, item: HotelListBean) {
        val ivHotel = helper.getView<ImageView>(R.id.iv_hotel)
        val tvHotelName = helper.getView<TextView>(R.id.tv_hotel_name)
        val tagsView = helper.getView<HotelTagsView>(R.id.tags_view)
        //酒店图片
        if (isNotNullOrEmpty(item.hotelPhotos)) {
            Glide.with(ivHotel)
                .load(item.hotelPhotos?.get(0)?.photoUrl)
                .placeholder(R.mipmap.ic_default2)
                .error(R.mipmap.ic_default2)
                .centerCrop()
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(6)
                    )
                )
                .into(ivHotel)
        } else {
            Glide.with(ivHotel)
                .load(R.mipmap.ic_default)
                .centerCrop()
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(6)
                    )
                )
                .into(ivHotel)
        }


        //分数 描述
        val hotelDesc: String?
        if (StringUtils.isNotEmpty(item.userScoreValue) && !item.userScoreValue.equals("0.0")) {
            val i = item.userScoreValue?.toDouble() ?: 0.0
            hotelDesc = if (i > 4.2 && i < 4.8) {
                "“好”"
            } else if (i >= 4.8) {
                "“棒极了”"
            } else {
                ""
            }
            helper.setText(R.id.tv_hotel_desc, item.userScoreValue)
                .setText(R.id.tv_desc, hotelDesc)
        } else {
            helper.setText(R.id.tv_hotel_score, "").setText(R.id.tv_desc, "")
                .setText(R.id.tv_hotel_desc, "暂无评分")
        }
        //标签  折扣特惠
        tagsView.setHotelTags(item.hotelTags!!, true)

        //英文酒店名


        helper.setGone(R.id.tv_hotel_name_en, false)
        //可预定
        helper.setGone(
            R.id.tv_hotel_project, item.compliance == "2"
        )
        //余价格

        if (item.lowestPrice != null && item.lowestPrice != 0.0) {
            helper.setGone(R.id.tv_price, true).setGone(R.id.tv_price_label, true).setText(
                R.id.tv_price_value,
                DecimalFormat("#.##").format(item.lowestPrice?.toDouble())
            )
        } else {
            helper.setGone(R.id.tv_price, false).setGone(R.id.tv_price_label, false)
                .setText(R.id.tv_price_value, "暂无价格")
        }
        // Ratings 1 and 2 share the economy label. Any other value, including null, shows the bare
        // name, which also replaces a span left on a recycled view.
        when (item.starRating) {
            1, 2 -> {
                showTag(tvHotelName, item.hotelName + "经济型", "经济型")
            }
            3 -> {
                showTag(tvHotelName, item.hotelName + "舒适型", "舒适型")
            }
            4 -> {
                showTag(tvHotelName, item.hotelName + "高档型", "高档型")
            }
            5 -> {
                showTag(tvHotelName, item.hotelName + "豪华型", "豪华型")
            }
            else -> {
                helper.setText(R.id.tv_hotel_name, item.hotelName)
            }

        }
        //地址
        helper.setText(R.id.tv_address, item.address)

    }


    /**
     * Builds a RoundRectTextSpan from dp and sp sizes converted to pixels, colored with
     * colorF39700, and attaches it to the last strTag.length characters of strAll, so strTag must
     * be the suffix of strAll. For example, "A酒店豪华型" has length 6 and "豪华型" has length 3, so the
     * span covers indexes 3 to 6.
     */
    private fun showTag(textView: TextView, strAll: String, strTag: String) { //豪华型等标签的字体颜色
        val tagTxtColor = ContextCompat.getColor(textView.context, R.color.colorF39700)
        val mSpan = RoundRectTextSpan(
            textView.context, dipToPx(textView.context, 34),
            dipToPx(textView.context, 12)
        )
        mSpan.setLeftMargin(dipToPx(textView.context, 6))
        mSpan.setRightMargin(dipToPx(textView.context, 6))
        mSpan.setTextColor(tagTxtColor)
        mSpan.setTextSize(spToPxInt(textView.context, 13).toFloat())

        val spannable = SpannableString(strAll)
        spannable.setSpan(
            mSpan,
            strAll.length - strTag.length, strAll.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    }


}
