/*
 * Flags whether domestic and international hotel service are available.
 */
package com.jallaza.travel.geelytravel.bean

data class HotelServicePermissions(val domesticAvailable: Boolean,
                                   val internationalAvailable: Boolean)
