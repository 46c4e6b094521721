/*
 * Holds the string tags that name which kind of order or detail page a payment belongs to,
 * covering train, hotel, leisure hotel, flight, international flight, proxy flight, flash-sale and
 * car orders. The tags are compile-time constants in a companion object, so callers read them
 * through the class without creating an instance.
 */
package com.jallaza.travel.geelytravel.pay

class PayConst {

    companion object {
        const val TYPE_TRAIN_TICKET = "trainTicket"
        const val TYPE_HOTEL = "hotel"
        /**
         * Matching is by exact string, so this capitalised value must be used as written.
         */
        const val TYPE_INTER_AIR_TICKET_DETAIL = "InternationalAirTicketDetail"
        const val TYPE_LEISURE_HOTEL = "leisureHotel"
        const val TYPE_SEC_KILL = "secKill"
        const val TYPE_TRAIN_ORDER_DETAIL = "trainOrderDetail"
        const val TYPE_AIR_PROXY_TICKET = "airTicketProxy"
        const val TYPE_AIR_TICKET = "airTicket"
        const val TYPE_HOTEL_DETAIL = "hotelDetail"
        const val TYPE_LEISURE_HOTEL_DETAIL = "leisureHotelDetail"
        const val TYPE_CAR_ORDER_DETAIL = "carOrderDetail"
        const val TYPE_AIR_TICKET_DETAIL = "airTicketDetail"
    }
}
