package com.jallaza.travel.geelytravel.bean

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A hotel search keyword kept in ObjectBox as search history.
 */
@Entity
data class HotelSearchRecord(
    @Id var id: Long = 0,
    var keyword: String? = null,
    var keywordType: Int? = null
) : BaseBean()
