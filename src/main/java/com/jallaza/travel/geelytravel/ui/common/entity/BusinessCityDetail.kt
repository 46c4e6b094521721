/*
 * Represents one business-travel city with its continent, serializable and shown in multi-type
 * lists; isLoadMore flags an entry used as a load-more row.
 */
package com.jallaza.travel.geelytravel.ui.common.entity

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 商旅返回的城市实体
 */
@Keep
data class BusinessCityDetail(
    var continentId: String = "", //大洲ID
    var continentName: String = "", //大洲名称
    val cityCode: String, //城市代码
    val cityName: String, //城市名称
    val type: String?,
    val timezone: String?,  //时区
    var isLoadMore: Boolean = false //"加载更多"tag
) : Serializable, MultiItemEntity {
    override fun getItemType(): Int {
        // Type 1 tells it apart from HotelForeignCity rows, which are type 0.
        return 1
    }
}
