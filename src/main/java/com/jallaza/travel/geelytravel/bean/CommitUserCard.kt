/*
 * A card's number and type for submission, both nullable.
 */
package com.jallaza.travel.geelytravel.bean


data class CommitUserCard(
    var userCardNumber: String? = null,
    var userCardType: String? = null
) : BaseBean()
