/*
 * Serializable name, type and value entry for lists.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class Regular(
    val regularName: String,
    val regularType: String,
    val regularValue: String
) : MultiItemEntity, Serializable {
    /**
     * Type 1 distinguishes these child rows from RegularInfoItem's type 0.
     */
    override fun getItemType(): Int {
        return 1
    }
}
