/*
 * Expandable passenger row holding a Regular list, with view type 0.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class RegularInfoItem(
    val passengerName: String,
    val regularList: List<Regular>
) : AbstractExpandableItem<Regular>(), MultiItemEntity, Serializable {
    override fun getItemType(): Int {
        return 0
    }

    /**
     * Level 0 places this row at the outermost expansion depth.
     */
    override fun getLevel(): Int {
        return 0
    }
}
