/*
 * Base list item for the receipt order lists, carrying a selection flag and first and last child
 * positions; the item type defaults to 0.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseMultiItemEntity:MultiItemEntity{

    override fun getItemType(): Int {
        return 0
    }
    /**
     * 当前项是否被选中
     */
    var isSelected:Boolean = false

    /**
     * 首个子项的下标，用于记录当前订单的开始位置
     */
    var firstIndex:Int = 0

    /**
     * 用于记录当前订单的最后一个子项的下标
     */
    var lastIndex:Int = 0
}
