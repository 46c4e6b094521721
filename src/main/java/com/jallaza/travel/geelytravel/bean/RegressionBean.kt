/*
 * Refund and change rule data shaped as an expandable, multi-type adapter item over Regression
 * children, and Serializable.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * @Desc:  退改规则model
 */
data class RegressionBean(
        val baggageAllowance: String?,
        val list: List<Regression>,
        val selfSignature: String?,
        var type: String
) :AbstractExpandableItem<Regression>(),MultiItemEntity,Serializable{
    /**
     * Fixed at 1, whatever the mutable type field holds.
     */
    override fun getItemType(): Int {
        return 1
    }

    /**
     * Every instance reports level 1.
     */
    override fun getLevel(): Int {
        return 1
    }
}
