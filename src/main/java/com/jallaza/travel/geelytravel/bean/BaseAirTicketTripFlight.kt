/*
 * Base for flight-trip list items, adding mutable id, status, selection and disabled state;
 * subclasses must supply MultiItemEntity's item type.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

abstract class BaseAirTicketTripFlight : MultiItemEntity, Serializable {

    var tripId: String = ""

    var tripSameId: String = ""

    var tripStatus: String = ""

    var isSelected:Boolean=false

    var disabled = false
}
