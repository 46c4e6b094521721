/*
 * City record with code, name, id and adCode, kept in ObjectBox.
 */
package com.jallaza.travel.geelytravel.bean

import io.objectbox.annotation.Entity
import java.io.Serializable

/**
 * The id defaults to 0, which ObjectBox treats as a new object when putting it.
 */
@Entity
data class CityCarBean(
    var id: Long? = 0L,
    var cityCode: String? = "",
    var cityName: String? = "",
    var cityId: String? = "",
    var adCode:String? =""

):Serializable
