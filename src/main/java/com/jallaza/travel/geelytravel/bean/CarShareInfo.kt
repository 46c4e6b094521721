/*
 * Serializable holder for one non-null share URL string.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

data class CarShareInfo(
    val shareUrl: String
) : Serializable
