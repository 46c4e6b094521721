/*
 * A traveller with name, company, scene text and optional order extend info.
 */
package com.jallaza.travel.geelytravel.bean


data class Traveler(
    var orderExtendInfo: OrderExtendInfo? = null,
    var sceneText: String = "",
    var companyName: String = "",
    var name: String = ""
) : BaseBean()
