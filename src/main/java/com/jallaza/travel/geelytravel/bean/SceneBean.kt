/*
 * Carries one scene's remark results, regular infos and violation reasons, plus mutable selection
 * and passenger fields set after creation.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

data class SceneBean @JvmOverloads constructor(
    var orderRemarkResults: List<OrderRemarkResult> = emptyList(),
    val regularInfos: List<RegularInfo> = emptyList(),
    val sceneId: Long,
    val sceneName: String,
    val violationReasons: List<String>? = null,
    var isChecked: Boolean = false,
    var businessCode: String,
    // the traveller a proxy booking is for (ChooseProxyUserHomeActivity)
    var businessName: String = "",
    var passengerCode: String = "",
    var passengerName: String = "",
    var passengerPhone: String = "",
    // the passenger's trips (AirTicketTogetherChoosePassengerActivity)
    var tripIdList: List<String> = emptyList()
) : Serializable
