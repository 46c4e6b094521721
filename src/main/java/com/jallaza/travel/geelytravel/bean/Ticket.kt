/*
 * Holds one passenger's ticket within a sub-order: card details, ticket and alteration status, and
 * policy violation details, extending BaseBean.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Several fields are typed Any, so callers must check or cast them, and ticketNumber is the only
 * nullable field.
 */
data class Ticket(val alterFlag: Boolean,
                  val alterStatus: Any,
                  val alterStatusDesc: Any,
                  val alterType: String,
                  val cardName: String,
                  val cardNumber: String,
                  val cardType: String,
                  val cardTypeDesc: String,
                  val passengerCode: String,
                  val refSubOrderId: Any,
                  val subOrderId: Int,
                  val ticketNumber: String?,
                  val ticketStatus: String,
                  val ticketStatusDesc: String,
                  val violationFlag: Boolean,
                  val violationPolicy: Any,

                  val violationReason: Any) : BaseBean()
