/*
 * Stores page, pageCount and hotel id; invoking it runs the physical room query with them and
 * returns that result unchanged.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.net.TripRequest

internal class PhysicalRoomInfoFetch(
    private val page: Long,
    private val pageCount: Long,
    private val geelyhotelId: Long
) {
    suspend operator fun invoke() = TripRequest.queryPhysicalRoomInfo1(page, pageCount, geelyhotelId)
}
