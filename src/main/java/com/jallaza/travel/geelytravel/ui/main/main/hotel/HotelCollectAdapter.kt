/*
 * Binds each collected hotel to an item_hotel row. In convert, it loads a photo with Glide, then
 * fills in the score, tags, English name, compliance icon, price and address, and sets the title
 * last. Star ratings 1 to 5 send the title through showTag, which wraps the name in a
 * SpannableString carrying a styled RoundRectTextSpan.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.text.SpannableString
import android.text.Spanned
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
import com.jallaza.travel.geelytravel.bean.HotelCollectBean
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.dipToPxFloat
import com.jallaza.travel.geelytravel.extend.isNullOrEmpty
import com.jallaza.travel.geelytravel.extend.spToPxInt
import com.jallaza.travel.geelytravel.utils.TextSpanUtils
import com.jallaza.travel.geelytravel.widget.HotelTagsView
import com.jallaza.travel.geelytravel.widget.RoundRectTextSpan

class HotelCollectAdapter :
    BaseQuickAdapter<HotelCollectBean, BaseViewHolder>(R.layout.item_hotel) {
    override fun convert(helper: BaseViewHolder, item: HotelCollectBean) {
        val imgContent = helper.getView<ImageView>(R.id.iv_picture)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)

        val tagHsvPrivilege = helper.getView<HotelTagsView>(R.id.tag_lv_privilege)

        // A null or empty photo list shows the bundled default image. Otherwise the first photo's
        // URL loads, with a placeholder shown while loading and on failure. Both paths
        // center-crop, then round the corners by 6 pixels.
        if (item.hotelPhotos.isNullOrEmpty()) {
            //未上传酒店图片的占位图
            Glide.with(imgContent).load(R.drawable.travel_ic_hotel_default_bg)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(6))).into(imgContent)
        } else {
            //上传了酒店图片的占位图
            Glide.with(imgContent).load(item.hotelPhotos?.get(0)?.photoUrl)
                .placeholder(R.drawable.ic_hotel_placeholder)
                .error(R.drawable.ic_hotel_placeholder).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(6))).into(imgContent)
        }
        // A score shows only when it is non-empty and not exactly the string "0.0". For example,
        // "4.5" is shown, while "0.0" blanks tv_grade.
        if (StringUtils.isNotEmpty(item.userScoreValue) && item.userScoreValue != "0.0") {
            val userScoreValue = item.userScoreValue
            var value = ""
            // Every branch yields an empty string, so the label is the score alone.
            value = (if ((userScoreValue?.toDouble()
                        ?: 0.0) < 4.2 || ((userScoreValue?.toDouble() ?: 0.0) > 4.2 && (userScoreValue?.toDouble()
                        ?: 0.0) < 4.8) || (userScoreValue?.toDouble() ?: 0.0) >= 4.8
            ) ""
            else "")
            // colorSubstring gets the full text and the score as the part to color with
            // colorFF8726.
            helper.setText(
                R.id.tv_grade,
                TextSpanUtils.instance.colorSubstring(
                     item.userScoreValue.plus(value),
                    item.userScoreValue!!,
                    ContextCompat.getColor(mContext, R.color.colorFF8726)
                )
            )
        } else {
            helper.setText(R.id.tv_grade, "")
        }


        // hotelTags must be non-null here, or the !! throws a NullPointerException.
        val mHotelTag = item.hotelTags!!
        tagHsvPrivilege.setHotelTags(mHotelTag, true)


        //酒店英文名
        if (StringUtils.isNotEmpty(item.hotelNameEn))
            helper.setText(R.id.tv_title_en, item.hotelNameEn).setVisible(R.id.tv_title_en, true)

        //是否差标内
        if (item.compliance == "1")
            // Only a compliance value of "1" shows iv_type. Any other value, null included, hides
            // it.
            helper.setVisible(R.id.iv_type, true)
        else
            helper.setVisible(R.id.iv_type, false)
        // A null or zero lowest price leaves tv_price blank. For example, 350.0 is passed as
        // "350.0", both as the text and as the part given to styleSubstring with 1.
        if (item.lowestPrice != null && item.lowestPrice != 0.0) {
            helper.setText(
                R.id.tv_price,
                TextSpanUtils.instance.styleSubstring(
                    1,
                    item.lowestPrice.toString() + "",
                    item.lowestPrice.toString()
                )
            )
        } else {
            helper.setText(R.id.tv_price, "")
        }
        helper.setText(R.id.tv_address, item.address)

        //酒店级别
        when (item.starRating) {
            // Each rating from 1 to 5 routes the name through showTag with an empty tag name. Any
            // other rating sets tv_title directly.
            1,2 -> showTag(tvTitle, item.hotelName + "", "")
            3 -> showTag(tvTitle, item.hotelName + "", "")
            4 -> showTag(tvTitle, item.hotelName + "", "")
            5 -> showTag(tvTitle, item.hotelName + "", "")
            else -> helper.setText(R.id.tv_title, item.hotelName)
        }

    }

    /**
     * 在文本末尾显示标签
     */
    private fun showTag(tv: TextView, content: String, name: String) {
        ContextCompat.getColor(tv.context, R.color.colorDCDDDE)

        val colorDCDDDE = ContextCompat.getColor(tv.context, R.color.colorDCDDDE)

        val topRoundSpan = RoundRectTextSpan(
            tv.context, tv.context.dipToPx(34), tv.context.dipToPx(12)
        )
        topRoundSpan.setLeftMargin(tv.context.dipToPx(4))
        topRoundSpan.setRightMargin(tv.context.dipToPx(4))
        topRoundSpan.setTextColor(colorDCDDDE)
        topRoundSpan.setTextSize(tv.context.spToPxInt(10).toFloat())
        topRoundSpan.setRadius(tv.context.dipToPx(1).toFloat())
        topRoundSpan.setStrokeWidth(tv.context.dipToPxFloat(0.5f).toFloat())
        topRoundSpan.setFillColor(colorDCDDDE)

        val spannable =
            SpannableString(content)

        // The span covers the last name.length characters of content. For example, content of
        // length 10 with a name of length 2 spans indices 8 to 10.
        spannable.setSpan(
            topRoundSpan,
            content.length - name.length,
            content.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        tv.text = spannable
    }

}
