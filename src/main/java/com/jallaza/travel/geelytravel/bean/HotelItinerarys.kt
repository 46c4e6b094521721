/*
 * One hotel stay in a multi-type itinerary list: id, check-in time, date strings, hotel, room, tip
 * and room retention note.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A hotel stay in the itinerary calendar (item type 1).
 */
data class HotelItinerarys(
    var itineraryId: String = "",
    var checkInDate: Long = 0L,
    var checkInDateStr: String? = null,
    var checkOutDateStr: String? = null,
    var hotelName: String? = null,
    var roomName: String? = null,
    var tipInfo: String? = null,
    var roomRetentionDescription: String? = null
) : BaseBean(), MultiItemEntity {
    /**
     * Every instance returns 1, the value a BaseRecyclerViewAdapterHelper multi-item adapter reads
     * to pick this row's layout.
     */
    override fun getItemType(): Int = 1
}
