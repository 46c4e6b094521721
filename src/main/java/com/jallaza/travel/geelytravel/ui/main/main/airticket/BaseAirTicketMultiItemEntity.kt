package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Serializable, so it can go into a Bundle. viewType starts at 0 and can be changed.
 */
abstract class BaseAirTicketMultiItemEntity : MultiItemEntity, Serializable {
    var viewType = 0
    /** The trip the row belongs to: a city header and its legs share it. */
    var index: Int = 0
}
