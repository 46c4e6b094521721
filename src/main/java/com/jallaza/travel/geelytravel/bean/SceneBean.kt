package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

/**
 * Java serialization of this bean also requires its list element types to be Serializable.
 */
data class SceneBean(
    var orderRemarkResults: List<OrderRemarkResult>,
    val regularInfos: List<RegularInfo>,
    val sceneId: Long,
    val sceneName: String,
    val violationReasons: List<String>?,
    var isChecked: Boolean,
    var businessCode: String
) : Serializable
