/*
 * Mutable scene record for a passenger; the last three fields default to empty strings, so callers
 * can omit them.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Every property is a var, so equality and hashCode change after mutation.
 */
data class PassengerSceneBean(
    var orderRemarkResults: List<OrderRemarkResult>,
    var regularInfos: MutableList<RegularInfo>,
    var sceneCode: Long,
    var sceneName: String,
    var violationReasons: MutableList<String>?,
    var isChecked: Boolean,
    var companyCode: String,
    var companyName: String?,
    var passengerCode: String="",
    var passengerName: String="",
    var phoneNumber: String=""
) : BaseBean()
