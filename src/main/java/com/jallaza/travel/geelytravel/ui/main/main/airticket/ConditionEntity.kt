package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * One search filter condition (level 1 under an AirportType header): its kind ("舱位", "机场",
 * "航空公司", "起飞时间", "机型"), its value and whether it is checked.
 */
data class ConditionEntity(
    val key: String,
    val value: String,
    var isChecked: Boolean
) : MultiItemEntity, Serializable {
    override fun getItemType(): Int = 1
}
