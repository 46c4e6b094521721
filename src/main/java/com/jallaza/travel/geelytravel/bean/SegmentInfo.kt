/*
 * Immutable trip segment tying departure and arrival cities to its ticket list.
 */
package com.jallaza.travel.geelytravel.bean

data class SegmentInfo(val arrivalCityName: String,
                  val departCityName: String,
                  val departDateTime: Long,
                  val segmentName: String,
                  val segmentType: String,
                  val ticketList: List<Ticket>) : BaseBean()
