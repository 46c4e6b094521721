/*
 * Data holder of room-sharing settings, each held as a string; @Keep on the class and on every
 * property keeps code shrinkers from removing or renaming them.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import androidx.annotation.Keep

import com.jallaza.travel.geelytravel.bean.BaseBean

@Keep
data class RoomSharingSwitchBean(
    @Keep val roomSharingControl: String,
    @Keep val roomSharingCost: String,
    @Keep val roomSharingFixed: String,
    @Keep val roomSharingFloat: String,
    @Keep val roomSharingPriced: String,
    @Keep val roomSharingRatio: String,
    @Keep val sharingTravelPrice: String
) : BaseBean()
