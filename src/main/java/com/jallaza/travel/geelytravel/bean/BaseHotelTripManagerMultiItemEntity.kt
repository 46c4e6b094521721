package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Base of the rows of the hotel trip manager list (trip cities and trips without an application);
 * each subclass gives its own item type and fields.
 */
abstract class BaseHotelTripManagerMultiItemEntity : BaseBean(), MultiItemEntity {
    /** The trip's index in the application (its rows show it as "行程N"). */
    var position: Int = 0
}
