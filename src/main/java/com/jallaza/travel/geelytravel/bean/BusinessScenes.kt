/*
 * Serializable record whose only mutable field, isChecked, changes its equality and hash when
 * toggled.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

data class BusinessScenes(
    val sceneName: String,
    val sceneId: String,
    val businessCode:String,
    val businessName:String,
    var isChecked: Boolean,
    val departmentName:String?
) : Serializable
