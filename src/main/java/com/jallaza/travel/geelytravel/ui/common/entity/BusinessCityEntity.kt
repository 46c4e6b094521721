package com.jallaza.travel.geelytravel.ui.common.entity

import androidx.annotation.Keep

/**
 * 商旅支持的城市实体类
 */
@Keep
data class BusinessCityEntity(
    val businessCitys: List<BusinessCityDetail>?,
    val hotCitys: List<BusinessCityDetail>?
)
