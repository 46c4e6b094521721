/*
 * Top-level group row, always item type 0 and level 0, that expands into ConditionEntity children
 * and is labelled by airportTypeName.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class AirportType(val airportTypeName: String) : AbstractExpandableItem<ConditionEntity>(),
    MultiItemEntity, Serializable {
    override fun getItemType(): Int = 0
    override fun getLevel(): Int = 0

}
