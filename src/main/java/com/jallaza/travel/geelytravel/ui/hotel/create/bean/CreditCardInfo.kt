/*
 * Read-only pair of card name and card type strings, compared by value.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

data class CreditCardInfo(
    val cardName: String,
    val cardType: String
)
