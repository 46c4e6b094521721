/*
 * Holds one continent plate, its optional city list and a mutable selection flag, and is
 * serializable.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 *  洲际板块实体，包含该板块下的城市列表
 */
data class IntercontinentalPlateName (
    val cityInitial: String?, val continentId: String?, val continentName: String?,val cityList: List<ForeignAirPortCity>?,var selectStatus : Boolean = false
) :
    Serializable, MultiItemEntity {
    /**
     * Every plate reports item type 0.
     */
    override fun getItemType(): Int = 0
}
