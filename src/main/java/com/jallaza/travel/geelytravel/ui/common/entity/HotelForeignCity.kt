/*
 * Groups cities under one continent as a list item; selectStatus holds whether it is selected.
 */
package com.jallaza.travel.geelytravel.ui.common.entity

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

@Keep
data class HotelForeignCity(
    val continentId: String,
    val continentName: String,
    val cityList: List<BusinessCityDetail>?,
    var selectStatus: Boolean = false
) : Serializable, MultiItemEntity {
    /**
     * Type 0 sets continent rows apart from BusinessCityDetail rows, which are type 1.
     */
    override fun getItemType(): Int {
        return 0
    }
}
