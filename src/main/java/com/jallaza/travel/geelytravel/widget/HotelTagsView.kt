/*
 * Builds a row of small rounded tag labels from strings. setHotelTags shows only the first three
 * tags in list mode and every tag otherwise. setHotelTagList maps HotelTag beans to their tagValue
 * and shows all of them. createTagView picks a background and text color by keyword match.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor

class HotelTagsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
 //设置酒店标签 isList 是否为列表标签  true 只标签前三个进行添加。
    fun setHotelTags(tags: List<String>, isList: Boolean) {
        // Clearing first makes each call replace the tags instead of adding to them.
        removeAllViews()
        if (isList) {
            if (tags.size <= 3) {
                tags.forEach {
                    addView(createTagView(it))
                }
            } else {
                // With five tags in list mode, only indexes 0 to 2 are added, in the given order.
                tags.subList(0, 3).forEach {
                    addView(createTagView(it))
                }
            }
        } else {
            tags.forEach {
                addView(createTagView(it))
            }
        }
        invalidate()
    }

    /** The booking's hotel tags (HotelTag.tagValue), all of them. */
    fun setHotelTagList(tags: List<com.jallaza.travel.geelytravel.bean.HotelTag>) = setHotelTags(tags.map { it.tagValue }, false)

    //创建标签
    private fun createTagView(p_tag: String): AppCompatTextView {
        val tag = AppCompatTextView(context)
        tag.text = p_tag
        // The branches are tried in order, so a tag with keywords from both of the first two
        // groups gets the first group's style. A tag that matches neither group gets the default
        // style. All three styles use 11sp text.
        when {
            p_tag.contains("华住") || p_tag.contains("协议") || p_tag.contains("装修") || p_tag.contains("开业") -> {
                tag.backgroundResource = R.drawable.bg_radius_yellow
                tag.textSize = 11f
                tag.textColor = ContextCompat.getColor(context, R.color.color_FFEDCF)
            }
            p_tag.contains("立即确认") || p_tag.contains("专票") || p_tag.contains("普票") -> {
                tag.backgroundResource = R.drawable.bg_radius_red
                tag.textColor = ContextCompat.getColor(context, R.color.color_tag_red)
                tag.textSize = 11f
            }
            else -> {
                tag.backgroundResource = R.drawable.bg_radius_green
                tag.textColor = ContextCompat.getColor(context, R.color.color_07BBA6)
                tag.textSize = 11f
            }
        }


        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // dip converts 4 to pixels for the screen density, which puts a gap after each label.
        layoutParams.setMargins(0, 0, tag.context.dip(4), 0)
        tag.layoutParams = layoutParams
        return tag
    }
}
