package com.jallaza.travel.geelytravel.net.request

/**
 * A push registration id and its device type ("3" for Android) sent with login.
 */
data class Registration(val registrationId: String?, val deviceType: String)
