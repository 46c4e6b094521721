/*
 * Serializable city entry that can go in a multi-type list. Its timezone defaults to
 * Asia/Shanghai.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class ForeignAirPortCity(
    var cityCode: String?,
    var cityName: String?,
    var countryCode: String?,
    var country: String?,
    //时区
    var timezone: String = "Asia/Shanghai",
    //所属大洲
    var continentId: String? = "",
    var continentName: String? = "",
    var isLoadMore: Boolean = false
) : Serializable, MultiItemEntity {
    /**
     * This always returns 1, so an isLoadMore entry shares a view type with other entries.
     */
    override fun getItemType(): Int {
        return 1
    }
}
