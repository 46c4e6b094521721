/*
 * Restyles a tag TextView whenever the selection manager reports a change. Selected tags get the
 * shape_tag_bg background with color_5689F0 text, and deselected tags get shape_tag_bg1 with
 * color_333333, so both properties always change together.
 */
package com.jallaza.travel.geelytravel.popup

import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.common.manager.BaseContainerManager.OnChildChangeListener
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

/**
 * 标签项状态改变样式设置回调
 */
class TagStyleCallback : OnChildChangeListener<TextView> {
    override fun onChildDeselected(child: TextView) {
        child.apply {
            //标签图标背景
            backgroundResource = R.drawable.shape_tag_bg1
            //标签文字颜色
            textColorResource = R.color.color_333333
        }
    }

    override fun onChildSelected(child: TextView) {
        child.apply {
            //标签图标背景
            backgroundResource = R.drawable.shape_tag_bg
            //标签文字颜色
            textColorResource = R.color.color_5689F0
        }
    }
}
