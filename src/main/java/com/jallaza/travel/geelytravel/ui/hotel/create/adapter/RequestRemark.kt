/*
 * Value holder pairing a check-in person's code and name with a remark JSON string. Equality,
 * hashing and the text form are all based on these three fields.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.adapter

import com.jallaza.travel.geelytravel.bean.BaseBean

class RequestRemark(
    val checkInCode: String,
    val checkInName: String,
    val remarkJson: String
) :
    BaseBean() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestRemark) return false

        if (checkInCode != other.checkInCode) return false
        if (checkInName != other.checkInName) return false
        if (remarkJson != other.remarkJson) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three field hashes with multiplier 31, so objects that are equal under
        // equals always produce the same hash.
        var result = checkInCode.hashCode()
        result = 31 * result + checkInName.hashCode()
        result = 31 * result + remarkJson.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequestRemark(checkInCode=$checkInCode, checkInName=$checkInName, remarkJson=$remarkJson)"
    }
}
