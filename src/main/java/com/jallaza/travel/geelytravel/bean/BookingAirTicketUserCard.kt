/*
 * One user card: country, name parts, number, type, validity and a default flag.
 */
package com.jallaza.travel.geelytravel.bean

data class BookingAirTicketUserCard(val cardCountry: String,
                                    val cardGivenname: String,
                                    val cardName: String,
                                    val cardNumber: String,
                                    val cardSurname: String,
                                    val cardType: String,
                                    val defaultFlag: Boolean,
                                    val periodValidity: String,
                                    val systemCode: String?) : BaseBean()
