/*
 * Mutable, serializable city record for multi-type adapters, reporting view type 1 unless a
 * subclass overrides getItemType.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

open class CarCityInfo() :MultiItemEntity ,Serializable{
    override fun getItemType(): Int = 1
    var isFirst = false
    var cityId = ""
    var adcode = ""
    var cityCode = ""
    var cityNameCn = ""
    var cityInitial=""
    /**
     * String flag that defaults to "-1", not a Boolean.
     */
    var isHot = "-1"
}
