/*
 * Value holder for one companion passenger: identity, phone, ticket flag and trip ids.
 */
package com.jallaza.travel.geelytravel.bean

data class TogetherPassengerInfo(
    val userCode: String,
    val userName: String,
    val phoneNumber: String,
    val buyTicketFlag: String,
    val tripIdList: List<String>,
    var businessCode: String = "",
    var businessName: String = "",
    var sceneId: String = "",
    var sceneName: String = "",
    //    是否选中
    var isSelectStatus: Boolean = false
)
