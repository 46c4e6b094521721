package com.jallaza.travel.geelytravel.bean


/** A credit card kind the hotel takes as guarantee: cardType (code, e.g. "VI") and cardName (shown). */
class CreditCardInfoBrean(
    val cardType: String? = null,
    val cardName: String? = null
) : BaseBean()
