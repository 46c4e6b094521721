/*
 * Serializable holder pairing a condition key with a set of list items.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class FilterEntity(val conditionKey: String, val list: Set<MultiItemEntity>) : Serializable
