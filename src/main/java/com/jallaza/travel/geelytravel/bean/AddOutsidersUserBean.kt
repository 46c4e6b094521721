/*
 * Immutable record of a user's identity, contact, business and type fields, all required and
 * non-null.
 */
package com.jallaza.travel.geelytravel.bean

data class AddOutsidersUserBean(
    val id: String,
    val userCode: String,
    val name: String,
    val phoneNumber: String,
    val businessCode: String,
    val businessName: String,
    val userType: String,
    val userName: String,
    val insensitivePhoneNumber: String
)
