package com.jallaza.travel.geelytravel.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient

/**
 * A city where cars can be booked; stored in ObjectBox as the history of chosen cities.
 */
@Entity
data class CityCarListBean(
    @Id var id: Long? = null,
    var cityCode: String? = null,
    var cityName: String? = null,
    @Transient var firstLetter: String? = null
) : BaseBean()
