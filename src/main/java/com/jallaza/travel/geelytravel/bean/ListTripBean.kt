/*
 * Groups one trip date's air, hotel, train and car itinerary lists into a top-level expandable
 * item for a multi-type list adapter.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ListTripBean constructor(
        val airItineraryList: List<ListAirItinerary>,
        val hotelItineraryList: List<ListHotelItinerary>,
        val trainItineraryList: List<ListTrainItinerary>,
        val carItineraryList: List<ListCarItinerary>,
        val originTime: Long,
        val itineraryDateStr: String
) : AbstractExpandableItem<MultiItemEntity>(), MultiItemEntity {
    /**
     * Every trip reports type 0 and level 0, so each one shows as a top-level group.
     */
    override fun getItemType(): Int {
        return 0
    }

    override fun getLevel(): Int {
        return 0
    }
}
